/*
 * Converts between JSON objects and EConsentDataSettings using Moshi. The two child adapters are
 * resolved once, when the adapter is built, and every field is handed to one of them. fromJson
 * reads the object's keys against the options table and stores each value in a local variable. It
 * builds the data class only after the whole object has been read. toJson writes both keys in a
 * fixed order. Both properties are required and non-null in both directions, so a missing key or a
 * JSON null makes reading fail.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class EConsentDataSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EConsentDataSettings>() {
    /**
     * The position in this table fixes the when branches in fromJson: index 0 is consentSettings
     * and index 1 is currentDocument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consentSettings",
            "currentDocument")
    private val listOfEConsentSettingAdapter: JsonAdapter<List<EConsentSetting>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EConsentSetting::class.java), emptySet(), "consentSettings")
    private val eConsentDocumentAdapter: JsonAdapter<EConsentDocument> =
            moshi.adapter(EConsentDocument::class.java,
            emptySet(), "currentDocument")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EConsentDataSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): EConsentDataSettings {
        var consentSettings: List<EConsentSetting>? = null
        var currentDocument: EConsentDocument? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options, so extra keys are skipped
            // rather than rejected. If a key appears twice, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    consentSettings = listOfEConsentSettingAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once through unexpectedNull. A key that
                    // is absent only fails after the loop, through missingProperty.
                    if (consentSettings == null) {
                        throw Util.unexpectedNull("consentSettings", "consentSettings",
                                reader)
                    }
                }
                1 -> {
                    currentDocument = eConsentDocumentAdapter.fromJson(reader)
                    if (currentDocument == null) {
                        throw Util.unexpectedNull("currentDocument", "currentDocument",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EConsentDataSettings(
            consentSettings = consentSettings ?: throw Util.missingProperty("consentSettings",
                    "consentSettings", reader),
            currentDocument = currentDocument ?: throw Util.missingProperty("currentDocument",
                    "currentDocument", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EConsentDataSettings?) {
        if (value == null) {
            // A null root value is refused here; nullSafe is the route for writing a nullable
            // value.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentSettings")
        listOfEConsentSettingAdapter.toJson(writer, value.consentSettings)
        writer.name("currentDocument")
        eConsentDocumentAdapter.toJson(writer, value.currentDocument)
        writer.endObject()
    }
}
