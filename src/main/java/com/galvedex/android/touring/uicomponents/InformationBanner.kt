package com.galvedex.android.touring.uicomponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType

/**
 * An informational note shown on a touring form, such as the help text under its submit button.
 */
@Composable
fun InformationBanner(
    text: String,
    modifier: Modifier = Modifier,
) {
    Banner(
        message = text,
        bannerType = BannerType.Info,
        modifier = modifier,
    )
}
