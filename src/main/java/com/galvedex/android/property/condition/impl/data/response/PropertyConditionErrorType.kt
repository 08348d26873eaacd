package com.galvedex.android.property.condition.impl.data.response

/** The kinds of failed change the screens tell apart (PropertyConditionApiErrorDto). */
enum class PropertyConditionErrorType {
    CONFLICT_UPDATE,
    CONFLICT_DELETE,
    IMAGE_UPLOAD_LIMIT,
}
