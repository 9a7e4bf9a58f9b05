/*
 * Room entity holding one translated string for one language and key, which can also be written to
 * a Parcel.
 */
package com.p97.i18n.data.languages

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Index

import java.io.Serializable

/**
 * The pair (languageId, key) is the primary key, so a language holds at most one value per key.
 */
@Entity(primaryKeys = ["languageId", "key"], indices = [Index(value = ["languageId", "key"], unique = true)])
data class LanguageKeyValue (
    var languageId: String,
    var key: String,
    var value: String
): Serializable, Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; a null string throws here through
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageId)
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageKeyValue> {
        override fun createFromParcel(parcel: Parcel): LanguageKeyValue {
            return LanguageKeyValue(parcel)
        }

        override fun newArray(size: Int): Array<LanguageKeyValue?> {
            return arrayOfNulls(size)
        }
    }
}
