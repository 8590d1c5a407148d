package com.cylara.news.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A model of several classes that travels in a parcel as its class name and its JSON. */
abstract class JsonParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(javaClass.name)
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JsonParcelable> {
            override fun createFromParcel(source: Parcel): JsonParcelable {
                val type = Class.forName(source.readString()!!)
                return Gson().fromJson(source.readString(), type) as JsonParcelable
            }

            override fun newArray(size: Int): Array<JsonParcelable?> = arrayOfNulls(size)
        }
    }
}
