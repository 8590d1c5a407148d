package com.cylara.news.utils

import com.cylara.news.config.ConfigUtils
import com.cylara.news.core.PreferenceStorage

/** The config and the user's settings together, for the video player; nothing reads them through it yet. */
class ConfigHelper(val configUtils: ConfigUtils, val preferenceStorage: PreferenceStorage)
