/*
 * Holds no state or methods; it only fills the view model type parameter of
 * InformationDetailActivity.
 */
package com.brireren.venus.ui.information

import com.brireren.venus.base.TQBaseViewModel

class InformationDetailViewModel : TQBaseViewModel() {
}
