/*
 * Shows one tab page that holds the category "1" movie list. The list fragment and its title go to
 * PagerAdapter on the child fragment manager, and the tab strip is then linked to the pager.
 */
package com.brireren.venus.ui.movie

import android.os.Bundle
import com.brireren.venus.adapter.PagerAdapter
import com.brireren.venus.base.TQBaseFragment
import com.brireren.venus.databinding.FragmentMovieBinding
import com.brireren.venus.ui.movie.list.MovieListFragment

class MovieFragment : TQBaseFragment<FragmentMovieBinding, MovieViewModel>(
    FragmentMovieBinding::inflate
) {

    private val fragments = mutableListOf<MovieListFragment>()

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        fragments.add(MovieListFragment.create("1"))
        //标题数据
        val titles = arrayOf("逆袭")
        tabLayout.addTab(
            tabLayout.newTab().setText(titles[0])
        )
        //将ViewPager和TabLayout绑定在一起
        viewPager.adapter = PagerAdapter(childFragmentManager, fragments, titles)
        // setupWithViewPager rebuilds the tabs from the adapter, so it must run after the adapter
        // is assigned.
        tabLayout.setupWithViewPager(viewPager)
    }

    companion object {
        fun create() = MovieFragment()
    }
}
