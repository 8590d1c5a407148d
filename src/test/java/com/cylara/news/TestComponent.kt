package com.cylara.news

import android.app.Application
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Stands in for the components DaggerAppComponent generates (it is the integrator's and not in the
 * build yet): one object is every builder, entry point and component, and the given injectors.
 * Each inject call hands its instance to [inject]; Hilt's view models come from [viewModels].
 */
fun testComponent(
    injectors: List<Class<*>>,
    viewModels: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap(),
    inject: (Any) -> Unit,
): Any {
    val builders = listOf(
        ActivityRetainedComponentBuilder::class.java, ActivityComponentBuilder::class.java,
        FragmentComponentBuilder::class.java, ViewModelComponentBuilder::class.java,
    )
    val interfaces = listOf(
        // nested in a package-private class, so named
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint"),
        Class.forName("dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint"),
        ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
        DefaultViewModelFactories.ActivityEntryPoint::class.java,
        DefaultViewModelFactories.FragmentEntryPoint::class.java,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
        ActivityRetainedComponent::class.java, ActivityComponent::class.java,
        FragmentComponent::class.java, ViewModelComponent::class.java, GeneratedComponent::class.java,
    ) + injectors
    lateinit var component: Any
    fun builder(type: Class<*>): Any = proxy(type) { builder, method, _ ->
        if (method.name == "build") component else builder
    }
    component = proxy(*interfaces.toTypedArray()) { proxy, method, args ->
        when {
            method.name.startsWith("inject") -> inject(args!![0]!!).let { null }
            method.name == "getHiltInternalFactoryFactory" -> DefaultViewModelFactories_InternalFactoryFactory_Factory
                .newInstance(viewModels.keys.map { it.name }.toSet(), builder(ViewModelComponentBuilder::class.java) as ViewModelComponentBuilder)
            method.name == "getHiltViewModelMap" -> viewModels.entries.associate { (type, create) -> type.name to Provider { create() } }
            method.name == "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
            method.name == "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
            method.returnType in builders -> builder(method.returnType)
            else -> null
        }
    }
    return component
}

private fun proxy(vararg interfaces: Class<*>, answer: (Any, java.lang.reflect.Method, Array<Any?>?) -> Any?): Any =
    Proxy.newProxyInstance(TestApp::class.java.classLoader, interfaces) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args!![0]
            "toString" -> "TestComponent"
            else -> answer(proxy, method, args)
        }
    }

/** The application of tests that start Hilt activities: its component is the test's. */
class TestApp : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = component

    companion object {
        lateinit var component: Any
    }
}
