package com.galvedex.android.hdp.framework.ui

/**
 * A text and, when it differs from the text, what accessibility services read out.
 */
data class TextState(
    val text: String,
    val contentDescription: String? = null,
)
