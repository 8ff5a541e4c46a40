/*
 * Empty view model that adds nothing to TQBaseViewModel.
 */
package com.brireren.venus.ui.movie

import com.brireren.venus.base.TQBaseViewModel

class MovieViewModel : TQBaseViewModel()
