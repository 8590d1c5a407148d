/*
 * Lifecycle observer base that ignores every event; subclasses override onStateChanged to react to
 * the events they need.
 */
package com.cylara.news

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class LoggableLifeCycleEventObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // No-op by default.
    }
}
