/*
 * Finds the complete-by date entry among field-data DTOs and returns its value as a local time
 * string.
 */
package com.galvedex.android.property.condition.impl.util

import com.galvedex.android.property.condition.impl.data.model.FieldData
import com.galvedex.android.property.condition.impl.data.model.FieldDataKey
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionFieldDataDto

internal fun List<PropertyConditionFieldDataDto>.getCompleteByDate(): String? {
    val dto = find { it.field == FieldDataKey.CompleteByDate.key }?.toFieldData()

    // The result is null when no entry matches, when the converted entry is not date field data,
    // or when its value is null.
    return (dto as? FieldData.DateFieldData)?.fieldValue?.toLocalTimeStringFromUTCTimestamp()
}
