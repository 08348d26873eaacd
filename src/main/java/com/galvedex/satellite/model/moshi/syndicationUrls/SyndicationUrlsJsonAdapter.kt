/*
 * Converts SyndicationUrls values to and from a JSON object with the keys "response", "success"
 * and "httpStatus". "response" is parsed by the adapter for this package's Response type; the
 * other two use boolean and long adapters from the given Moshi. fromJson reads keys in any order,
 * notes each in a bit mask and builds the result directly only when all three were seen. Otherwise
 * a cached reflective defaults constructor supplies the missing values. toJson always writes all
 * three keys.
 */
package com.galvedex.satellite.model.moshi.syndicationUrls

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyndicationUrlsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyndicationUrls>() {
    init {
        ReaperInternal.logMethodEntry(8127316376174383596)
    }

    /**
     * Branch numbers 0, 1 and 2 in fromJson follow the order of this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "success",
        "httpStatus")

    /**
     * Response here is the syndicationUrls type in this package, not the requestToApply one.
     */
    private val responseAdapter: JsonAdapter<Response> = moshi.adapter(Response::class.java,
            emptySet(), "response")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "httpStatus")

    /**
     * Cached after the first reflective build; concurrent first uses may each look it up and store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SyndicationUrls>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SyndicationUrls").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): SyndicationUrls {
        reader.beginObject()
        var response: Response? = null
        var success: Boolean? = null
        var httpStatus: Long? = null
        // Starts as all ones; bits 0, 1 and 2 are cleared as response, success and httpStatus are
        // read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = responseAdapter.fromJson(reader)
                    // Cleared even for a JSON null, so an explicit null replaces the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    success = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    httpStatus = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only all three keys give 0xfffffff8; a body with just "response" and "success" leaves
        // 0xfffffffc, so httpStatus gets its default through reflection.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SyndicationUrls(
                response = response,
                success = success,
                httpStatus = httpStatus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SyndicationUrls> = this.constructorRef ?:
                SyndicationUrls::class.java.getDeclaredConstructor(Response::class.java,
                Boolean::class.javaObjectType, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to default, and the last null fills the
            // marker parameter.
            return localConstructor.newInstance(
                response,
                success,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SyndicationUrls?) {
        if (value_ == null) {
            // Null top-level input is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        responseAdapter.toJson(writer, value_.response)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("httpStatus")
        longAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(8127316376174383596)
        }
    }
}
