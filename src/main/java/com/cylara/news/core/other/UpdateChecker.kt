package com.cylara.news.core.other

/**
 * In-app updates of test builds. isUpdatePrompted is true once a release is ready to install,
 * isUpdateEnabled while a check for one may run.
 */
interface UpdateChecker {
    val isUpdateEnabled: Boolean
    val isUpdatePrompted: Boolean
    fun checkForUpdates()
}
