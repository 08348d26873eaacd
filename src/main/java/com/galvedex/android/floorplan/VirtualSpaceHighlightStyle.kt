/*
 * A closed set of highlight styles: either the shared Default object or a CustomColor carrying a
 * Compose Color.
 */
package com.galvedex.android.floorplan

import androidx.compose.ui.graphics.Color
import com.emergetools.reaper.ReaperInternal

sealed interface VirtualSpaceHighlightStyle {
    data object Default : VirtualSpaceHighlightStyle {
        init { ReaperInternal.logMethodEntry(-7323819206707941145) }
    }

    data class CustomColor(val color: Color) : VirtualSpaceHighlightStyle
}
