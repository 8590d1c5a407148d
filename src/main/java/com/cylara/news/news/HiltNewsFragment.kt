package com.cylara.news.news

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cylara.news.core.ui.BaseFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt's part of the news fragments (no Hilt plugin generates their bases): once attached, the
 * fragment component of the Hilt activity injects the fragment's members, and view models with
 * constructor arguments come from Hilt's factory.
 */
abstract class HiltNewsFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(FragmentComponentManager(this).generatedComponent())
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** Hands the fragment to its injector in [component]. */
    protected abstract fun inject(component: Any)
}

/** The fragment component of [fragment]'s Hilt activity. */
internal fun fragmentComponent(fragment: Fragment): Any = FragmentComponentManager(fragment).generatedComponent()
