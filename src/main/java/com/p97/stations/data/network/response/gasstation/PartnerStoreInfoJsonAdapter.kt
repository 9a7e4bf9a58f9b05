/*
 * Converts PartnerStoreInfo to and from a JSON object whose only recognized key is "Skip", handing
 * that value to a Moshi adapter for Skip. Reading walks every key of the object and keeps the
 * "Skip" value, discarding all other keys with their values. Writing emits the "Skip" name and
 * lets the Skip adapter write the value.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartnerStoreInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerStoreInfo>() {
    /**
     * selectName returns 0 only for an exact "Skip" match and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Skip")

    private val nullableSkipAdapter: JsonAdapter<Skip?> = moshi.adapter<Skip?>(Skip::class.java,
        emptySet(), "Skip")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PartnerStoreInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): PartnerStoreInfo {
        var skip: Skip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "Skip" key overwrites the earlier value, and a missing key leaves
                // skip null in the result.
                0 -> skip = nullableSkipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartnerStoreInfo(
            skip = skip,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PartnerStoreInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Skip")
        nullableSkipAdapter.toJson(writer, value_.skip)
        writer.endObject()
    }
}
