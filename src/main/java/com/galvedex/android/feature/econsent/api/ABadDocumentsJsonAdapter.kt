/*
 * Reads and writes ABadDocuments as a JSON object with the keys currentDocument and
 * previouslyViewedAbads. Child adapters for one EConsentDocument and for a List of them are looked
 * up from Moshi once, at construction, and reused. fromJson collects the fields into nullable
 * locals and builds the object only after the JSON object closes, so a repeated key keeps its last
 * value. toJson writes both keys in a fixed order.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ABadDocumentsJsonAdapter(moshi: Moshi) : JsonAdapter<ABadDocuments>() {
    /**
     * selectName returns the position in this list, so 0 is currentDocument and 1 is
     * previouslyViewedAbads. Reordering the names breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentDocument", "previouslyViewedAbads")

    private val eConsentDocumentAdapter: JsonAdapter<EConsentDocument> =
        moshi.adapter<EConsentDocument>(EConsentDocument::class.java, emptySet(), "currentDocument")

    private val listOfEConsentDocumentAdapter: JsonAdapter<List<EConsentDocument>> =
        moshi.adapter<List<EConsentDocument>>(Types.newParameterizedType(List::class.java,
            EConsentDocument::class.java), emptySet(), "previouslyViewedAbads")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ABadDocuments"})"
    }

    override fun fromJson(reader: JsonReader): ABadDocuments {
        var currentDocument: EConsentDocument? = null
        var previouslyViewedAbads: List<EConsentDocument>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws here at once, while an absent key
                // only fails after the loop ends.
                0 -> currentDocument = eConsentDocumentAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("currentDocument", "currentDocument", reader)
                1 -> previouslyViewedAbads = listOfEConsentDocumentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("previouslyViewedAbads", "previouslyViewedAbads",
                            reader)

                -1 -> {
                    // Unknown keys are consumed with their values and ignored, so extra fields in
                    // the payload don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ABadDocuments(
                    currentDocument = currentDocument ?:
                        throw Util.missingProperty("currentDocument", "currentDocument", reader),
                    previouslyViewedAbads = previouslyViewedAbads ?:
                        throw Util.missingProperty("previouslyViewedAbads",
                        "previouslyViewedAbads", reader)
                )
    }

    override fun toJson(writer: JsonWriter, `value`: ABadDocuments?) {
        if (`value` == null) {
            // The adapter accepts only non-null values. Wrapping it with nullSafe() makes it emit
            // JSON null instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentDocument")
        eConsentDocumentAdapter.toJson(writer, `value`.currentDocument)
        writer.name("previouslyViewedAbads")
        listOfEConsentDocumentAdapter.toJson(writer, `value`.previouslyViewedAbads)
        writer.endObject()
    }
}
