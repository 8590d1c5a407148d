package com.cylara.news.core

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Maps one Set<String> property to one key. Reads return defaultValue while the key is absent.
 */
class StringSetPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: Set<String>
) : ReadWriteProperty<Any, Set<String>> {

    @WorkerThread
    override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> {
        // A copy, because the set SharedPreferences returns must not be modified.
        return preferences.value.getStringSet(key, defaultValue)?.toSet() ?: defaultValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
        preferences.value.edit {
            putStringSet(key, value)
        }
    }
}
