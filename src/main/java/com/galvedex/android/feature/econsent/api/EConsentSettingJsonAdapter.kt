/*
 * Converts an EConsentSetting to and from a JSON object with four keys, all required and none
 * allowed to be null. fromJson reads each field into a local nullable variable while scanning the
 * object. It builds the setting only after endObject, so the keys may arrive in any order. toJson
 * writes the four keys in a fixed order. Both directions share the string and boolean adapters,
 * which are resolved once from the Moshi instance in the constructor.
 */
package com.galvedex.android.feature.econsent.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EConsentSettingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EConsentSetting>() {
    /**
     * Each name's index here is its branch number in fromJson, so reordering the names means
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "description",
        "hasConsented",
        "productId",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "hasConsented",
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EConsentSetting")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EConsentSetting {
        reader.beginObject()
        var label: String? = null
        var description: String? = null
        var hasConsented: Boolean? = null
        var productId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null throws here, while a key that never
                // appears is caught after the loop; a repeated key keeps its last value.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> hasConsented = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasConsented", "hasConsented", reader)
                3 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                -1 -> {
                    // Unknown keys, for which selectName returns -1, are skipped along with their
                    // values so reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EConsentSetting(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            hasConsented = hasConsented ?: throw Util.missingProperty("hasConsented", "hasConsented", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: EConsentSetting?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("hasConsented")
        booleanAdapter.toJson(writer, value.hasConsented)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.endObject()
    }
}
