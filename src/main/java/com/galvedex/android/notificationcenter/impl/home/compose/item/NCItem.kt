/*
 * Renders one notification-center entry as a full-width column, drawing every value from a single
 * NCListItem. The column stacks a header, a styled list row, a footer and, when the item asks for
 * one, a divider. The row shows an icon, a headline, optional supporting text and a chevron, and
 * hands the item to the caller's onClick.
 */
package com.galvedex.android.notificationcenter.impl.home.compose.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.constellation.lib.compose.m3.list.constellationListItemColors
import com.galvedex.android.notificationcenter.impl.home.NCListItem
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCHorizontalDivider
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemFooter
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemHeader
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notificationcenter.impl.R

/**
 * The item's own padding is applied before the caller's modifier is chained on, so the caller's
 * modifier acts on the padded area. For example, with paddingTop at 8.dp, a background passed in
 * would start 8.dp below the column's top edge.
 */
@Composable
internal fun NCItem(
    modifier: Modifier = Modifier,
    item: NCListItem,
    onClick: (NCListItem) -> Unit = {}
) = Column(
    modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = item.paddingTop, bottom = item.paddingBottom)
            .then(modifier), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
) {
    // In the row below, supporting text is added only when pushSettings is non-null; otherwise
    // null is passed and the row has no second line. The chevron's content description formats
    // ncCategory.name into a string resource.
    NCItemHeader(text = item.primaryButtonText)

    // Only this row is clickable; the header and footer above and below it do not react to taps.
    // The whole item is handed to onClick. deepLinkable changes only the headline and icon colors.
    StyledListItem(headlineText = item.headline,
        supportingText = item.pushSettings?.let { { Text(it) } },
        leadingContent = {
            Icon(
                painter = painterResource(id = item.icon),
                contentDescription = item.iconDescription
            )
        },
        modifier = Modifier.clickable(onClick = {
            onClick(item)
        }),
        trailingContent = {
            NCListItemIconContent(
                icon = com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_filled,
                contentDescription = stringResource(
                    R.string.ncr_home_screen_item_click_content_description,
                    item.ncCategory.name
                )
            ).Content {}
        },
        colors = constellationListItemColors(
            headlineColor = if (item.deepLinkable) Constellation.color.text.neutral else Constellation.color.text.action.disabled,
            leadingIconColor = if (item.deepLinkable) Constellation.color.icon.neutral else Constellation.color.icon.action.disabled,
            trailingIconColor = if (item.deepLinkable) Constellation.color.icon.neutral else Constellation.color.icon.action.disabled,
        )
    )

    // The footer sits directly under the clickable row and shows the item's description.
    NCItemFooter(text = item.description)

    // When primaryButtonVisibility is false, nothing follows the footer, so the item ends at the
    // footer plus its bottom padding.
    if (item.primaryButtonVisibility) {
        NCHorizontalDivider()
    }
}
