package com.galvedex.android.property.condition.impl.data.response

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.property.condition.impl.data.model.FieldData
import com.galvedex.android.property.condition.impl.data.model.FieldDataKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (PropertyConditionFieldDataDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
public data class PropertyConditionFieldDataDto(
    val propertyConditionFieldDataId: Long?,
    val field: String?,
    val fieldValue: String?,
    val propertyConditionId: Long?,
    val display: String?,
) {
    /** The value typed by the field's key: a date field's value is its timestamp. */
    fun toFieldData(): FieldData =
        if (FieldDataKey.entries.any { it.key == field && it.isDate }) {
            FieldData.DateFieldData(fieldValue?.toLongOrNull())
        } else {
            FieldData.TextFieldData(fieldValue)
        }
}
