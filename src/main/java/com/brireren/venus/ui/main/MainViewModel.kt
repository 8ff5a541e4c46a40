/*
 * Empty view model that only fills MainActivity's view model type parameter.
 */
package com.brireren.venus.ui.main

import com.brireren.venus.base.TQBaseViewModel

class MainViewModel : TQBaseViewModel() {
}
