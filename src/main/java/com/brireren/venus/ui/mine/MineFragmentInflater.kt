/*
 * Function object that inflates FragmentMineBinding into an optional parent, attaching it only
 * when attachToParent is true; MineFragment passes it to its TQBaseFragment constructor.
 */
package com.brireren.venus.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brireren.venus.databinding.FragmentMineBinding

object MineFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMineBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMineBinding =
        FragmentMineBinding.inflate(inflater, parent, attachToParent)
}
