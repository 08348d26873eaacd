/*
 * Renders a promotional card through three overloads that hand off in a chain. The String overload
 * wraps the body text, the resource overload turns drawable IDs into icon and image slot lambdas,
 * and the slot overload resolves colors and lays everything out in BannerContent inside a card
 * shell. Color defaults are only evaluated in the last overload, from the card type and elevation.
 * The get*Color functions map each UpsellCardType to a theme token. Only Neutral also depends on
 * elevation, and only for background and border.
 */
package com.galvedex.android.constellation.lib.compose.m3.upsell

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerContent
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard

/**
 * Upsell Card – promotes a unique feature/program with the option
 * to learn more or join.
 *
 * @param upsellCardType type supplied to automatically set colors
 * @param title optional title text
 * @param modifier Modifier to be applied to the card
 * @param isElevated Whether the banner should be elevated
 * @param iconRes optional icon resource, set [iconContentDescription] if icon is interactive
 * @param imageRes optional hero image ID, set [imageContentDescription] if icon is interactive
 * @param eyebrowText optional "eyebrow" text
 * @param bodyText body text
 * @param legalText optional legal footer text
 * @param iconContentDescription content description for the icon
 * @param imageContentDescription content description for the image
 * @param onClick optional click callback
 */
@Composable
fun UpsellCard(
    upsellCardType: UpsellCardType,
    bodyText: String,
    title: String?,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes imageRes: Int? = null,
    eyebrowText: String? = null,
    legalText: String? = null,
    iconContentDescription: String? = null,
    imageContentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The plain string becomes an unstyled AnnotatedString, so this overload renders the same as
    // the AnnotatedString one. Here the body is required, while the next overload accepts a null
    // body.
    val bodyAnnotatedString = AnnotatedString(bodyText)
    UpsellCard(
        upsellCardType = upsellCardType,
        title = title,
        modifier = modifier,
        isElevated = isElevated,
        iconRes = iconRes,
        imageRes = imageRes,
        eyebrowText = eyebrowText,
        bodyText = bodyAnnotatedString,
        legalText = legalText,
        iconContentDescription = iconContentDescription,
        imageContentDescription = imageContentDescription,
        onClick = onClick,
    )
}

/**
 * Turns drawable IDs into slot lambdas. The content descriptions are captured inside those
 * lambdas, so the slot overload never receives them.
 */
@Composable
fun UpsellCard(
    upsellCardType: UpsellCardType,
    title: String?,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes imageRes: Int? = null,
    eyebrowText: String? = null,
    bodyText: AnnotatedString? = null,
    legalText: String? = null,
    iconContentDescription: String? = null,
    imageContentDescription: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // A null iconRes leaves iconContent null, so the slot overload adds no leading icon box at all
    // rather than an empty one. The tint follows the card type.
    val iconContent: (@Composable () -> Unit)? = iconRes?.let {
        {
            Icon(
                painter = painterResource(id = it),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(Constellation.sizeT3.upsell.card.iconSize),
                tint = getUpsellCardIconColor(upsellCardType),
            )
        }
    }

    // The lambda has a ColumnScope receiver, which makes align(CenterHorizontally) available. Its
    // height is held between 80 and 160 dp, and ContentScale.Fit keeps the whole image visible
    // inside those bounds without cropping.
    val imageContent: (@Composable ColumnScope.() -> Unit)? = imageRes?.let {
        {
            Image(
                painter = painterResource(id = it),
                contentDescription = imageContentDescription,
                modifier = Modifier
                    .padding(
                        bottom = Constellation.sizeT3.upsell.card.gap.imageToText,
                    )
                    .fillMaxWidth()
                    .heightIn(min = IMAGE_MIN_HEIGHT, max = IMAGE_MAX_HEIGHT)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
            )
        }
    }

    // No colors are passed here, so every color comes from the slot overload's defaults, derived
    // from upsellCardType and isElevated.
    UpsellCard(
        upsellCardType = upsellCardType,
        title = title,
        modifier = modifier,
        isElevated = isElevated,
        iconContent = iconContent,
        imageContent = imageContent,
        eyebrowText = eyebrowText,
        bodyText = bodyText,
        legalText = legalText,
        onClick = onClick,
    )
}

