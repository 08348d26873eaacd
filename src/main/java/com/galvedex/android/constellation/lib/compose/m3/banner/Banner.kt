/*
 * Renders a status banner whose colors and leading icon are chosen by its BannerType. The String
 * overload wraps the message in an unstyled AnnotatedString and passes every other argument
 * unchanged to the AnnotatedString overload. That overload works out padding, text and icon
 * styling, then hands layout to BannerContent. Four private lookups map each banner type to a
 * theme background, text and icon color and to a drawable. Each lookup is an exhaustive when
 * expression, so a new BannerType constant needs a branch in all four.
 */
package com.galvedex.android.constellation.lib.compose.m3.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType.Critical
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType.Info
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType.Success
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType.Warning
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * The background color and the icon description default from bannerType. The description defaults
 * to the enum constant's name, for example "Warning", so pass a localized string, or null for a
 * purely decorative icon, when the raw name is unsuitable.
 */
@Composable
fun Banner(
    message: String,
    bannerType: BannerType,
    modifier: Modifier = Modifier,
    backgroundColor: Color = getBackgroundColor(bannerType),
    iconContentDescription: String? = bannerType.name,
    title: String? = null,
    actionLabel: String? = null,
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null
) {
    Banner(
        message = AnnotatedString(message),
        modifier = modifier,
        bannerType = bannerType,
        backgroundColor = backgroundColor,
        iconContentDescription = iconContentDescription,
        title = title,
        actionLabel = actionLabel,
        primaryAction = primaryAction,
        secondaryAction = secondaryAction
    )
}

/**
 * Title and action label only affect the bottom padding here; both are also passed to
 * BannerContent for display.
 */
@Composable
fun Banner(
    message: AnnotatedString,
    bannerType: BannerType,
    modifier: Modifier = Modifier,
    backgroundColor: Color = getBackgroundColor(bannerType),
    iconContentDescription: String? = bannerType.name,
    title: String? = null,
    actionLabel: String? = null,
    primaryAction: (() -> Unit)? = null,
    secondaryAction: (() -> Unit)? = null
) {
    // The type's text color becomes BannerContent's textColor, while the button color below stays
    // the same brand label color for every type.
    val maskColor: Color = getTextColor(bannerType)
    BannerContent(
        textColor = maskColor,
        buttonColor = Constellation.colorT3.buttonBareBrand.label.default,
        modifier = modifier.debugHighlighter().background(backgroundColor).run {
            // Background is applied before padding, so the tinted area includes the padding.
            this.padding(
                top = Constellation.sizeT3.banner.padding.vert,
                bottom = if (title == null && actionLabel == null) {
                    // This branch is taken only when both title and actionLabel are null, giving
                    // equal top and bottom padding. If either is set, for example title = "Saved",
                    // the larger bottomWithActions value is used instead.
                    Constellation.sizeT3.banner.padding.vert
                } else {
                    Constellation.sizeT3.banner.padding.bottomWithActions
                }
            )
        }.padding(
            horizontal = Constellation.sizeT3.banner.padding.horz
        ),
        message = message,
        title = title,
        primaryButtonText = actionLabel,
        spacing = Constellation.sizeT3.banner.gap.contentToActions,
        onPrimaryClick = primaryAction,
        onSecondaryClick = secondaryAction,
        leadingIcon = {
            Icon(
                painter = painterResource(
                    id = getIcon(bannerType)
                ),
                contentDescription = iconContentDescription,
                modifier = Modifier
                    .padding(end = Constellation.sizeT3.banner.gap.leading)
                    .size(Constellation.sizeT3.banner.iconSize)
                    .testTag("icon test tag"),
                tint = getIconColor(bannerType)
            )
        },
    )
}

@Composable
private fun getBackgroundColor(type: BannerType): Color {
    // Background lookup: Success, Info, Warning and Critical each read their own bg token from the
    // theme.
    return when (type) {
        Success -> Constellation.colorT3.banner.success.bg
        Info -> Constellation.colorT3.banner.info.bg
        Warning -> Constellation.colorT3.banner.warning.bg
        Critical -> Constellation.colorT3.banner.critical.bg
    }
}
@Composable
private fun getTextColor(type: BannerType): Color {
    return when (type) {
        Success -> Constellation.colorT3.banner.success.text
        Info -> Constellation.colorT3.banner.info.text
        Warning -> Constellation.colorT3.banner.warning.text
        Critical -> Constellation.colorT3.banner.critical.text
    }
}

@Composable
private fun getIconColor(type: BannerType): Color {
    // The icon tint uses a separate icon token, which can differ from the text color.
    return when (type) {
        Success -> Constellation.colorT3.banner.success.icon
        Info -> Constellation.colorT3.banner.info.icon
        Warning -> Constellation.colorT3.banner.warning.icon
        Critical -> Constellation.colorT3.banner.critical.icon
    }
}

/**
 * Not composable because it only returns a drawable resource id; painterResource in Banner turns
 * that id into a painter.
 */
private fun getIcon(bannerType: BannerType): Int {
    return when (bannerType) {
        Success -> {
            R.drawable.ic_cn_checkmark_circle_filled
        }

        Info -> {
            R.drawable.ic_cn_info_filled
        }

        Warning -> {
            R.drawable.ic_cn_warning_filled
        }

        Critical -> {
            R.drawable.ic_cn_error_filled
        }
    }
}
