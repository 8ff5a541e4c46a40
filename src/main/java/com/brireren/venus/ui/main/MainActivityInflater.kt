/*
 * Function object that inflates ActivityMainBinding; MainActivity passes it to its TQBaseActivity
 * constructor.
 */
package com.brireren.venus.ui.main

import android.view.LayoutInflater
import com.brireren.venus.databinding.ActivityMainBinding

object MainActivityInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)
}
