/*
 * Downloads the config through the repository whenever a listener is added and no download is
 * running. A successful result records the fetch time, is saved through the ConfigStore and is
 * reported as true; an error is logged and reported as false. Notifications run on the main
 * dispatcher and go to every listener registered at that moment. Listeners stay registered across
 * fetches until they are removed.
 */
package com.cylara.news.config

import com.cylara.news.core.PreferenceStorage
import com.cylara.news.data.repository.ConfigRepository
import com.cylara.news.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfigFetchHandler(
    private val repository: ConfigRepository,
    private val dataStore: ConfigStore,
    private val preferenceStorage: PreferenceStorage,
) {

    /**
     * Keeps a second download from starting while one is in flight. A listener added during a
     * fetch only joins the list and is notified when that fetch ends.
     */
    private var isFetching = false
    private val listeners = ArrayList<ConfigFetchListener>()

    /**
     * Adds a new listener to the fetch handler. This function will not trigger the
     * config download if a download is already in progress.
     */
    fun addListener(listener: ConfigFetchListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        if (isFetching) {
            return
        }
        isFetching = true
        // Each call made while no fetch is running starts a new download, so two listeners added
        // after a fetch completes trigger two separate downloads.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            when (val result = repository.fetchConfig()) {
                is Resource.Success -> {
                    preferenceStorage.setLastConfigFetchTime(System.currentTimeMillis())
                    // Cleared before the config is saved, so a listener added during the save
                    // starts another download.
                    isFetching = false
                    dataStore.setConfig(result.data)
                    launch(Dispatchers.Main) {
                        // Iterating over a copy lets a listener remove itself inside its callback
                        // without altering the list being looped over.
                        for (listener in listeners.toList()) {
                            listener.onFetchStateChanged(true)
                        }
                    }
                }
                is Resource.Error -> {
                    isFetching = false
                    Timber.e(result.exception, "Exception while downloading config")
                    launch(Dispatchers.Main) {
                        for (listener in listeners.toList()) {
                            listener.onFetchStateChanged(false)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Removes an existing config fetch listener.
     */
    fun removeListener(listener: ConfigFetchListener) {
        // Removing a listener that was never added does nothing.
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

}
