/*
 * Converts Door objects to and from JSON objects holding the nullable strings partnerDoorId and
 * name. While reading, each recognised name clears its own bit in a mask. A fully cleared pair of
 * bits leads to a direct constructor call, and anything less goes through a reflective defaults
 * constructor that is cached in a volatile field. Writing emits both names in a fixed order, using
 * the same string adapter as reading.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DoorJsonAdapter(moshi: Moshi) : JsonAdapter<Door>() {
  /**
   * Option order fixes the indices 0 and 1 used by fromJson; unrecognised keys return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("partnerDoorId", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partnerDoorId")

  /**
   * Filled lazily the first time a Door arrives with a field missing, then reused for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<Door>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Door").append(')')
  }

  override fun fromJson(reader: JsonReader): Door {
    var result: Door? = null
    // Each cleared bit in mask0 marks a property that was present in the JSON
    var partnerDoorId: String? = null
    var name: String? = null
    // Starts as all ones; reading partnerDoorId clears bit 0 and reading name clears bit 1, so an
    // empty JSON object leaves mask0 at -1.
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
          partnerDoorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffc only when both names were read at least once; a null value still counts.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      result = Door(
          partnerDoorId = partnerDoorId,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          Door::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // Passes mask0 so the synthetic constructor substitutes declared defaults for fields whose
      // bits are still set; the null goes into the marker parameter.
      result = localConstructor.newInstance(
          partnerDoorId,
          name,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: Door?) {
    // Null input is an error here; callers wanting null output must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerDoorId")
    nullableStringAdapter.toJson(writer, value_.partnerDoorId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
