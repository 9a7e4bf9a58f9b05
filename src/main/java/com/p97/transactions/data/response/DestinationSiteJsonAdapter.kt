/*
 * Converts DestinationSite objects to and from JSON objects that carry six nullable string fields.
 * fromJson matches each name against a fixed options table, stores the value, and clears that
 * field's bit in a mask. If all six fields appeared, it calls the normal constructor. Otherwise it
 * passes the mask to a reflectively looked-up defaults constructor, which is cached after first
 * use. toJson writes the same six names in a fixed order, and one shared string adapter handles
 * every value in both directions.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DestinationSiteJsonAdapter(moshi: Moshi) : JsonAdapter<DestinationSite>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered when branches
   * below depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId", "name",
      "latitude", "longitude", "address")

  /**
   * A single nullable String adapter is used for all six fields, since every property has the same
   * type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "siteId")

  @Volatile
  private var constructorRef: Constructor<DestinationSite>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DestinationSite").append(')')
  }

  override fun fromJson(reader: JsonReader): DestinationSite {
    var result: DestinationSite? = null
    // Each cleared bit in mask0 marks a property that was present in the JSON
    var siteId: String? = null
    var partnerSiteId: String? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null
    // Starts with every bit set, and field i clears bit i; for example, JSON with only siteId and
    // name leaves mask0 as 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          siteId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present and replaces any default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          partnerSiteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 cleared, meaning every field name was seen; a repeated name
    // overwrites the earlier value and leaves its bit cleared.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      result = DestinationSite(
          siteId = siteId,
          partnerSiteId = partnerSiteId,
          name = name,
          latitude = latitude,
          longitude = longitude,
          address = address
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          DestinationSite::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the defaults constructor which arguments to replace with
      // declared defaults; the trailing null fills the marker parameter.
      result = localConstructor.newInstance(
          siteId,
          partnerSiteId,
          name,
          latitude,
          longitude,
          address,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: DestinationSite?) {
    // Throws instead of writing a JSON null; nullable values must go through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are always written, whether or not they were present when the object was read.
    writer.beginObject()
    writer.name("siteId")
    nullableStringAdapter.toJson(writer, value_.siteId)
    writer.name("partnerSiteId")
    nullableStringAdapter.toJson(writer, value_.partnerSiteId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
