/*
 * Holds one configurable user input field as Gson maps it from JSON, with its value, input type,
 * flags and dropdown choices. Each property takes its JSON key from its SerializedName, so a
 * Kotlin name may differ from the wire key, and most setters can only be called from inside the
 * module. clone builds a copy of another item that carries a new value. The companion CREATOR lets
 * instances pass through Android parcels.
 */
package com.p97.auth.mapco.data.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInputItem : Parcelable {
    @SerializedName("value")
    @Expose
    var value: String = ""

    @SerializedName("id")
    @Expose
    var id = 0
        internal set

    @SerializedName("tenantId")
    @Expose
    var tenantId: String = ""
        internal set

    @SerializedName("nameKey")
    @Expose
    var nameKey: String = ""

    @SerializedName("displayName")
    @Expose
    var displayName: String = ""
        internal set

    @SerializedName("inputType")
    @Expose
    var inputType: InputType = InputType.Text
        internal set

    @SerializedName("dataOrigin")
    @Expose
    var dataOrigin: String = ""
        internal set

    /**
     * Reads the JSON key isActive; the Kotlin name drops the is prefix, as required, system and
     * searchable do for their keys.
     */
    @SerializedName("isActive")
    @Expose
    var active = false
        internal set

    @SerializedName("isRequired")
    @Expose
    var required: Boolean = false

    @SerializedName("weight")
    @Expose
    var weight: Int = 0
        internal set

    @SerializedName("masked")
    @Expose
    var masked = false
        internal set

    @SerializedName("isSystem")
    @Expose
    var system = false
        internal set

    @SerializedName("isSearchable")
    @Expose
    var searchable = false
        internal set


    @SerializedName("isUserUpdatable")
    @Expose
    var isUserUpdatable: Boolean = false

    /**
     * Computed once, on first read, from isUserUpdatable, so setting isUserUpdatable after that
     * read does not change it.
     */
    val readOnly: Boolean by lazy {
        !isUserUpdatable
    }


    @SerializedName("dropDownValues")
    @Expose
    var dropDownValues: Map<String, String> = HashMap()
        internal set

    /**
     * Gson matches these constants by their SerializedName strings, which equal the constant
     * names.
     */
    enum class InputType {
        @SerializedName("Text")
        Text,

        @SerializedName("Numeric")
        Numeric,

        @SerializedName("Dropdown")
        Dropdown,

        @SerializedName("Date")
        Date,
    }

    /**
     * Ignores the receiver and copies every field of item except value, which comes from the
     * argument. dropDownValues is assigned the same map instance, not a copy. readOnly is not
     * assigned, so the new item derives it on first read from the copied isUserUpdatable.
     */
    fun clone(item: UserInputItem, value: String): UserInputItem {
        val newObj: UserInputItem = UserInputItem()
        newObj.value = value
        newObj.id = item.id
        newObj.tenantId = item.tenantId
        newObj.nameKey = item.nameKey
        newObj.displayName = item.displayName
        newObj.inputType = item.inputType
        newObj.dataOrigin = item.dataOrigin
        newObj.active = item.active
        newObj.required = item.required
        newObj.weight = item.weight
        newObj.masked = item.masked
        newObj.system = item.system
        newObj.searchable = item.searchable
        newObj.dropDownValues = item.dropDownValues
        newObj.isUserUpdatable = item.isUserUpdatable

        return newObj
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)

    }

    /**
     * Items hash by id alone, so two items with the same id get the same hash code whatever their
     * other fields.
     */
    override fun hashCode(): Int {
        return id
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInputItem> = Creator()
    }

    class Creator : Parcelable.Creator<UserInputItem> {
        override fun createFromParcel(parcel: Parcel): UserInputItem {
            parcel.readInt()
            return UserInputItem()
        }

        override fun newArray(i: Int): Array<UserInputItem?> {
            return arrayOfNulls(i)
        }
    }
}
