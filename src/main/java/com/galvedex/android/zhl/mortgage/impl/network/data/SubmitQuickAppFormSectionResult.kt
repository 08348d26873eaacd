package com.galvedex.android.zhl.mortgage.impl.network.data

import com.galvedex.android.zhl.mortgage.network.InvalidFormPayloadException

/**
 * What a section submit came to: whether the section is complete, the next form when there is
 * one, and the field errors when the service refused the payload.
 */
data class SubmitQuickAppFormSectionResult(
    val isCompleted: Boolean,
    val nextFormData: NextFormData?,
    val fieldValidationErrors: List<InvalidFormPayloadException.FieldError>? = null,
)
