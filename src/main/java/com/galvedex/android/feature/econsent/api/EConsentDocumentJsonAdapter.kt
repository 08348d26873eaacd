/*
 * Converts between JSON objects and EConsentDocument using Moshi. Only documentVersion is
 * required; the other three properties are nullable and have defaults. fromJson records which
 * optional keys appeared by clearing bits in a mask. It then calls the class's defaults-aware
 * constructor through reflection, so any key that was absent takes its declared default. The
 * constructor lookup is cached after first use. toJson always writes all four keys in the same
 * order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class EConsentDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EConsentDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documentVersion", "text", "timestamp", "downloadLink")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "documentVersion")
    /**
     * One adapter serves both text and downloadLink, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    /**
     * Volatile makes a constructor cached by one thread visible to the others. If two threads
     * race, both look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<EConsentDocument>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EConsentDocument").append(')')
    }

    override fun fromJson(reader: JsonReader): EConsentDocument {
        var documentVersion: Int? = null
        var text: String? = null
        var timestamp: Long? = null
        var downloadLink: String? = null
        // Bits cleared here mark the parameters that were present and must not take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentVersion = intAdapter.fromJson(reader)
                    // documentVersion is a primitive Int, so a JSON null is rejected rather than
                    // stored.
                    if (documentVersion == null) {
                        throw Util.unexpectedNull("documentVersion", "documentVersion", reader)
                    }
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 marks text as present. A JSON null for text therefore stays
                    // null instead of becoming the default "".
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    downloadLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes the four values plus an Int mask and a marker. Kotlin uses the
        // mask to apply the default of every parameter whose bit is still set.
        val localConstructor: Constructor<EConsentDocument> = this.constructorRef ?: EConsentDocument::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, {"documentVersion":3} leaves mask0 at -1, so text becomes "" and timestamp
        // and downloadLink become null. Adding "text":null clears bit 1, and text ends up null.
        return localConstructor.newInstance(
            documentVersion ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
            text,
            timestamp,
            downloadLink,
            mask0,
            null
        )
    }

    /**
     * Null optional values are passed to the nullable adapters as well, so every key is written
     * whether or not it has a value.
     */
    override fun toJson(writer: JsonWriter, value: EConsentDocument?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value.documentVersion)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("downloadLink")
        nullableStringAdapter.toJson(writer, value.downloadLink)
        writer.endObject()
    }
}
