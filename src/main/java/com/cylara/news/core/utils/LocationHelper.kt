package com.cylara.news.core.utils

/** The component hands the AppHelper to fields of this name. */
typealias LocationHelper = AppHelper
