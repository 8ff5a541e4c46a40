/*
 * Adds no members to TQBaseViewModel; the history screen loads nothing through it.
 */
package com.brireren.venus.ui.history

import com.brireren.venus.base.TQBaseViewModel

class HistoryListViewModel : TQBaseViewModel()
