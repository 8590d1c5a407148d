/*
 * Gives ViewPager2 one GalleryDetailFragment per slide, hosted in the given fragment's child
 * fragment manager and view lifecycle.
 */
package com.cylara.news.gallery

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.network.model.Slide

class SlideAdapter(
    fragment: BaseFragment,
    private val slides: List<Slide>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * The position must be a valid index into slides.
     */
    override fun createFragment(position: Int) = GalleryDetailFragment.newInstance(
        slides[position]
    )

    override fun getItemCount() = slides.size
}
