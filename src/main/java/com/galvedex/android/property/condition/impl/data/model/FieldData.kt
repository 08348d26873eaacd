package com.galvedex.android.property.condition.impl.data.model

/** A report field's value, typed by its key: a date (a UTC timestamp in milliseconds) or text. */
sealed interface FieldData {
    data class DateFieldData(val fieldValue: Long?) : FieldData

    data class TextFieldData(val fieldValue: String?) : FieldData
}
