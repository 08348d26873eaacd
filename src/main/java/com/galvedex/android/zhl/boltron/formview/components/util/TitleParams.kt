package com.galvedex.android.zhl.boltron.formview.components.util

/**
 * Title shown above a field. A null or empty title shows nothing; spacing is the gap left below it.
 */
data class TitleParams(
    val title: String? = null,
    val spacing: Spacing = Spacing.MD,
) {
    val hasText: Boolean get() = !title.isNullOrEmpty()
}
