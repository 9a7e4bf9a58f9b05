/*
 * Reads and writes Trailer as a JSON object with the nullable string keys name and trailerNumber,
 * sharing one Moshi string adapter. fromJson marks each key it sees by clearing a bit in a mask.
 * If either key was missing, it calls Trailer's defaults constructor through reflection, cached in
 * constructorRef, so absent keys take Trailer's declared defaults.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrailerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Trailer>() {
    /**
     * selectName returns each key's index here: 0 for name and 1 for trailerNumber, matching the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "trailerNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    @Volatile
    private var constructorRef: Constructor<Trailer>? = null

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Trailer").append(')')
        }

    override fun fromJson(reader: JsonReader): Trailer {
        val localJsonReader = reader
        var name: String? = null
        var trailerNumber: String? = null
        // All bits start set; reading name clears bit 0 and reading trailerNumber clears bit 1.
        var mask0 = -1
        localJsonReader.beginObject()
        while (localJsonReader.hasNext()) {
            when (localJsonReader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    localJsonReader.skipName()
                    localJsonReader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(localJsonReader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    trailerNumber = nullableStringAdapter.fromJson(localJsonReader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        localJsonReader.endObject()
        // This equals 0xfffffffc only when both low bits were cleared, so both keys were present,
        // even with null values.
        if (mask0 == 0xfffffffc.toInt()) {
            return Trailer(
                name = name,
                trailerNumber = trailerNumber,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the mask
            val localConstructorRef = this.constructorRef
            // Resolved only while constructorRef is null; the trailing int and marker parameter
            // types select Kotlin's synthetic defaults constructor.
            val constructorRef: Constructor<Trailer> =
                localConstructorRef ?: Trailer::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits mark parameters to default. If only trailerNumber was read, mask0 is
            // 0xfffffffe, so name takes its default.
            return constructorRef.newInstance(
                name,
                trailerNumber,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Trailer?,
    ) {
        // A null value is rejected here; wrapping the adapter with nullSafe() handles nulls before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("trailerNumber")
        nullableStringAdapter.toJson(writer, value_.trailerNumber)
        writer.endObject()
    }
}
