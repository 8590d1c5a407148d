package com.cylara.news.core.extensions

import android.content.Context

// Apart from Extensions.kt: on the JVM this and the isTablet property share a signature.
fun Context.isTablet(): Boolean = isTabletDevice()
