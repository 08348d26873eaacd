/*
 * Turns the financing checkbox into a one-entry JSON object and back again, and both methods pass
 * a JSON null straight through as a null value.
 */
package com.galvedex.android.touring.models.leadrequest

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Moshi adapter of [LeadRequestFinancingCheckboxData]: the checkbox goes out under its lead field
 * name, e.g. `{ "wantsFinancing": true }`, and is read back from the first such entry.
 */
class LeadRequestFinancingCheckboxAdapter {

    @ToJson
    fun toJson(writer: JsonWriter, value: LeadRequestFinancingCheckboxData?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name(value.fieldName).value(value.isChecked)
        writer.endObject()
    }

    @FromJson
    fun fromJson(reader: JsonReader): LeadRequestFinancingCheckboxData? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var data: LeadRequestFinancingCheckboxData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            // Only the first entry whose value is a boolean is kept, and every other entry is
            // skipped. For example, {"note":"x","wantsFinancing":true,"b":false} gives
            // wantsFinancing = true, while an object with no boolean entry gives null.
            if (data == null && reader.peek() == JsonReader.Token.BOOLEAN) {
                data = LeadRequestFinancingCheckboxData(fieldName = name, isChecked = reader.nextBoolean())
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return data
    }
}
