/*
 * Renders the top of an options screen in one of two forms. With a saved search, it shows a detail
 * row that holds the search's enrollment id, its name, a status label from toComposeName and a
 * chevron icon, and it forwards clicks to onItemClick. Without a saved search, it shows only the
 * description as small, subtle text with looser bottom padding.
 */
package com.galvedex.android.notificationcenter.impl.options

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem
import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailItem
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCListItemIconContent
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.saved.search.data.model.SavedSearch
import com.galvedex.android.saved.search.data.model.SavedSearchStatusType

@Composable
fun NCOptionTopItem(
    description: String,
    search: SavedSearch?,
    onItemClick: (NCDetailListItem) -> Unit = {},
) {
    // also returns the non-null search, so the elvis branch runs only when search is null,
    // whatever NCDetailItem returns.
    search?.also {
        // The category type is fixed to HOME_RECOMMENDATIONS for every saved search shown here.
        NCDetailItem(
            item = NCDetailListItem(
                it.encodedSubscriptionEnrollmentId,
                CategoryType.HOME_RECOMMENDATIONS,
                it.savedSearchName,
                supportingText = it.statusType.toComposeName(),
                trailingContent = NCListItemIconContent(
                    icon = ConstellationR.drawable.ic_cn_chevron_right_filled,
                    contentDescription = stringResource(R.string.ncr_home_screen_item_home_reports_icon_desc),
                ),
            ),
            onClick = onItemClick,
        )
    } ?: Text(
        text = description,
        modifier = Modifier.padding(
            start = Constellation.size.spacing.default,
            top = Constellation.size.spacing.default,
            end = Constellation.size.spacing.default,
            bottom = Constellation.size.spacing.loose,
        ),
        color = Constellation.color.text.subtle,
        style = Constellation.textStyle.bodySmall,
    )
}

@Composable
private fun SavedSearchStatusType.toComposeName() = when (this) {
    SavedSearchStatusType.ForRent -> stringResource(R.string.nc_bottomsheet_for_rent)
    SavedSearchStatusType.ForSale -> stringResource(R.string.nc_bottomsheet_for_sale)
    // Recently sold searches get empty supporting text instead of a label.
    SavedSearchStatusType.RecentlySold -> ""
}
