package com.galvedex.android.zhl.boltron.formview.components.util

/**
 * Description shown under a field's title. style picks its text style (null keeps the form's
 * default); isMandatory marks the field as required.
 */
data class DescriptionParams(
    val description: String? = null,
    val style: DescriptionStyle? = null,
    val isMandatory: Boolean = false,
)
