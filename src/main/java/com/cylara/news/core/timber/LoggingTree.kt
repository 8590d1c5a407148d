package com.cylara.news.core.timber

import timber.log.Timber

/**
 * The app's log tree: Timber's debug tree, which tags each line with the calling class.
 */
class LoggingTree : Timber.DebugTree()
