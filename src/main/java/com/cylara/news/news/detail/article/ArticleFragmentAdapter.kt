/*
 * Gives a ViewPager2 one page per article and picks the page fragment from the article's kind. It
 * uses the host fragment's child fragment manager and view lifecycle. Create it only after the
 * host's view exists, because reading viewLifecycleOwner before then throws.
 */
package com.cylara.news.news.detail.article

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cylara.news.core.ui.BaseFragment
import com.cylara.news.gallery.GalleryFragment
import com.cylara.news.network.model.Kind
import com.cylara.news.news.detail.video.VideoDetailFragment
import com.cylara.news.news.ui.model.Article

class ArticleFragmentAdapter(
    fragment: Fragment,
    private val articles: List<Article>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = articles.size

    override fun createFragment(position: Int): BaseFragment {
        // Kind.valueOf throws IllegalArgumentException when the kind string matches no constant
        // exactly. Kinds other than VIDEO and GALLERY fall through to the article page.
        val kind = Kind.valueOf(articles[position].kind)
        return when (kind) {
            Kind.VIDEO -> VideoDetailFragment.createInstance(articles[position])
            Kind.GALLERY -> GalleryFragment.newInstance(articles[position].galleryId)
            Kind.POST -> ArticleDetailFragment.newInstance(articles[position])
            else -> ArticleDetailFragment.newInstance(articles[position])
        }
    }
}
