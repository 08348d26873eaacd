/*
 * Renders an inline alert whose colors and leading icon follow an InlineAlertType by handing a
 * styled modifier, an icon, the message and optional action buttons to BannerContent. The String
 * overload wraps its message in an AnnotatedString and forwards every argument to the
 * AnnotatedString overload, which does the layout. Four lookup functions map each type to the
 * background, text, icon and border colors under Constellation.colorT3.alert, and a fifth maps it
 * to a drawable resource. The color lookups are @Composable, so they, and the parameter defaults
 * that call them, can run only during composition.
 */
package com.galvedex.android.constellation.lib.compose.m3.inlinealert

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerContent
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Composable for the Constellation Design System (CDS) Inline Alert component. Inline alerts are used to alert user with important information related to current actions.
 * InlineAlertType contains Success, Info, Warning, and Critical values which configure color and icon.
 * InlineAlertIcon is dependent on InlineAlertType.
 */
@Composable
fun InlineAlert(
    message: String,
    inlineAlertType: InlineAlertType,
    modifier: Modifier = Modifier,
    backgroundColor: Color = getInlineAlertBackgroundColor(inlineAlertType),
    iconContentDescription: String? = null,
    content: (@Composable () -> Unit)? = null,
    primaryActionLabel: String? = null,
    secondaryActionLabel: String? = null,
    isDismissible: Boolean = false,
    onPrimaryAction: (() -> Unit)? = null,
    onSecondaryAction: (() -> Unit)? = null
) = InlineAlert(
    annotatedMessage = AnnotatedString(message),
    inlineAlertType = inlineAlertType,
    modifier = modifier,
    backgroundColor = backgroundColor,
    iconContentDescription = iconContentDescription,
    content = content,
    primaryActionLabel = primaryActionLabel,
    secondaryActionLabel = secondaryActionLabel,
    isDismissible = isDismissible,
    onPrimaryAction = onPrimaryAction,
    onSecondaryAction = onSecondaryAction
)

/**
 * Background and border colors default from the type but can be overridden one at a time, while
 * the icon, its tint and the text color always follow inlineAlertType; the shape defaults to the
 * theme's alert shape.
 */
@Composable
fun InlineAlert(
    annotatedMessage: AnnotatedString,
    inlineAlertType: InlineAlertType,
    modifier: Modifier = Modifier,
    backgroundColor: Color = getInlineAlertBackgroundColor(inlineAlertType),
    borderColor: Color = getInlineAlertBorderColor(inlineAlertType),
    iconContentDescription: String? = null,
    content: (@Composable () -> Unit)? = null,
    primaryActionLabel: String? = null,
    secondaryActionLabel: String? = null,
    isDismissible: Boolean = false,
    shape: Shape = Constellation.sizeT3.alert.shape,
    onPrimaryAction: (() -> Unit)? = null,
    onSecondaryAction: (() -> Unit)? = null
) {
    // The same shape is used for the background, the border and the clip, so all three share one
    // outline.
    val alertShape = shape

    // Modifier order matters here: background and border are applied before the padding, so the
    // padding falls inside the colored, bordered area, and clip comes after the border. The icon
    // gets end padding of gap.leading to separate it from the message. Its fixed test tag lets UI
    // tests find it.
    BannerContent(
        leadingIcon = {
            Icon(
                painter = painterResource(getInlineAlertIcon(inlineAlertType)),
                iconContentDescription,
                modifier = Modifier
                    .padding(end = Constellation.sizeT3.alert.gap.leading)
                    .size(Constellation.sizeT3.alert.iconSize)
                    .testTag("icon test tag"),
                tint = getInlineAlertIconColor(inlineAlertType)
            )
        },
        textColor = getInlineAlertTextColor(inlineAlertType),
        buttonColor = Constellation.colorT3.buttonBareBrand.label.default,
        // relative padding for actions
        modifier = modifier
            .debugHighlighter()
            .background(backgroundColor, alertShape)
            .fillMaxWidth()
            .border(Constellation.sizeT3.alert.border, borderColor, alertShape)
            .clip(alertShape)
            .padding(
                top = Constellation.sizeT3.alert.padding.vert,
                bottom =
                    if (primaryActionLabel == null && secondaryActionLabel == null) {
                        // With no action labels, e.g. both null, the bottom padding equals the top
                        // for a symmetric box.
                        Constellation.sizeT3.alert.padding.vert
                    } else {
                        // If either label is set, e.g. primaryActionLabel "Retry" with a null
                        // secondary, the bottom padding switches to bottomWithActions.
                        Constellation.sizeT3.alert.padding.bottomWithActions
                    }
            )
            .padding(horizontal = Constellation.sizeT3.alert.padding.horz),
        message = annotatedMessage,
        extraContent = content,
        primaryButtonText = primaryActionLabel,
        secondaryButtonText = secondaryActionLabel,
        onPrimaryClick = onPrimaryAction,
        onSecondaryClick = onSecondaryAction,
        spacing = Constellation.sizeT3.alert.gap.contentToActions
    )
}

/**
 * This when has no else branch, so it must name every InlineAlertType case, like the other four
 * lookups. Adding a type fails compilation until each lookup gets a branch.
 */
@Composable
fun getInlineAlertBackgroundColor(inlineAlertType: InlineAlertType) = when (inlineAlertType) {
    InlineAlertType.Success -> Constellation.colorT3.alert.success.bg
    InlineAlertType.Info -> Constellation.colorT3.alert.info.bg
    InlineAlertType.Warning -> Constellation.colorT3.alert.warning.bg
    InlineAlertType.Critical -> Constellation.colorT3.alert.critical.bg
}

/**
 * Gives the message text color, passed to BannerContent as textColor.
 */
@Composable
fun getInlineAlertTextColor(inlineAlertType: InlineAlertType) = when (inlineAlertType) {
    InlineAlertType.Success -> Constellation.colorT3.alert.success.text
    InlineAlertType.Info -> Constellation.colorT3.alert.info.text
    InlineAlertType.Warning -> Constellation.colorT3.alert.warning.text
    InlineAlertType.Critical -> Constellation.colorT3.alert.critical.text
}

/**
 * Gives the tint applied to the leading icon.
 */
@Composable
fun getInlineAlertIconColor(inlineAlertType: InlineAlertType) = when (inlineAlertType) {
    InlineAlertType.Success -> Constellation.colorT3.alert.success.icon
    InlineAlertType.Info -> Constellation.colorT3.alert.info.icon
    InlineAlertType.Warning -> Constellation.colorT3.alert.warning.icon
    InlineAlertType.Critical -> Constellation.colorT3.alert.critical.icon
}

/**
 * Gives the border color, used only as the default for the AnnotatedString overload's borderColor.
 */
@Composable
fun getInlineAlertBorderColor(inlineAlertType: InlineAlertType) = when (inlineAlertType) {
    InlineAlertType.Success -> Constellation.colorT3.alert.success.border
    InlineAlertType.Info -> Constellation.colorT3.alert.info.border
    InlineAlertType.Warning -> Constellation.colorT3.alert.warning.border
    InlineAlertType.Critical -> Constellation.colorT3.alert.critical.border
}

@DrawableRes
fun getInlineAlertIcon(inlineAlertType: InlineAlertType) = when (inlineAlertType) {
    InlineAlertType.Success -> R.drawable.ic_cn_checkmark_circle_filled
    InlineAlertType.Info -> R.drawable.ic_cn_info_filled
    InlineAlertType.Warning -> R.drawable.ic_cn_warning_filled
    InlineAlertType.Critical -> R.drawable.ic_cn_error_filled
}
