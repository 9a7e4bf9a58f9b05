/*
 * Reads and writes CarWashService as a JSON object with one key, carWashItems, and passes the list
 * itself to a Moshi adapter for List<CarWashItem>. fromJson walks every key of the object, keeps
 * the last carWashItems value it sees and skips any other key, so unknown fields never fail the
 * read. A missing key leaves the list null. toJson passes the list, null or not, to the list
 * adapter under that key.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarWashServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarWashService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carWashItems")

    /**
     * Built once per adapter instance from the Moshi passed in, so each nested item is parsed by
     * whatever adapter that Moshi holds for CarWashItem.
     */
    private val nullableListOfCarWashItemAdapter: JsonAdapter<List<CarWashItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CarWashItem::class.java), emptySet(), "carWashItems")

    public override fun toString(): String = "GeneratedJsonAdapter(CarWashService)"

    public override fun fromJson(reader: JsonReader): CarWashService {
        var carWashItems: List<CarWashItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carWashItems = nullableListOfCarWashItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarWashService(
            carWashItems = carWashItems,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CarWashService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carWashItems")
        nullableListOfCarWashItemAdapter.toJson(writer, value_.carWashItems)
        writer.endObject()
    }
}
