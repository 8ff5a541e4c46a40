/*
 * A singleton function object that inflates the order history layout binding and is handed to the
 * base activity's constructor.
 */
package com.brireren.venus.ui.order

import android.view.LayoutInflater
import com.brireren.venus.databinding.ActivityOrderHistoryBinding

object BindingInflater: (LayoutInflater) -> ActivityOrderHistoryBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityOrderHistoryBinding {
        return ActivityOrderHistoryBinding.inflate(layoutInflater)
    }
}
