/*
 * Feeds a ViewPager2 from a caller-supplied fragment list, handing back the stored instance for
 * each position, with the list's size as the page count.
 */
package com.brireren.venus.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Pager2Adapter(fragmentActivity: FragmentActivity, var fragments: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
