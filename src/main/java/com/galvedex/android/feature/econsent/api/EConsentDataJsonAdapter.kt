/*
 * Converts EConsentData to and from a JSON object whose three fields are all required and
 * non-null: a list of settings, a current document and abadDocuments. Nested values are handed to
 * adapters that the Moshi instance supplies for EConsentSetting, EConsentDocument and
 * ABadDocuments. Parsing therefore recurses into those types, and their errors propagate out of
 * fromJson. fromJson accepts the fields in any order and skips unknown keys, while toJson writes
 * the fields in a fixed order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [EConsentData].
 */
class EConsentDataJsonAdapter(moshi: Moshi) : JsonAdapter<EConsentData>() {
    /**
     * The indexes 0 to 2 that selectName returns for these names are the branch values in
     * fromJson, so reordering this list requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consentSettings",
        "currentDocument",
        "abadDocuments"
    )
    /**
     * A parameterized List type is built so that each array element is parsed by the
     * EConsentSetting adapter; an empty JSON array yields an empty list.
     */
    private val listOfEConsentSettingAdapter: JsonAdapter<List<EConsentSetting>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, EConsentSetting::class.java),
        emptySet(),
        "consentSettings"
    )
    private val eConsentDocumentAdapter: JsonAdapter<EConsentDocument> = moshi.adapter(
        EConsentDocument::class.java,
        emptySet(),
        "currentDocument"
    )
    private val aBadDocumentsAdapter: JsonAdapter<ABadDocuments> = moshi.adapter(
        ABadDocuments::class.java,
        emptySet(),
        "abadDocuments"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(EConsentData)"

    /**
     * Locals start as null so that absence can be detected after the loop, and a repeated key
     * keeps only its last value.
     */
    override fun fromJson(reader: JsonReader): EConsentData {
        var consentSettings: List<EConsentSetting>? = null
        var currentDocument: EConsentDocument? = null
        var abadDocuments: ABadDocuments? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a null for the whole array is rejected here, while the contents of the
                // array are handled by the delegate adapter.
                0 -> consentSettings = listOfEConsentSettingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "consentSettings",
                        "consentSettings",
                        reader
                    )

                1 -> currentDocument = eConsentDocumentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "currentDocument",
                        "currentDocument",
                        reader
                    )

                2 -> abadDocuments = aBadDocumentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "abadDocuments",
                        "abadDocuments",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps unknown nested structures from being misread as
                    // fields of this object.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so the reader has finished this object
        // even when a missing field then throws.
        reader.endObject()
        // Fields are checked in parameter order, so input containing only currentDocument reports
        // consentSettings as the missing property.
        return EConsentData(
            consentSettings = consentSettings ?: throw Util.missingProperty(
                "consentSettings",
                "consentSettings",
                reader
            ),
            currentDocument = currentDocument ?: throw Util.missingProperty(
                "currentDocument",
                "currentDocument",
                reader
            ),
            abadDocuments = abadDocuments ?: throw Util.missingProperty(
                "abadDocuments",
                "abadDocuments",
                reader
            )
        )
    }

    /**
     * Null is refused here because this adapter must be wrapped with nullSafe to accept null.
     */
    override fun toJson(writer: JsonWriter, value: EConsentData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("consentSettings")
        // Each nested value is written by its own delegate adapter, so the shape of those parts of
        // the output is set by those adapters and not here.
        listOfEConsentSettingAdapter.toJson(writer, value.consentSettings)
        writer.name("currentDocument")
        eConsentDocumentAdapter.toJson(writer, value.currentDocument)
        writer.name("abadDocuments")
        aBadDocumentsAdapter.toJson(writer, value.abadDocuments)
        writer.endObject()
    }
}