/**
 * The default color expressions may read upsellCardType and isElevated because Kotlin defaults can
 * refer to earlier parameters. A caller can override a single color and keep the type-based
 * defaults for the rest.
 */
@Composable
fun UpsellCard(
    upsellCardType: UpsellCardType,
    title: String?,
    modifier: Modifier = Modifier,
    isElevated: Boolean = false,
    iconContent: (@Composable () -> Unit)? = null,
    imageContent: (@Composable ColumnScope.() -> Unit)? = null,
    eyebrowText: String? = null,
    bodyText: AnnotatedString? = null,
    legalText: String? = null,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = getUpsellCardBackgroundColor(upsellCardType, isElevated),
    textColor: Color = getUpsellCardTextColor(upsellCardType),
    subtextColor: Color = getUpsellCardSubtextColor(upsellCardType),
    buttonTextColor: Color = getUpsellCardButtonTextColor(upsellCardType),
    borderColor: Color = getUpsellCardBorderColor(upsellCardType, isElevated),
) {
    // The border width is a theme token and its color is borderColor. For Neutral that color
    // changes with elevation.
    val border = BorderStroke(Constellation.sizeT3.upsell.card.border, borderColor)
    UpsellCardImpl(
        isElevated = isElevated,
        border = border,
        modifier = modifier,
    ) {
        // Modifier order matters here. Clickable comes first, so the click target covers the whole
        // padded area. Background is applied before padding, so the fill reaches the card edges
        // while the content is inset.
        BannerContent(
            textColor = textColor,
            buttonColor = buttonTextColor,
            modifier = Modifier
                .then(onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)
                .background(backgroundColor)
                .padding(
                    top = Constellation.sizeT3.upsell.card.paddingVert,
                    bottom = if (title == null && legalText == null) {
                        // With no title and no legal text, the bottom padding matches the top. If
                        // either is present, the separate footer padding token is used instead.
                        Constellation.sizeT3.upsell.card.paddingVert
                    } else {
                        Constellation.sizeT3.upsell.card.paddingBottomWithFooter
                    },
                )
                .padding(horizontal = Constellation.sizeT3.upsell.card.paddingHorz),
            legalColor = subtextColor,
            leadingIcon = iconContent?.let {
                {
                    // Wraps the icon to add the banner's leading gap after it and to pin it to the
                    // top start when the text beside it spans several lines.
                    Box(
                        Modifier.padding(end = Constellation.sizeT3.upsell.banner.gap.leading),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        it()
                    }
                }
            },
            content = if (imageContent != null || eyebrowText != null) {
                {
                    // This lambda exists only when an image or eyebrow is present; otherwise
                    // content is null. The image is drawn above the eyebrow, and this passes the
                    // ColumnScope receiver the image lambda needs.
                    imageContent?.invoke(this)
                    // The eyebrow shares subtextColor with the legal footer and uses the fine
                    // print style.
                    eyebrowText?.let { Text(text = it, color = subtextColor, style = Constellation.textStyle.finePrint) }
                }
            } else null,
            message = bodyText,
            footer = legalText,
            title = title,
            spacing = Constellation.sizeT3.upsell.card.gap.contentToActions,
        )
    }
}

/**
 * Both shells get the same border and modifier, so the choice changes only elevation.
 */
@Composable
private fun UpsellCardImpl(
    isElevated: Boolean,
    border: BorderStroke,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (isElevated) {
        ElevatedNeutralCard(
            modifier = modifier,
            border = border,
            content = content,
        )
    } else {
        NeutralCard(
            modifier = modifier,
            border = border,
            content = content,
        )
    }
}

/**
 * Each getter is a when expression with no else branch, so it covers every UpsellCardType case. A
 * new type needs a mapping in each getter.
 */
@Composable
fun getUpsellCardTextColor(cardType: UpsellCardType, ): Color {
    return when(cardType) {
        UpsellCardType.Soft -> Constellation.colorT3.upsellCard.soft.text
        UpsellCardType.Neutral -> Constellation.colorT3.upsellCard.neutral.text
        UpsellCardType.Hero -> Constellation.colorT3.upsellCard.hero.text
        UpsellCardType.Impact -> Constellation.colorT3.upsellCard.impact.text
    }
}

/**
 * Returns the link color token for each card type, following the same per-type layout as the other
 * getters.
 */
