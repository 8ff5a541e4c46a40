/*
 * Holds no state or logic; it only fills the splash activity's view model type.
 */
package com.brireren.venus.ui.ads

import com.brireren.venus.base.TQBaseViewModel

class AdsSplashViewModel : TQBaseViewModel() {

}
