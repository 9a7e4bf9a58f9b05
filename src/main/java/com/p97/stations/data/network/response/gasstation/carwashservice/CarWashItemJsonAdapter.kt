/*
 * Reads and writes CarWashItem as a JSON object with productCode, description and formattedPrice,
 * all nullable strings. selectName maps each key to its index in options, 0 to 2, and returns -1
 * for any other key, whose name and value are then skipped. A missing key leaves that field null.
 * toJson writes all three keys in a fixed order.
 */
package com.p97.stations.data.network.response.gasstation.carwashservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarWashItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarWashItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("productCode", "description", "formattedPrice")

    /**
     * One string adapter serves all three fields. The "productCode" name only labels the request
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productCode")

    public override fun toString(): String = "GeneratedJsonAdapter(CarWashItem)"

    public override fun fromJson(reader: JsonReader): CarWashItem {
        var productCode: String? = null
        var description: String? = null
        var formattedPrice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // These indices must follow the order of names in options, so a new key needs an entry
            // there and a case here.
            when (reader.selectName(options)) {
                0 -> productCode = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> formattedPrice = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarWashItem(
            productCode = productCode,
            description = description,
            formattedPrice = formattedPrice,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CarWashItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value_.productCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("formattedPrice")
        nullableStringAdapter.toJson(writer, value_.formattedPrice)
        writer.endObject()
    }
}
