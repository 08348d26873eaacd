/*
 * Renders one notification-center detail row from an NCDetailListItem as a column holding an
 * optional header, a styled list item and an optional divider. A tap on the row hands the whole
 * item to onClick, and a tap on the leading or trailing content hands it to onContentClick
 * instead. Two private mappers turn the module's text style and color enums into design-system
 * values.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.constellation.lib.compose.m3.list.constellationListItemColors
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextColor
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextStyle
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCHorizontalDivider
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemHeader
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemTrailingAndLeadingContent
import com.galvedex.android.notifications.data.model.CategoryType

/**
 * One row of a notification-center detail or options screen: its id (a fixed name or a saved
 * search's enrollment id), the category it belongs to, its texts and the icons around it.
 */
data class NCDetailListItem(
    val listItemId: String,
    val categoryType: CategoryType,
    val headlineText: String,
    val supportingText: String? = null,
    val supportingTextColor: NCTextColor = NCTextColor.Subtle,
    val header: String? = null,
    val topPadding: Dp = 0.dp,
    val bottomPadding: Dp = 0.dp,
    val leadingContent: NCListItemTrailingAndLeadingContent? = null,
    val trailingContent: NCListItemTrailingAndLeadingContent? = null,
    val headlineTextStyle: NCTextStyle = NCTextStyle.Regular,
    val hasBottomDivider: Boolean = false,
)

/**
 * Both callbacks default to no-ops, so a caller can render a row that ignores taps on the row, its
 * icons or both.
 */
@Composable
fun NCDetailItem(
    modifier: Modifier = Modifier,
    item: NCDetailListItem,
    onClick: (NCDetailListItem) -> Unit = {},
    onContentClick: (NCDetailListItem) -> Unit = {}
) {
    // The item's padding comes before the caller's modifier in the chain, so anything the caller
    // adds, such as a background, covers only the area inside that top and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = item.topPadding, bottom = item.bottomPadding)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NCItemHeader(text = item.header)
        // Only this list item is clickable, so taps on the header or divider never reach onClick.
        StyledListItem(
            headlineText = item.headlineText,
            modifier = Modifier.clickable { onClick(item) },
            headlineTextStyle = item.headlineTextStyle.toComposeStyle(),
            supportingText = item.supportingText?.let { { Text(it) } },
            leadingContent = item.leadingContent?.let {
                {
                    // Content clicks go to onContentClick rather than onClick, so a caller can
                    // tell an icon tap from a row tap.
                    it.Content {
                        onContentClick(item)
                    }
                }
            },
            trailingContent = item.trailingContent?.let {
                {
                    it.Content {
                        onContentClick(item)
                    }
                }
            },
            colors = constellationListItemColors(
                supportingTextColor = item.supportingTextColor.toComposeStyle(),
            ),
        )

        // The divider sits inside the padded column, so the item's bottom padding falls below the
        // divider.
        if (item.hasBottomDivider) {
            NCHorizontalDivider()
        }
    }
}

/**
 * Because this is an expression-bodied when with no else branch, a new NCTextStyle value stops
 * compilation until it is mapped here.
 */
@Composable
private fun NCTextStyle.toComposeStyle(): TextStyle = when (this) {
    NCTextStyle.Bold -> Constellation.textStyle.bodyBold
    NCTextStyle.Regular -> Constellation.textStyle.body
}

@Composable
private fun NCTextColor.toComposeStyle() = when (this) {
    NCTextColor.Link -> Constellation.color.text.link
    NCTextColor.Neutral -> Constellation.color.text.neutral
    NCTextColor.Subtle -> Constellation.color.text.subtle
}
