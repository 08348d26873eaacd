package com.galvedex.android.zhl.boltron.datastore

import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.validator.JsonValidatorError

/**
 * Form values and validation errors, both keyed by the field's dotted path.
 */
data class FormState(
    val data: Map<String, FormViewValue> = emptyMap(),
    val validationErrors: Map<String, JsonValidatorError> = emptyMap(),
)
