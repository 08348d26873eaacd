package com.galvedex.android.property.condition.impl.data.model

/** The report fields the app reads (PropertyConditionFieldDataDto.field); key is the field's name in the API. */
enum class FieldDataKey(val key: String, val isDate: Boolean) {
    CompleteByDate("COMPLETE_BY_DATE", isDate = true),
}
