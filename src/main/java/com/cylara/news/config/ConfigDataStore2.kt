package com.cylara.news.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process for the file "config_preference".
 */
val Context.configDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "config_preference"
)

fun getDataStore(context: Context): DataStore<Preferences> = context.configDataStore
