/*
 * Shows an info banner that asks the user to turn on push notifications, with a dismiss button and
 * an enable button. Each button only calls the callback it was given, so the caller decides what
 * dismissing or enabling does.
 */
package com.galvedex.android.notificationcenter.impl.home.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.notificationcenter.impl.R

@Composable
fun NCPermissionBanner(
    onDismiss: () -> Unit,
    onEnableSettingsClicked: () -> Unit,
) {
    // The title and action label come from string resources, so the banner
    // follows the app's locale.
    Banner(
        message = stringResource(R.string.notification_center_push_banner_title),
        bannerType = BannerType.Info,
        actionLabel = stringResource(R.string.notification_center_push_banner_enable),
        primaryAction = onEnableSettingsClicked,
        secondaryAction = onDismiss
    )
}
