package com.cylara.news.news.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.cylara.news.core.ui.BaseFragment
import dagger.hilt.internal.GeneratedComponentManager

/** A Hilt fragment base: injected on its first attach through its own injector (see inject). */
abstract class InjectedFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId), GeneratedComponentManager<Any> {
    private val hilt = FragmentHilt(this)

    /** Casts the fragment component to this fragment's injector and injects it. */
    protected abstract fun inject(component: Any)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (hilt.attach(super.getContext())) inject(generatedComponent())
    }

    override fun getContext(): Context? = hilt.getContext(super.getContext())

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.layoutInflater(super.onGetLayoutInflater(savedInstanceState))

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = hilt.generatedComponent()
}
