package com.cylara.news

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * What the generated component gives a Hilt fragment's view-model factory, for tests that run without
 * the app component: the fragment's `by viewModels()` builds [models] from the given constructors.
 */
fun viewModelComponent(fragment: Fragment, models: Map<Class<out ViewModel>, () -> ViewModel>) =
    object : FragmentComponentManager(fragment) {
        private val component = object : DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                models.keys.map { it.name }.toSet(), Builder()
            )
        }

        override fun generatedComponent(): Any = component

        inner class Builder : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = this
            override fun viewModelLifecycle(lifecycle: dagger.hilt.android.ViewModelLifecycle) = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
                    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
                        models.entries.associate { (type, create) -> type.name to Provider { create() } }
                }
        }
    }

/** An application whose component answers what Hilt fragments ask it on attach (the app's own is DaggerAppComponent). */
class HiltTestApplication : Application(), GeneratedComponentManager<Any> {
    private val component = object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }

    override fun generatedComponent(): Any = component
}
