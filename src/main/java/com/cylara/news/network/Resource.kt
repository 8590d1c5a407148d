package com.cylara.news.network

/** The result of a data call: its value, its failure, or a load still running. */
abstract class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val exception: Throwable) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}

fun <T> Resource<T>.getData(): T? = (this as? Resource.Success)?.data

fun <T> Resource<T>.isSuccess(): Boolean = this is Resource.Success

fun <T> extractData(resource: Resource<T>): T? = resource.getData()
