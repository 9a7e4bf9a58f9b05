/*
 * Holds one profile input field and carries it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel form a pair that must read the fields in exactly the
 * order they are written. clone makes an editable copy with a new value. The hash code depends on
 * the server id alone.
 */
package com.p97.userprofile.data.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * One of the user's profile input fields (v5/userinput): its value, server id, key and label, and
 * how it is entered. The sign-in back ends (Mapco surveys, the identity and B2C phone updates) and
 * the profile screens all read this one type.
 */
class UserInputItem(
     var value: String = "",
     var id: Int = 0,
     var tenantId: String = "",
     var nameKey: String = "",
     var displayName: String = "",
     var inputType: InputType = InputType.Text,
     var dataOrigin: String = "",
     var isActive: Boolean = false,
     var isRequired: Boolean = false,
     var weight: Int = 0,
     var masked: Boolean = false,
     var isSystem: Boolean = false,
     var isSearchable: Boolean = false,
     var isUserUpdatable:Boolean = false,
     // The email field is read-only unless stated otherwise
     val readOnly:Boolean = nameKey.equals("email"),
     var dropDownValues: Map<String, String> = HashMap()
) : Parcelable {
    enum class InputType {
        Text,
        Numeric,
        Dropdown,
        Date,
        Textarea,
        TextOnly,
    }

    /**
     * Copies item, not the receiver, with the given value. The copy is always editable (readOnly
     * false) whatever the source says, and it shares the source's dropDownValues map rather than a
     * copy of it.
     */
    public fun clone(item: UserInputItem, value: String):UserInputItem{
        with(item){
            val newObj: UserInputItem =
                UserInputItem(
                    value=value, id = id, tenantId = tenantId, nameKey=nameKey, displayName=displayName, inputType = inputType,
                    dataOrigin =dataOrigin, isActive=isActive, isRequired= isRequired, weight = weight, masked=masked,
                    isSystem= isSystem, isSearchable=isSearchable, dropDownValues=dropDownValues, readOnly=false,
                    isUserUpdatable=isUserUpdatable)
            return newObj
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeInt(id)
        out.writeString(tenantId)
        out.writeString(nameKey)
        out.writeString(displayName)
        // Written as the enum name, so createFromParcel rebuilds it with valueOf; renaming a
        // constant makes parcels written before the rename throw IllegalArgumentException.
        out.writeString(inputType.name)
        out.writeString(dataOrigin)
        // Booleans travel as 1 or 0 ints, and the reader treats any non-zero value as true.
        out.writeInt(if (isActive) 1 else 0)
        out.writeInt(if (isRequired) 1 else 0)
        out.writeInt(weight)
        out.writeInt(if (masked) 1 else 0)
        out.writeInt(if (isSystem) 1 else 0)
        out.writeInt(if (isSearchable) 1 else 0)
        out.writeInt(if (isUserUpdatable) 1 else 0)
        out.writeInt(if (readOnly) 1 else 0)
        // The count goes first so the reader knows how many pairs follow: two options write 2,
        // then four strings, each key before its value.
        out.writeInt(dropDownValues.size)
        for ((key, value) in dropDownValues) {
            out.writeString(key)
            out.writeString(value)
        }

    }

    /**
     * Only the id feeds the hash, so two items for the same field with different values share a
     * hash.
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
            // Reads in the same order writeToParcel writes. Every string was written from a
            // non-null property, which is what the !! relies on.
            val value=parcel.readString()!!
            val id=parcel.readInt()
            val tenantId=parcel.readString()!!
            val nameKey=parcel.readString()!!
            val displayName=parcel.readString()!!
            val inputType=InputType.valueOf(parcel.readString()!!)
            val dataOrigin=parcel.readString()!!
            val isActive=parcel.readInt()!=0
            val isRequired=parcel.readInt()!=0
            val weight=parcel.readInt()
            val masked=parcel.readInt()!=0
            val isSystem=parcel.readInt()!=0
            val isSearchable=parcel.readInt()!=0
            val isUserUpdatable=parcel.readInt()!=0
            val readOnly=parcel.readInt()!=0
            val len=parcel.readInt()
            // A LinkedHashMap keeps the options in the order they were written.
            val dropDownValues=LinkedHashMap<String,String>(len)
            for(i in 0 until len){
                dropDownValues[parcel.readString()!!] = parcel.readString()!!
            }
            return UserInputItem(
                value, id, tenantId, nameKey, displayName, inputType, dataOrigin,
                isActive, isRequired, weight, masked, isSystem, isSearchable,isUserUpdatable,
                readOnly,dropDownValues
            )
        }

        override fun newArray(size: Int): Array<UserInputItem?> {
            return arrayOfNulls(size)
        }
    }
}
