package com.cylara.news.core.extensions

// Apart from Extensions.kt: on the JVM this and the top-level dpToPixelsInt(Int) share a signature.
fun Int.dpToPixelsInt(): Int = DimensionExtensionsKt.dpToPixelsInt(this)
