/*
 * Reads and writes BaseRequestResult JSON with Moshi, using one payload adapter built from the
 * single type argument passed in. fromJson matches each key against a fixed option list and
 * decodes the known fields into locals, noting which ones appeared. It skips unknown keys, then
 * copies only the seen fields onto a new result, so absent keys keep the class defaults. toJson
 * always writes all three fields.
 */
package com.p97.network.data.response.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseRequestResultJsonAdapter<T>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<BaseRequestResult<T>>() {
    init {
        // Exactly one Type is required, since types[0] builds the adapter for the payload T; any
        // other count throws IllegalArgumentException before the adapters are created.
        require(types.size == 1) {
            buildString {
                append("TypeVariable mismatch: Expecting ").append(1).append(" type for generic type variables [")
                        .append("T").append("], but received ").append(types.size)
            }
        }
    }

    /**
     * selectName returns the index in this list (0 error, 1 response, 2 success), or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "error", 	
            "response", 	
            "success"	
    )

    private val errorAdapter: JsonAdapter<BaseErrorResponse?> = moshi.adapter(BaseErrorResponse::class.java, emptySet(), "error")
    private val response: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "response")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(${"BaseRequestResult"})"

    override fun fromJson(reader: JsonReader): BaseRequestResult<T> {
        var _reader = reader
        _reader.beginObject()
        var error: BaseErrorResponse? = null
        // The _set flags separate a key given as JSON null from a missing key; only a present key
        // assigns to the result.
        var error_set = false
        var response: T? = null
        var response_set = false
        var success: Boolean? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    error = errorAdapter.fromJson(_reader)
                    error_set = true
                }

                1 -> {
                    response = this.response.fromJson(_reader)
                    response_set = true
                }

                2 -> {
                    // An explicit null for success throws, while a missing success key is allowed
                    // and falls back to the class default below.
                    success = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("success", "success", _reader)
                }

                -1 -> {	
                    // Both the name and its value must be skipped to leave the reader positioned
                    // at the next key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        val result = BaseRequestResult<T>()
        if (error_set) {
            result.error = error
        }
        if (response_set) {
            // The unchecked cast lets a JSON null payload pass through as null.
            result.response = response as T
        }
        // Example: for {"response":1}, success stays null here, so the result keeps its default of
        // false.
        result.success = success ?: result.success
        return result
    }

    override fun toJson(writer: JsonWriter, baseRequestResult: BaseRequestResult<T>?) {
        if (baseRequestResult == null) {
            // A null result is refused; callers wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, baseRequestResult.error)
        writer.name("response")
        this.response.toJson(writer, baseRequestResult.response)
        writer.name("success")
        booleanAdapter.toJson(writer, baseRequestResult.success)
        writer.endObject()
    }
}
