/*
 * Reads and writes FuelService as a JSON object with a single fuelProducts key and hands the array
 * to a Moshi array adapter for FuelProduct. fromJson keeps the last fuelProducts value and skips
 * all other keys. A missing key leaves the array null.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FuelServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FuelService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fuelProducts")

    /**
     * Types.arrayOf asks Moshi for an array adapter whose elements are read by whatever adapter
     * that Moshi holds for FuelProduct.
     */
    private val nullableArrayOfFuelProductAdapter: JsonAdapter<Array<FuelProduct>?> =
        moshi.adapter(Types.arrayOf(FuelProduct::class.java), emptySet(), "fuelProducts")

    public override fun toString(): String = "GeneratedJsonAdapter(FuelService)"

    public override fun fromJson(reader: JsonReader): FuelService {
        var fuelProducts: Array<FuelProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fuelProducts = nullableArrayOfFuelProductAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FuelService(
            fuelProducts = fuelProducts,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FuelService?) {
        // Only a null FuelService is rejected here; a null array inside one is passed on to the
        // array adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelProducts")
        nullableArrayOfFuelProductAdapter.toJson(writer, value_.fuelProducts)
        writer.endObject()
    }
}
