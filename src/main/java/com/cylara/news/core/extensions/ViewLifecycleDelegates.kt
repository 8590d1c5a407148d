package com.cylara.news.core.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value that lives as long as a fragment's view: made from the view's lifecycle owner on first
 * read, dropped when that view is destroyed, and made again for the next view.
 */
class ViewLifecycleLazy<T>(
    private val fragment: Fragment,
    private val factory: (LifecycleOwner) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = value ?: run {
        val owner = fragment.viewLifecycleOwner
        factory(owner).also {
            value = it
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }
}

fun <T> Fragment.viewLifecycleLazy(factory: (LifecycleOwner) -> T) = ViewLifecycleLazy(this, factory)
fun <T> Fragment.lifecycleAwareLazy(factory: (LifecycleOwner) -> T) = viewLifecycleLazy(factory)
fun <T> Fragment.viewLifecycleAdapter(adapterFactory: (LifecycleOwner) -> T) = viewLifecycleLazy(adapterFactory)
fun <T> Fragment.lifecycleAwareAdapter(factory: (LifecycleOwner) -> T) = viewLifecycleLazy(factory)
fun <T> Fragment.lifecycleAware(factory: () -> T) = viewLifecycleLazy { factory() }
