package com.galvedex.android.tourmanagement.touragreement.impl.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors

/**
 * Custom Header component used across TourAgreement feature
 * Top app bar with customizable navigation icon, title alignment, and action buttons
 *
 * @param title The title text to display in the header
 * @param textAlign Text alignment for the title (End aligns to the end, anything else to the start)
 * @param navigationIcon Resource ID for the navigation icon (default: ic_cn_arrow_left_outline, set to null to hide)
 * @param navigationContentDescription Content description for the navigation button (default: "Back")
 * @param onNavigationClick Callback for navigation button click (the navigation icon is shown only when this is set)
 * @param actionIcon Resource ID for the action icon (default: ic_cn_close_native_outline, set to null to hide)
 * @param actionContentDescription Content description for the action button (default: "Close")
 * @param onActionClick Callback for action button click (the action icon is shown only when this is set)
 */
@Composable
fun TACustomHeader(
    title: String,
    textAlign: TextAlign = TextAlign.Start,
    navigationIcon: Int? = R.drawable.ic_cn_arrow_left_outline,
    navigationContentDescription: String? = "Back",
    onNavigationClick: (() -> Unit)? = null,
    actionIcon: Int? = R.drawable.ic_cn_close_native_outline,
    actionContentDescription: String? = "Close",
    onActionClick: (() -> Unit)? = null
) {
    // Ensure navigationIcon and onNavigationClick are null together
    val finalNavigationIcon = if (onNavigationClick != null) navigationIcon else null
    // The description is dropped along with the icon, so a header without onNavigationClick passes
    // null for the icon, the description and the click together.
    val finalNavigationContentDescription = if (onNavigationClick != null) navigationContentDescription else null
    
    // Ensure actionIcon and onActionClick are null together
    val finalActionIcon = if (onActionClick != null) actionIcon else null
    // The action follows the same rule: without onActionClick the icon is null, listOfNotNull
    // yields an empty list and no action item is shown.
    val finalActionContentDescription = if (onActionClick != null) actionContentDescription else null
    
    // A null action description reaches the action item as an empty string rather than null.
    StyledTopAppBar(
        title = {
            // Wrap title in a Box for alignment control
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = when (textAlign) {
                    // Only End changes placement. Center, Justify, Left and Right all fall to
                    // CenterStart, so TextAlign.Center does not center the title.
                    TextAlign.Start -> Alignment.CenterStart
                    TextAlign.End -> Alignment.CenterEnd
                    else -> Alignment.CenterStart
                }
            ) {
                // Text sets no textAlign of its own, so horizontal placement comes only from the
                // Box's contentAlignment.
                Text(
                    text = title,
                    style = Constellation.textStyle.headingXS,
                    color = Constellation.color.text.neutral
                )
            }
        },
        actionItems = listOfNotNull(
            finalActionIcon?.let { iconResId ->
                TopAppBarActionItem(
                    text = if (onActionClick != null) finalActionContentDescription ?: "" else "",
                    iconResId = iconResId,
                    onClick = { onActionClick?.invoke() }
                )
            }
        ),
        navigationIconRes = finalNavigationIcon,
        navigationIconDescription = finalNavigationContentDescription,
        onNavigationClick = onNavigationClick,
        colors = getTopAppBarColors(
            containerColor = Constellation.color.text.invisible,
            titleContentColor = Constellation.color.text.neutral,
            navigationIconContentColor = Constellation.color.text.neutral,
            actionIconContentColor = Constellation.color.text.neutral
        )
    )
}
