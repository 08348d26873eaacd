/*
 * Renders the notification center home screen from NCHomeViewData and routes taps to callbacks in
 * NCHomeActions. An optional permission banner sits above a lazy list of items, which ends with a
 * footer row only when it holds two or more items.
 */
package com.galvedex.android.notificationcenter.impl.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.home.NCHomeActions
import com.galvedex.android.notificationcenter.impl.home.NCHomeViewData
import com.galvedex.android.notificationcenter.impl.home.compose.item.NCItem
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCItemFooter

@Composable
internal fun NCHomeContent(
    actions: NCHomeActions,
    viewData: NCHomeViewData,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The banner appears only while the view data asks for it, and its dismiss and enable taps
        // go straight to the matching actions.
        if (viewData.showPermissionBanner) {
            NCPermissionBanner(actions.onDismissBannerClicked, actions.onEnableBannerClicked)
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Each row is keyed by its ncCategory, so categories must be unique within the list,
            // since Compose rejects duplicate keys in a lazy list.
            items(viewData.items, key = { it.ncCategory }) { item ->
                NCItem(item = item, onClick = actions.onItemClicked)
            }

            // Footer item at the end of the list when the list has more than one entry.
            if (viewData.items.size > 1) {
                item {
                    NCItemFooter(stringResource(R.string.notification_center_home_screen_items_footer))
                }
            }
        }
    }
}