@Composable
fun getUpsellCardTextLinkColor(cardType: UpsellCardType, ): Color {
    return when(cardType) {
        UpsellCardType.Soft -> Constellation.colorT3.upsellCard.soft.textLink
        UpsellCardType.Neutral -> Constellation.colorT3.upsellCard.neutral.textLink
        UpsellCardType.Hero -> Constellation.colorT3.upsellCard.hero.textLink
        UpsellCardType.Impact -> Constellation.colorT3.upsellCard.impact.textLink
    }
}

/**
 * Only Neutral varies with elevation. When elevated it uses neutralBgElevated, a token outside the
 * neutral group. Soft, Hero and Impact ignore isElevated.
 */
@Composable
fun getUpsellCardBackgroundColor(
    cardType: UpsellCardType,
    isElevated: Boolean,
): Color {
    return when(cardType) {
        UpsellCardType.Soft -> Constellation.colorT3.upsellCard.soft.bg
        UpsellCardType.Neutral -> {
            if (isElevated) {
                Constellation.colorT3.upsellCard.neutralBgElevated
            } else {
                Constellation.colorT3.upsellCard.neutral.bg
            }
        }
        UpsellCardType.Hero -> Constellation.colorT3.upsellCard.hero.bg
        UpsellCardType.Impact -> Constellation.colorT3.upsellCard.impact.bg
    }
}

/**
 * The types come in two pairs. Soft and Neutral use the brand bare button label, while Hero and
 * Impact use the on-impact neutral label. For example, Hero maps to buttonOnImpactBareNeutral.
 */
@Composable
fun getUpsellCardButtonTextColor(cardType: UpsellCardType, ): Color {
    return when(cardType) {
        UpsellCardType.Soft -> Constellation.colorT3.buttonBareBrand.label.default
        UpsellCardType.Neutral -> Constellation.colorT3.buttonBareBrand.label.default
        UpsellCardType.Hero -> Constellation.colorT3.buttonOnImpactBareNeutral.label.default
        UpsellCardType.Impact -> Constellation.colorT3.buttonOnImpactBareNeutral.label.default
    }
}

/**
 * This color is used for both the legal footer and the eyebrow text.
 */
@Composable
fun getUpsellCardSubtextColor(cardType: UpsellCardType): Color {
    return when(cardType) {
        UpsellCardType.Soft -> Constellation.colorT3.upsellCard.soft.textLegal
        UpsellCardType.Neutral -> Constellation.colorT3.upsellCard.neutral.textLegal
        UpsellCardType.Hero -> Constellation.colorT3.upsellCard.hero.textLegal
        UpsellCardType.Impact -> Constellation.colorT3.upsellCard.impact.textLegal
    }
}

/**
 * Mirrors the background getter, so an elevated Neutral card switches border and fill together.
 */
@Composable
fun getUpsellCardBorderColor(cardType: UpsellCardType, isElevated: Boolean): Color {
    return when(cardType) {
        UpsellCardType.Soft -> Constellation.colorT3.upsellCard.soft.border
        UpsellCardType.Neutral -> {
            if (isElevated) {
                Constellation.colorT3.upsellCard.neutralBorderElevated
            } else {
                Constellation.colorT3.upsellCard.neutral.border
            }
        }
        UpsellCardType.Hero -> Constellation.colorT3.upsellCard.hero.border
        UpsellCardType.Impact -> Constellation.colorT3.upsellCard.impact.border
    }
}

/**
 * Used as the icon tint by the resource overload. Callers of the slot overload tint their own
 * icons.
 */
@Composable
fun getUpsellCardIconColor(cardType: UpsellCardType): Color {
    return when(cardType) {
        UpsellCardType.Soft -> Constellation.colorT3.upsellCard.soft.icon
        UpsellCardType.Neutral -> Constellation.colorT3.upsellCard.neutral.icon
        UpsellCardType.Hero -> Constellation.colorT3.upsellCard.hero.icon
        UpsellCardType.Impact -> Constellation.colorT3.upsellCard.impact.icon
    }
}

/**
 * These bounds clamp the hero image height in the resource overload.
 */
private val IMAGE_MIN_HEIGHT = 80.dp
private val IMAGE_MAX_HEIGHT = 160.dp
