/*
 * Converts ProvisioningData to and from a JSON object with five string fields, using Moshi's
 * streaming reader and writer. Reading matches each key against a fixed list of names and
 * dispatches on its index. Writing emits the same five names in the same order. One nullable
 * string adapter handles every field, so any of them may be missing or null.
 */
package com.p97.wallets.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProvisioningDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProvisioningData>() {
  /**
   * The index of each name here is the case number in fromJson's when, so reordering this list
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appBundleId", "appVersion",
      "deviceId", "lat", "long")

  /**
   * A single String? adapter serves all five fields, so a JSON null reads as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appBundleId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProvisioningData").append(')') }

  override fun fromJson(reader: JsonReader): ProvisioningData {
    var appBundleId: String? = null
    var appVersion: String? = null
    var deviceId: String? = null
    var lat: String? = null
    var long: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options (for example "lat" gives 3), or -1 for
      // an unlisted key, which it leaves unconsumed.
      when (reader.selectName(options)) {
        0 -> appBundleId = nullableStringAdapter.fromJson(reader)
        1 -> appVersion = nullableStringAdapter.fromJson(reader)
        2 -> deviceId = nullableStringAdapter.fromJson(reader)
        3 -> lat = nullableStringAdapter.fromJson(reader)
        4 -> long = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its field null, and if a key repeats, the last value read
    // wins.
    return ProvisioningData(
        appBundleId = appBundleId,
        appVersion = appVersion,
        deviceId = deviceId,
        lat = lat,
        long = long
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProvisioningData?) {
    // A null value is rejected here, so nullable writes need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appBundleId")
    nullableStringAdapter.toJson(writer, value_.appBundleId)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.endObject()
  }
}
