package com.galvedex.android.zhl.boltron.formview.components.util

/**
 * Title shown above a field. A null or empty text shows no title; spacing is the gap left below it.
 */
data class TitleParams(
    val text: String? = null,
    val spacing: Spacing = Spacing.MD,
) {
    val hasText: Boolean get() = !text.isNullOrEmpty()
}
