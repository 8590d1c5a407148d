/*
 * Holds the four text strings of an in-app card and turns each one into a view visibility, so a
 * layout can hide any part that is empty. It is Parcelable: the fields are written and read in one
 * fixed order (title, subject, primary action, secondary action), and a null string read back
 * becomes an empty one.
 */
package com.cylara.news.firebase.inAppMessage

import android.os.Parcel
import android.os.Parcelable
import android.view.View

data class Card(
    var title : String = "",
    var subject : String = "",
    var primaryAction : String = "",
    var secondaryAction : String = ""
) : Parcelable{

    /**
     * The reads must stay in the same order that writeToParcel writes, or the fields would come
     * back swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    fun getPrimaryActionVisibility(): Int = if (primaryAction.isNotEmpty())  View.VISIBLE else View.GONE
    fun getSecondaryActionVisibility(): Int = if (secondaryAction.isNotEmpty()) View.VISIBLE else View.GONE
    fun getSubjectVisibility(): Int = if (subject.isNotEmpty()) View.VISIBLE else View.GONE
    fun getTitleVisibility(): Int = if (title.isNotEmpty()) View.VISIBLE else View.GONE

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subject)
        parcel.writeString(primaryAction)
        parcel.writeString(secondaryAction)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card = Card(parcel)

        override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
    }
}
