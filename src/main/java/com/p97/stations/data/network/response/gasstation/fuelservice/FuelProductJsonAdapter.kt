/*
 * Reads and writes FuelProduct as a JSON object with six keys, using three Moshi adapters: one for
 * the ProductKey enum, one shared by the four string fields, and one for the boxed Float price.
 * fromJson fills a nullable local for each key and skips unknown keys. It builds the product with
 * null for any key that was absent. toJson writes the six keys in the order of options.
 */
package com.p97.stations.data.network.response.gasstation.fuelservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FuelProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FuelProduct>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "productCode", "name", "gradeType", "creditPrice", "currencyCode")

    /**
     * Comes from the Moshi passed in, so how grade strings map to ProductKey constants, and what
     * happens to an unlisted grade, depends on that Moshi's adapters.
     */
    private val nullableProductKeyAdapter: JsonAdapter<FuelProduct.ProductKey?> =
        moshi.adapter(FuelProduct.ProductKey::class.java, emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType requests the boxed Float, so the adapter matches Float? and a JSON null price
     * comes back as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "creditPrice")

    public override fun toString(): String = "GeneratedJsonAdapter(FuelProduct)"

    public override fun fromJson(reader: JsonReader): FuelProduct {
        var key: FuelProduct.ProductKey? = null
        var productCode: String? = null
        var name: String? = null
        var gradeType: String? = null
        var creditPrice: Float? = null
        var currencyCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key overwrites the earlier value, since each case simply reassigns
                // its local.
                0 -> key = nullableProductKeyAdapter.fromJson(reader)
                1 -> productCode = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> gradeType = nullableStringAdapter.fromJson(reader)
                // For example, "creditPrice": 3.459 reads as 3.459f, while a missing or null price
                // leaves creditPrice null.
                4 -> creditPrice = nullableFloatAdapter.fromJson(reader)
                5 -> currencyCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FuelProduct(
            key = key,
            productCode = productCode,
            name = name,
            gradeType = gradeType,
            creditPrice = creditPrice,
            currencyCode = currencyCode,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FuelProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableProductKeyAdapter.toJson(writer, value_.key)
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value_.productCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("gradeType")
        nullableStringAdapter.toJson(writer, value_.gradeType)
        writer.name("creditPrice")
        nullableFloatAdapter.toJson(writer, value_.creditPrice)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
