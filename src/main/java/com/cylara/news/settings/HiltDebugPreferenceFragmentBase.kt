/*
 * Gives DebugPreferenceFragment its Hilt wiring through a FragmentHilt helper. The helper's attach
 * result decides whether the component injects now, and the context, layout inflater, view-model
 * factory and component lookups all go through the helper. Only DebugPreferenceFragment can extend
 * this class, because onAttach casts this to it.
 */
package com.cylara.news.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceFragmentCompat
import com.cylara.news.news.detail.FragmentHilt
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of {@link DebugPreferenceFragment} that sets up its Hilt component and injects it on the
 * first attach.
 */
abstract class HiltDebugPreferenceFragmentBase : PreferenceFragmentCompat(), GeneratedComponentManager<Any> {
    private val hilt = FragmentHilt(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The framework's own context is passed here, not the one this class's getContext returns.
        if (hilt.attach(super.getContext())) (generatedComponent() as SettingsDetailFragmentInjector).inject(this as DebugPreferenceFragment)
    }

    override fun getContext(): Context? = hilt.getContext(super.getContext())

    override fun generatedComponent(): Any = hilt.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = hilt.viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        hilt.layoutInflater(super.onGetLayoutInflater(savedInstanceState))
}
