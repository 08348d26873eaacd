/*
 * Converts an EConsentToRequest to and from JSON, keeping the Kotlin default values of
 * hasConsented and fullName when their keys are absent. fromJson records which optional keys it
 * has seen in a bit mask. It passes that mask to the data class's default-argument constructor,
 * which is looked up by reflection once and cached in constructorRef. toJson always writes all
 * three keys.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EConsentToRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EConsentToRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentVersion",
        "hasConsented",
        "fullName",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "documentVersion",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasConsented",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fullName",
    )

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<EConsentToRequest>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EConsentToRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EConsentToRequest {
        reader.beginObject()
        var documentVersion: Int? = null
        var hasConsented: Boolean = false
        var fullName: String? = null
        // Every bit starts set, which means "use the default"; bit 1 stands for hasConsented and
        // bit 2 for fullName. For {"documentVersion":3,"hasConsented":true}, only bit 1 is
        // cleared, giving 0xfffffffd, so hasConsented comes from the JSON and fullName defaults to
        // null.
        var mask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("documentVersion", "documentVersion", reader)
                }
                1 -> {
                    hasConsented = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasConsented", "hasConsented", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is cleared even for an explicit JSON null, which gives the same null
                    // that the default would.
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST") // Property types were Int, Boolean, and String?
        val localConstructor: Constructor<EConsentToRequest> = this.constructorRef ?: EConsentToRequest::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // documentVersion has no default and so no mask bit; it must be present or missingProperty
        // throws. The trailing null fills the marker parameter of the default-argument
        // constructor.
        return localConstructor.newInstance(
            documentVersion ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
            hasConsented,
            fullName,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: EConsentToRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value.documentVersion)
        writer.name("hasConsented")
        booleanAdapter.toJson(writer, value.hasConsented)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.endObject()
    }
}
