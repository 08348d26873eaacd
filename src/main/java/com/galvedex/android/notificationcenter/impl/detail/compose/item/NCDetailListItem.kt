package com.galvedex.android.notificationcenter.impl.detail.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.constellation.lib.compose.m3.list.constellationListItemColors
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextColor
import com.galvedex.android.notificationcenter.impl.ui.compose.NCTextStyle
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCHorizontalDivider
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemHeader
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemTrailingAndLeadingContent

@Composable
fun NCDetailItem(
    modifier: Modifier = Modifier,
    item: NCDetailListItem,
    onClick: (NCDetailListItem) -> Unit = {},
    onContentClick: (NCDetailListItem) -> Unit = {}
) {
    // Item padding and fillMaxWidth come before the caller's modifier, so anything the caller adds
    // sits inside the item's top and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = item.topPadding, bottom = item.bottomPadding)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NCItemHeader(item = item.header)
        StyledListItem(
            headlineContent = item.headlineText,
            modifier = Modifier.clickable { onClick(item) },
            style = item.headlineTextStyle.toComposeStyle(),
            supportingContent = item.supportingText,
            leadingContent = item.leadingContent?.let {
                {
                    // Taps on the leading content report onContentClick, not onClick. A null
                    // leadingContent passes a null slot, so no leading content is drawn.
                    it.Content {
                        onContentClick(item)
                    }
                }
            },
            trailingContent = item.trailingContent?.let {
                {
                    // Trailing taps also go to onContentClick, the same callback as leading taps.
                    it.Content {
                        onContentClick(item)
                    }
                }
            },
            colors = constellationListItemColors(
                supportingTextColor = item.supportingTextColor.toComposeStyle(),
            ),
        )

        if (item.hasBottomDivider) {
            NCHorizontalDivider()
        }
    }
}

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
