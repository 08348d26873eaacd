/*
 * Converts RequestToApply values to and from a JSON object with the keys "response", "success" and
 * "httpStatus". Each value is handed to an adapter looked up once from the given Moshi. fromJson
 * reads keys in any order, skips unknown ones and records the ones it has seen in a bit mask. It
 * then calls the constructor directly or reflectively, so that absent keys keep their defaults.
 * toJson writes all three keys in a fixed order.
 */
package com.galvedex.satellite.model.moshi.requestToApply

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RequestToApplyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestToApply>() {
    init {
        ReaperInternal.logMethodEntry(-5547663795787094758)
    }

    /**
     * selectName returns a key's index in this list, so reordering the list means renumbering the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "success",
        "httpStatus")

    private val responseAdapter: JsonAdapter<Response> = moshi.adapter(Response::class.java,
            emptySet(), "response")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "success")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "httpStatus")

    /**
     * Set on the first reflective build and reused afterwards; threads racing on first use may
     * each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<RequestToApply>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RequestToApply").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): RequestToApply {
        reader.beginObject()
        var response: Response? = null
        var success: Boolean? = null
        var httpStatus: Long? = null
        // All bits start set; clearing bit n marks parameter n as read, and any bit left set tells
        // the defaults constructor to substitute that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = responseAdapter.fromJson(reader)
                    // The bit clears whatever the adapter returns, so an explicit JSON null is
                    // kept rather than replaced by the default; a repeated key overwrites the
                    // earlier value.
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
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so only a read that saw all three keys skips
        // reflection; with only "success" read, the mask is 0xfffffffd.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RequestToApply(
                response = response,
                success = success,
                httpStatus = httpStatus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RequestToApply> = this.constructorRef ?:
                RequestToApply::class.java.getDeclaredConstructor(Response::class.java,
                Boolean::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; for mask 0xfffffffd, response and
            // httpStatus take their defaults while success keeps the value read.
            return localConstructor.newInstance(
                response,
                success,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestToApply?) {
        if (value_ == null) {
            // A null top-level value is rejected rather than written as JSON null.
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
            ReaperInternal.logMethodEntry(-5547663795787094758)
        }
    }
}
