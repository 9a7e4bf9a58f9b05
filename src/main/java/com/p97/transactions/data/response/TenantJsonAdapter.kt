/*
 * Reads and writes Tenant as a JSON object with the nullable string keys tenantId and name, using
 * one Moshi string adapter for both. fromJson records which keys appeared in a bit mask. If either
 * key was missing, it builds Tenant through the reflective defaults constructor cached in
 * constructorRef, so absent keys get Tenant's declared defaults.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TenantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tenant>() {
    /**
     * Key order matters: selectName returns 0 for tenantId and 1 for name, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tenantId", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "tenantId",
        )

    @Volatile
    private var constructorRef: Constructor<Tenant>? = null

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Tenant").append(')')
        }

    override fun fromJson(reader: JsonReader): Tenant {
        val localJsonReader = reader
        var tenantId: String? = null
        var name: String? = null
        // Starts with every bit set; reading tenantId clears bit 0 and reading name clears bit 1.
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
                    tenantId = nullableStringAdapter.fromJson(localJsonReader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(localJsonReader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        localJsonReader.endObject()
        // The mask equals 0xfffffffc only when both low bits were cleared, meaning both keys
        // appeared, even if their values were null.
        if (mask0 == 0xfffffffc.toInt()) {
            return Tenant(
                tenantId = tenantId,
                name = name,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the mask
            val localConstructorRef = this.constructorRef
            // The reflective lookup runs only while constructorRef is still null.
            val constructorRef: Constructor<Tenant> =
                localConstructorRef ?: Tenant::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A set bit marks a parameter to default. If only name was read, mask0 is 0xfffffffd,
            // so bit 0 stays set and tenantId takes its default.
            return constructorRef.newInstance(
                tenantId,
                name,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Tenant?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tenantId")
        nullableStringAdapter.toJson(writer, value_.tenantId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
