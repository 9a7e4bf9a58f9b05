/*
 * Reads and writes ScanGoCreateCartResponse by hand with Moshi's streaming API. fromJson records
 * in a bit mask which of the three keys appeared. When all three were seen, it builds the object
 * directly. When some were missing, it goes through the Kotlin default-argument constructor, which
 * it finds by reflection and caches. toJson writes the three keys in the same fixed order every
 * time.
 */
package com.p97.scango.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScanGoCreateCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScanGoCreateCartResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns: token 0, cartId 1, confetti 2,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "cartId", "confetti")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "token")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cartId")
    private val nullableConfettiAdapter: JsonAdapter<ScanGoCreateCartResponse.Confetti?> = moshi.adapter(ScanGoCreateCartResponse.Confetti::class.java, emptySet(), "confetti")

    /**
     * Cached reflective constructor. It is Volatile so that a lookup made on one thread is seen by
     * others, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScanGoCreateCartResponse>? = null
    override fun toString(): String {
        val builder = StringBuilder(46)
        builder.append("GeneratedJsonAdapter(").append("ScanGoCreateCartResponse").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ScanGoCreateCartResponse {
        var cartId: Int? = 0
        // Each cleared low bit marks a key that was read. A bit that stays set tells the synthetic
        // constructor to use that parameter's default.
        var mask: Int = -1
        reader.beginObject()
        var token: String? = null
        var confetti: ScanGoCreateCartResponse.Confetti? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000001.inv())
                }
                1 -> {
                    // A JSON null for cartId fails here, since the property is a non-null Int.
                    cartId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                            "cartId", reader)

                    mask = mask and (0x00000002.inv())
                }
                2 -> {
                    confetti = nullableConfettiAdapter.fromJson(reader)
                    mask = mask and (0x00000004.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ScanGoCreateCartResponse
        // All three fields present: call the primary constructor directly
        if (mask == 0xfffffff8.toInt()) {
            result = ScanGoCreateCartResponse(
                token = token,
                cartId = cartId as Int,
                confetti = confetti
            )
        } else {
            val localConstructor: Constructor<ScanGoCreateCartResponse> = this.constructorRef
                ?: ScanGoCreateCartResponse::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                        ScanGoCreateCartResponse.Confetti::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets the synthetic constructor's
            // signature apart from the primary one.
            result = localConstructor.newInstance(
                token,
                cartId,
                confetti,
                mask,
                null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ScanGoCreateCartResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("cartId")
        intAdapter.toJson(writer, value_.cartId)
        writer.name("confetti")
        nullableConfettiAdapter.toJson(writer, value_.confetti)
        writer.endObject()
    }
}
