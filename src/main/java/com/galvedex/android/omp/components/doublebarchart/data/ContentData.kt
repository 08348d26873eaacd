/*
 * Immutable holder for a title, an amount string with its display Color, and a styled
 * AnnotatedString body.
 */
package com.galvedex.android.omp.components.doublebarchart.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

data class ContentData(
    val titleText: String,
    val amountText: String,
    val amountColor: Color,
    val bodyText: AnnotatedString,
)
