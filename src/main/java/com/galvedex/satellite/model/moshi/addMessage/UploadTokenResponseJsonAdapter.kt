/*
 * Converts UploadTokenResponse to and from a JSON object with the keys httpStatus, response and
 * success, handing each value to an adapter taken from Moshi at construction. fromJson accepts the
 * keys in any order, skips unknown ones and tracks in a bit mask which defaulted fields appeared.
 * It then calls either the plain constructor or a cached, reflectively found defaults constructor.
 * toJson writes the three keys back in a fixed order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// GENERATED CODE - DO NOT MODIFY BY HAND

@StabilityInferred(parameters = 0)
class UploadTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadTokenResponse>() {
    /**
     * Runs for every adapter instance; the companion block runs once, when the class is
     * initialized.
     */
    init {
        ReaperInternal.logMethodEntry(-126875008024664100L)
    }

    /**
     * selectName returns a key's position here (0 httpStatus, 1 response, 2 success) or -1, so
     * this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("httpStatus", "response",
            "success")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "httpStatus")

    private val nestedResponseAdapter: JsonAdapter<NestedResponse> =
            moshi.adapter(NestedResponse::class.java, emptySet(), "response")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    @Volatile
    private var constructorRef: Constructor<UploadTokenResponse>? = null

    /**
     * 41 is the exact length: 21 prefix characters, 19 for the class name, 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UploadTokenResponse").append(')') }

    override fun fromJson(reader: JsonReader): UploadTokenResponse {
        var httpStatus: Int? = 0
        var response: NestedResponse? = null
        var success: Boolean? = false
        // All bits start set; bit 0 is cleared when httpStatus is read and bit 2 when success is
        // read, while response takes no bit and must always be present.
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
                    // An explicit JSON null throws here, whereas an absent key falls back to the
                    // default.
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
                            "httpStatus", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    response = nestedResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("response", "response", reader)
                }
                2 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, true only when both keys were read; a body
        // with just httpStatus and response leaves 0xfffffffe and goes reflective.
        if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UploadTokenResponse(
                    httpStatus = httpStatus ?: throw Util.missingProperty("httpStatus",
                            "httpStatus", reader),
                    response = response ?: throw Util.missingProperty("response", "response",
                            reader),
                    success = success ?: throw Util.missingProperty("success", "success", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    UploadTokenResponse::class.java.getDeclaredConstructor(Int::class.java,
                    NestedResponse::class.java, Boolean::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each set mask bit makes the constructor use the class default for that argument, so
            // in that example success takes its declared default; a missing response still throws.
            return localConstructor.newInstance(
                    httpStatus ?: throw Util.missingProperty("httpStatus", "httpStatus", reader),
                    response ?: throw Util.missingProperty("response", "response", reader),
                    success ?: throw Util.missingProperty("success", "success", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.name("response")
        nestedResponseAdapter.toJson(writer, value_.response)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-126875008024664100L)
        }
    }
}
