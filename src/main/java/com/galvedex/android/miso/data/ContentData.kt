/*
 * Groups an optional title, an amount with its own colour, and styled body text for one content
 * block.
 */
package com.galvedex.android.miso.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

data class ContentData(
        val titleText: String?,
        val amountText: String?,
        val amountColor: Color?,
        val bodyText: AnnotatedString?
)
