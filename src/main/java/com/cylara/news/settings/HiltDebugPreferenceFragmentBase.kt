package com.cylara.news.settings

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceFragmentCompat
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of {@link DebugPreferenceFragment} that sets up its Hilt component and injects it on the
 * first attach.
 */
abstract class HiltDebugPreferenceFragmentBase : PreferenceFragmentCompat(), GeneratedComponentManager<Any> {

    @JvmField
    var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsDetailFragmentInjector).inject(this as DebugPreferenceFragment)
        }
    }

    override fun getContext(): Context? =
        if (super.getContext() == null && !disableGetContextFix) null else componentContext

    override fun generatedComponent(): Any = synchronized(this) {
        componentManager ?: FragmentComponentManager(this).also { componentManager = it }
    }.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
