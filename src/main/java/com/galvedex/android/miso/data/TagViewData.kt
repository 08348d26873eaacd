/*
 * Holds a tag's optional label text with its background and text colours.
 */
package com.galvedex.android.miso.data

import androidx.compose.ui.graphics.Color

data class TagViewData(
        val value: String?,
        val backgroundColor: Color?,
        val textColor: Color?
)
