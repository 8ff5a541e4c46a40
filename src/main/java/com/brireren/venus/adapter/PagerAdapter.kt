/*
 * Backs a classic ViewPager with a fixed fragment list and a parallel title array, both indexed by
 * the same page position.
 */
package com.brireren.venus.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagerAdapter(fm: FragmentManager?, items: List<Fragment>, mTitles: Array<String>) :
    FragmentStatePagerAdapter(fm!!) {

    val fragments: List<Fragment> = items
    private val titles: Array<String> = mTitles

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Returning null means no fragment states are saved for restoring the pager.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
