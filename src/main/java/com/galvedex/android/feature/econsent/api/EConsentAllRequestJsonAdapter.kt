/*
 * Converts EConsentAllRequest to and from JSON, where documentVersion is required and
 * consentedProducts and fullName may be null or absent. Because fullName has a default value in
 * the data class, reading goes through Kotlin's synthetic default-argument constructor. That
 * constructor is found by reflection once, cached, and passed a bit mask telling it which
 * parameters were actually read. Writing always emits all three keys through their adapters.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JSON Adapter for [EConsentAllRequest].
 */
class EConsentAllRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EConsentAllRequest>() {
    /**
     * The position of each name is the index that the when branches in fromJson test against.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentVersion",
        "consentedProducts",
        "fullName"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "documentVersion"
    )
    /**
     * This adapter and the fullName adapter below allow null, so a JSON null is stored as null
     * without error.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "consentedProducts"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "fullName"
    )

    /**
     * It is volatile so that a constructor looked up on one thread is visible to others. If two
     * first calls race, both do the same reflective lookup and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<EConsentAllRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(EConsentAllRequest)"

    override fun fromJson(reader: JsonReader): EConsentAllRequest {
        var documentVersion: Int? = null
        var consentedProducts: List<String>? = null
        var fullName: String? = null
        // In this bit mask, a set bit i means that parameter i takes its default value. It starts
        // at -1, with every bit set, and only bit 2 (fullName) is ever cleared, because the other
        // parameters have no defaults and the constructor ignores their bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> documentVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "documentVersion",
                    "documentVersion",
                    reader
                )

                // No mask change is made here because consentedProducts has no default, so an
                // absent key and an explicit null both leave it null.
                1 -> consentedProducts = nullableListOfStringAdapter.fromJson(reader)

                2 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    // Clearing 0x4 makes the constructor use the value that was read, even null,
                    // instead of the default; the mask goes from -1 to -5.
                    mask0 = mask0 and 0x4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types mirror the synthetic constructor: the three properties, the int
        // mask, and then the marker type that distinguishes it from the public constructor.
        val localConstructor: Constructor<EConsentAllRequest> = constructorRef ?: EConsentAllRequest::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter. With {"documentVersion":2}, the mask stays
        // -1, so fullName takes its default and consentedProducts is null.
        return localConstructor.newInstance(
            documentVersion ?: throw Util.missingProperty("documentVersion", "documentVersion", reader),
            consentedProducts,
            fullName,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EConsentAllRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("documentVersion")
        intAdapter.toJson(writer, value.documentVersion)
        writer.name("consentedProducts")
        // A null list or name goes through the writer's null handling, so whether the key appears
        // depends on the writer's serializeNulls setting.
        nullableListOfStringAdapter.toJson(writer, value.consentedProducts)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.endObject()
    }
}
