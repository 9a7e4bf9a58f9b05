/*
 * Room entity for one language: the id as primary key, display name, default flag, translation
 * version and last selection time. It can be written to a Parcel and has hand-written equals,
 * hashCode and toString.
 */
package com.p97.i18n.data.languages

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity
class LanguageTable(
    @PrimaryKey
    var languageId: String,
    var languageName: String,
    var isDefault: Boolean?,
    var version: Long?,
    var selectionTime: Long?
) : Serializable, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * isDefault is left out of the comparison, so two rows that differ only in that flag are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as LanguageTable
        if (languageId != other.languageId) return false
        if (languageName != other.languageName) return false
        if (version != other.version) return false
        if (selectionTime != other.selectionTime) return false
        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = languageId.hashCode()
        result = 31 * result + languageName.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (selectionTime?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageId)
        parcel.writeString(languageName)
        parcel.writeByte(if (isDefault == true) 1 else 0)
        // writeValue keeps null for version and selectionTime, and the constructor reads both back
        // with readValue in the same order.
        parcel.writeValue(version)
        parcel.writeValue(selectionTime)
    }

    override fun toString(): String {
        return "LanguageTable(languageId='$languageId', languageName='$languageName', isDefault=$isDefault, version=$version, selectionTime=$selectionTime)"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageTable> {

        override fun createFromParcel(parcel: Parcel): LanguageTable {
            return LanguageTable(parcel)
        }

        override fun newArray(size: Int): Array<LanguageTable?> {
            return arrayOfNulls(size)
        }
    }

}
