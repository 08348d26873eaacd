/*
 * Converts the syndicationUrls Response type to and from a JSON object holding three URL strings.
 * All three pass through one string adapter obtained from the given Moshi. fromJson skips unknown
 * keys and records the URLs it reads in a bit mask. It then calls the constructor directly when
 * all three are present, or the cached defaults constructor otherwise, so missing URLs keep their
 * defaults. toJson writes the keys in the same order as the options list.
 */
package com.galvedex.satellite.model.moshi.syndicationUrls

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
        ReaperInternal.logMethodEntry(-3336944688173533285)
    }

    /**
     * The index selectName returns for each key is its position here, matching branches 0, 1 and 2
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hotpadsUrl", "truliaUrl",
            "zillowUrl")

    /**
     * The label names only the first URL property, yet this one adapter serves all three.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hotpadsUrl")

    /**
     * Cached after the first reflective build; concurrent first uses may each look it up and store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): Response {
        reader.beginObject()
        var hotpadsUrl: String? = null
        var truliaUrl: String? = null
        var zillowUrl: String? = null
        // Each set bit means a URL not yet read, with bits 0, 1 and 2 following the options order.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hotpadsUrl = stringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so that URL ends up null rather than
                    // defaulted.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    truliaUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    zillowUrl = stringAdapter.fromJson(reader)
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
        // 0xfffffff8 means bits 0 to 2 are clear; missing only the third URL leaves 0xfffffffc,
        // which forces the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Response(
                hotpadsUrl = hotpadsUrl,
                truliaUrl = truliaUrl,
                zillowUrl = zillowUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Response> = this.constructorRef ?:
                Response::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Bits still set pick the defaulted URLs, and the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                hotpadsUrl,
                truliaUrl,
                zillowUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            // Null input is refused here instead of producing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hotpadsUrl")
        stringAdapter.toJson(writer, value_.hotpadsUrl)
        writer.name("truliaUrl")
        stringAdapter.toJson(writer, value_.truliaUrl)
        writer.name("zillowUrl")
        stringAdapter.toJson(writer, value_.zillowUrl)
        writer.endObject()
    }

    private companion object {
        init {
            ReaperInternal.logMethodEntry(-3336944688173533285)
        }
    }
}
