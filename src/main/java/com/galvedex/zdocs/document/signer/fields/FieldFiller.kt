package com.galvedex.zdocs.document.signer.fields

import androidx.lifecycle.LiveData
import com.galvedex.zdocs.common.utils.ConsumableValue
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fills date and text fields. Filled without a value, a field asks the signer for one: a date
 * prompt starting at the field's date (today when it has none or it can't be read), a text prompt
 * with the field's unique id and its current text.
 */
internal class FieldFiller {

    private val datePromptData = VolatileLiveData<ConsumableValue<Pair<MutableDocumentField, Date>>>()
    val datePrompt: LiveData<ConsumableValue<Pair<MutableDocumentField, Date>>> get() = datePromptData

    private val textPromptData = VolatileLiveData<ConsumableValue<Pair<String, String?>>>()
    val textPrompt: LiveData<ConsumableValue<Pair<String, String?>>> get() = textPromptData

    fun dateField(field: MutableDocumentField, date: Date?) {
        if (date == null) {
            datePromptData.value = ConsumableValue(field to (field.value?.asDate() ?: Date()))
            return
        }
        field.value = dateFormat().format(date)
    }

    fun valueField(field: MutableDocumentField, text: String?) {
        if (text == null) {
            textPromptData.value = ConsumableValue(field.uniqueId to field.value)
            return
        }
        field.value = text
    }

    private fun String.asDate(): Date? = try {
        dateFormat().parse(this)
    } catch (e: ParseException) {
        null
    }

    private fun dateFormat() = SimpleDateFormat(DATE_FORMAT, Locale.US)

    private companion object {
        const val DATE_FORMAT = "MM/dd/yyyy"
    }
}
