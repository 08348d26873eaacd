/*
 * Converts the requestToApply Response type to and from a JSON object with the keys
 * "leadIdAsString" and "isLeadSaved". It uses a string adapter and a boolean adapter looked up
 * once from the given Moshi. fromJson clears one mask bit per key it reads and ignores other keys.
 * If both keys appeared, it calls the constructor directly; otherwise the defaults constructor
 * fills in the missing values.
 */
package com.galvedex.satellite.model.moshi.requestToApply

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Response>() {
    init {
        ReaperInternal.logMethodEntry(-4585959155872822837)
    }

    /**
     * selectName yields the index in this list, which must match branches 0 and 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leadIdAsString",
            "isLeadSaved")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "leadIdAsString")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLeadSaved")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): Response {
        reader.beginObject()
        var leadIdAsString: String? = null
        var isLeadSaved: Boolean? = null
        // -1 sets every bit; bit 0 stands for leadIdAsString and bit 1 for isLeadSaved, and each
        // is cleared once its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    leadIdAsString = stringAdapter.fromJson(reader)
                    // Reading the key clears the bit even when the value is null, so a JSON null
                    // overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isLeadSaved = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared; if only "isLeadSaved" arrived, the mask is
        // 0xfffffffd and this test fails.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Response(
                leadIdAsString = leadIdAsString,
                isLeadSaved = isLeadSaved
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Response> = this.constructorRef ?:
                Response::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 select the defaulted parameters: with 0xfffffffd, leadIdAsString
            // takes its default while isLeadSaved keeps the value read; the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                leadIdAsString,
                isLeadSaved,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            // Null top-level values are refused, so callers that need them must wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leadIdAsString")
        stringAdapter.toJson(writer, value_.leadIdAsString)
        writer.name("isLeadSaved")
        booleanAdapter.toJson(writer, value_.isLeadSaved)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(-4585959155872822837)
        }
    }
}
