/*
 * Holds a composable lambda for the style selector header laid out in a flow row: a one-line,
 * ellipsized heading followed by an info icon centered vertically in the row. Tapping the icon
 * sets a saved flag that shows a tooltip bottom sheet, and dismissing the sheet clears that flag.
 * The flag lives in rememberSaveable, so the sheet's visibility survives recomposition and
 * configuration changes such as rotation.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.R.string

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    /**
     * The opt-in is required because the lambda takes a FlowRowScope receiver, which belongs to
     * the experimental layout API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("ktlint:standard:property-naming", "TopLevelPropertyNaming")
    internal object StyleSelectorHeaderWithTooltipKt {
        /**
         * The FlowRowScope receiver supplies the align modifier used on the icon below.
         */
        internal val `lambda$-770239670`: @Composable FlowRowScope.() -> Unit = {
            Text(
                text = stringResource(string.virtual_staging_style_selector_header),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS,
            )
            // State to track visibility of the tooltip bottom sheet
            var isTooltipVisible by rememberSaveable { mutableStateOf(false) }
            // Tooltip icon
            Icon(
                painter = painterResource(drawable.ic_cn_info_outline),
                contentDescription = stringResource(string.virtual_staging_style_selector_tooltip_content_desc),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(Constellation.size.dimension.icon.md)
                    .clickable(role = Role.Button) { isTooltipVisible = true },
                tint = Constellation.color.icon.link,
            )
            // Show bottom sheet when tooltip icon is clicked
            if (isTooltipVisible) {
                // Both strings are read only while the sheet is visible and are passed to the
                // sheet as ready text.
                val sheetHeader = stringResource(string.virtual_staging_style_selector_tooltip_header)
                val sheetContent = stringResource(string.virtual_staging_style_selector_tooltip_description)
                // onDismiss resets the saved flag, which removes the sheet on the next
                // recomposition; without it the sheet would stay on screen.
                StyleSelectorTooltipBottomSheet(
                    bottomSheetHeaderText = sheetHeader,
                    bottomSheetDescriptionText = sheetContent,
                    onDismiss = { isTooltipVisible = false },
                )
            }
        }
    }
}
