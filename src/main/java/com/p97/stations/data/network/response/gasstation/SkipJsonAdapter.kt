/*
 * Reads and writes Skip as a JSON object with partnerStoreId and isEnabled. fromJson collects each
 * known key into a nullable local and skips any other key. It then applies the data class
 * defaults, 0 and false, for keys that never appeared. toJson writes both keys every time.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Skip>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partnerStoreId", "isEnabled")

    /**
     * Requested with Kotlin's primitive Int class, whose built-in Moshi adapter does not accept
     * JSON null, so a null partnerStoreId fails the read instead of falling back to 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "partnerStoreId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

    public override fun toString(): String = "GeneratedJsonAdapter(Skip)"

    public override fun fromJson(reader: JsonReader): Skip {
        var partnerStoreId: Int? = null
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> partnerStoreId = intAdapter.fromJson(reader)
                1 -> isEnabled = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"isEnabled":true} gives Skip(partnerStoreId = 0, isEnabled = true).
        return Skip(
            partnerStoreId = partnerStoreId ?: 0,
            isEnabled = isEnabled ?: false,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Skip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerStoreId")
        intAdapter.toJson(writer, value_.partnerStoreId)
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }
}
