package com.cylara.news.core.extensions

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding, inflated on first read and made the activity's content view. The
 * activities that use it set no content view themselves, so it is also read once the activity is
 * created.
 */
class ActivityBindingPropertyDelegate<T : ViewBinding>(
    private val activity: ComponentActivity,
    private val inflate: (LayoutInflater) -> T
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                bound()
            }
        })
    }

    private fun bound(): T = binding ?: inflate(activity.layoutInflater).also {
        binding = it
        activity.setContentView(it.root)
    }

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = bound()
}
