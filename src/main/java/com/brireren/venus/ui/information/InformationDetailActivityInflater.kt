/*
 * Function object that inflates ActivityInformationDetailBinding from a LayoutInflater;
 * InformationDetailActivity passes it to the TQBaseActivity constructor.
 */
package com.brireren.venus.ui.information

import android.view.LayoutInflater
import com.brireren.venus.databinding.ActivityInformationDetailBinding

object InformationDetailActivityInflater :
    (LayoutInflater) -> ActivityInformationDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityInformationDetailBinding =
        ActivityInformationDetailBinding.inflate(inflater)
}
