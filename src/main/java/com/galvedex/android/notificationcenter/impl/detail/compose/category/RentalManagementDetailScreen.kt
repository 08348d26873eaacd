/*
 * Shows the rental-management notification detail screen as a scrolling list with two switch rows:
 * one for the property management setting and one for the rental manager setting from the view
 * data. Both rows send toggle changes and footer clicks to the same caller callbacks. The caller
 * tells them apart by the NCSetting passed back. Both rows also get the same global email state.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewData
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItem
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState

/**
 * Both callbacks default to no-ops, so a caller that only displays the settings can leave them
 * out.
 */
@Composable
fun RentalManagementDetailScreen(
    viewData: NCDetailViewData.RentalManagement,
    onSettingLabelClicked: (NCSettingSwitchItemState, NCSetting) -> Unit = { _, _ -> },
    notificationChanged: (NCSetting) -> Unit = {}
) {
    // The list fills all the space it is given and always holds exactly these two items.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // Property Management section
        item {
            // Loose top padding sets this row apart from the top of the screen. The second row
            // uses the same padding, so the gap between rows matches.
            NCSettingSwitchItem(
                modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                subtitle = stringResource(id = R.string.notification_center_detail_screen_item_property_management_header),
                setting = viewData.propertyManagement,
                text = buildAnnotatedString {
                    // The footer is a plain string resource wrapped in an annotated string, with
                    // no spans or styles added here.
                    append(stringResource(id = R.string.notification_center_detail_screen_item_property_management_footer))
                },
                onSettingClick = notificationChanged,
                onStateChange = onSettingLabelClicked,
                itemState = viewData.globalEmailState
            )
        }

        // Rental Management section
        item {
            // This row matches the first except for its title, setting and footer text.
            NCSettingSwitchItem(
                modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                subtitle = stringResource(id = R.string.notification_center_detail_screen_item_rental_management_header),
                setting = viewData.rentalManager,
                text = buildAnnotatedString {
                    append(stringResource(id = R.string.notification_center_detail_screen_item_rental_management_footer))
                },
                onSettingClick = notificationChanged,
                onStateChange = onSettingLabelClicked,
                itemState = viewData.globalEmailState
            )
        }
    }
}
