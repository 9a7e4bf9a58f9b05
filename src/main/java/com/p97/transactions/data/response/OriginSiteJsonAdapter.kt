/*
 * Reads and writes the JSON form of OriginSite with Moshi, which has six nullable string fields
 * under fixed names. fromJson walks the object once. It stores each known field and clears that
 * field's bit in a mask, and it skips unknown names. When every field was seen, it calls the plain
 * constructor. Otherwise it goes through the defaults-aware constructor, cached in constructorRef,
 * so absent fields take the class's defaults. toJson writes the six names in a fixed order.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [OriginSite] with Moshi.
 *
 * @property constructorRef The defaults-aware constructor of [OriginSite], looked up on first need
 * in [fromJson].
 */
class OriginSiteJsonAdapter(moshi: Moshi) : JsonAdapter<OriginSite>() {
  /**
   * Names are matched by position: selectName returns 0 for siteId through 5 for address, so this
   * order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId", "name",
      "latitude", "longitude", "address")

  /**
   * One adapter serves all six fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
  emptySet(), "siteId")

  /**
   * Volatile, so a constructor found on one thread is seen by others; two threads may both look it
   * up, which only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OriginSite>? = null

  override fun toString(): String {
    val builder = StringBuilder(32)
    builder.append("GeneratedJsonAdapter(").append("OriginSite").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): OriginSite {
    var siteId: String? = null
    var partnerSiteId: String? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null
    // A set bit means the matching field was absent and keeps its default value.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          siteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          partnerSiteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Clearing six bits from -1 leaves 0xFFFFFFC0, which is -64. If only address was missing, bit
    // 0x20 stays set and mask0 is -32, so the constructor path below runs.
    if (mask0 == -64) {
      // Every field was present.
      return OriginSite(siteId, partnerSiteId, name, latitude, longitude, address)
    }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    val localConstructor: Constructor<OriginSite> = this.constructorRef
        ?: OriginSite::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(siteId, partnerSiteId, name, latitude, longitude, address,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: OriginSite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
