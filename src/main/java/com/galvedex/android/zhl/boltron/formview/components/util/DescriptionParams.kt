package com.galvedex.android.zhl.boltron.formview.components.util

/**
 * Description shown under a field's title. isRequired marks the field as required.
 */
data class DescriptionParams(
    val text: String? = null,
    val isRequired: Boolean = false,
)
