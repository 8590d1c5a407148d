package com.cylara.news.news

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.cylara.news.home.databinding.ContentCardSmallBinding
import com.cylara.news.home.databinding.ContentCardVideoLargeBinding
import com.cylara.news.home.databinding.FragmentAlertInboxBinding
import com.cylara.news.home.databinding.FragmentNewsBinding
import com.cylara.news.home.databinding.HomeTabLayoutBinding
import com.cylara.news.home.databinding.HomeVideoItemBinding
import com.cylara.news.home.databinding.ProgressErrorBinding
import com.nbcuni.nbcots.nbcboston.android.R

/**
 * The bindings of the feed layouts the tests show, handed to DataBindingUtil while the app's
 * mapper (home/DataBinderMapperImpl) is not yet in the build.
 */
object NewsBindings : DataBinderMapper() {
    private val bindings: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.content_card_large to ::HomeVideoItemBinding,
        R.layout.content_card_small to ::ContentCardSmallBinding,
        R.layout.content_card_video_large to ::ContentCardVideoLargeBinding,
        R.layout.load_state_item to ::ProgressErrorBinding,
        R.layout.fragment_news to ::FragmentNewsBinding,
        R.layout.home_tab_layout to ::HomeTabLayoutBinding,
        R.layout.fragment_alert_inbox to ::FragmentAlertInboxBinding,
    )

    fun install() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (mapper.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
