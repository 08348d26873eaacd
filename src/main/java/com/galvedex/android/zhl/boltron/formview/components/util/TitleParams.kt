package com.galvedex.android.zhl.boltron.formview.components.util

/**
 * Title shown above a field. A null or empty title shows nothing; style picks its text style
 * (null keeps the form's default), spacing is the gap left below it and isMandatory marks the
 * field as required.
 */
data class TitleParams(
    val title: String? = null,
    val style: TitleStyle? = null,
    val spacing: Spacing = Spacing.MD,
    val isMandatory: Boolean = false,
) {
    val hasText: Boolean get() = !title.isNullOrEmpty()
}
