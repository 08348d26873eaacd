/*
 * Draws a call-to-action button with an optional icon and an optional title, either as a filled
 * primary button or as an outlined secondary one. The public composable picks the button style and
 * its color set, then passes those same colors to a shared private row so the title color matches
 * the button. The row decides on its own whether to draw the icon and the title, based on the
 * display mode and which inputs are non-null. Each style uses its own test tags, so tests can tell
 * the primary and secondary variants apart.
 */
package com.galvedex.android.ctaprovider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * A null title means no text is drawn. A null buttonDisplay acts like ICON_AND_TEXT, because the
 * row only checks for TEXT_ONLY and ICON_ONLY.
 */
@Composable
fun CtaButtonWithIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: CharSequence? = null,
    iconDrawableRes: Int? = null,
    iconContentDescriptionRes: Int? = null,
    shape: Shape = MaterialTheme.shapes.extraSmall,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    titleMaxLines: Int = 1,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    isPrimary: Boolean = true,
    buttonDisplay: ButtonDisplay? = ButtonDisplay.ICON_AND_TEXT
) {
    if (isPrimary) {
        Button(
            modifier = modifier,
            onClick = onClick,
            shape = shape,
            colors = primaryCtaButtonColors(),
            elevation = elevation,
            contentPadding = PaddingValues(ConstellationTheme.dimen.spacingXSmall)
        ) {
            // The colors are passed in again because the title's Text sets its color explicitly
            // from colors.contentColor instead of inheriting it from the Button. The primary and
            // secondary branches must therefore pass matching color sets.
            ButtonContentWithIcon(
                sequence = title,
                iconDrawableRes = iconDrawableRes,
                iconContentDescriptionRes = iconContentDescriptionRes,
                colors = primaryCtaButtonColors(),
                overflow = overflow,
                titleMaxLines = titleMaxLines,
                titleTestTag = "ctap primary button title",
                iconTestTag = "ctap primary button icon",
                display = buttonDisplay
            )
        }
    } else {
        // The border keeps the default outlined width but is drawn in controlPrimary, the same
        // color secondaryCtaButtonColors gives the content.
        OutlinedButton(
            modifier = modifier,
            onClick = onClick,
            shape = shape,
            colors = secondaryCtaButtonColors(),
            border = BorderStroke(
                ButtonDefaults.outlinedButtonBorder.width,
                ConstellationTheme.colors.controlPrimary
            ),
            contentPadding = PaddingValues(ConstellationTheme.dimen.spacingXSmall)
        ) {
            ButtonContentWithIcon(
                sequence = title,
                iconDrawableRes = iconDrawableRes,
                iconContentDescriptionRes = iconContentDescriptionRes,
                colors = secondaryCtaButtonColors(),
                overflow = overflow,
                titleMaxLines = titleMaxLines,
                titleTestTag = "ctap secondary button title",
                iconTestTag = "ctap secondary button icon",
                display = buttonDisplay
            )
        }
    }
}

@Composable
private fun ButtonContentWithIcon(
    sequence: CharSequence?,
    iconDrawableRes: Int?,
    iconContentDescriptionRes: Int?,
    colors: ButtonColors,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    titleMaxLines: Int,
    titleTestTag: String,
    iconTestTag: String,
    display: ButtonDisplay? = ButtonDisplay.ICON_AND_TEXT
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon appears only when a drawable resource is given and the mode is not TEXT_ONLY.
        // Without a description resource, contentDescription is null.
        if (iconDrawableRes != null && display != ButtonDisplay.TEXT_ONLY) {
            Icon(
                painter = painterResource(id = iconDrawableRes),
                contentDescription = iconContentDescriptionRes?.let {
                    stringResource(id = it)
                },
                modifier = Modifier.testTag(iconTestTag)
            )
        }

        // The title appears only when it is non-null and the mode is not ICON_ONLY. For example,
        // ICON_ONLY with both an icon and a title draws just the icon.
        if (sequence != null && display != ButtonDisplay.ICON_ONLY) {
            // Leave a gap between the icon and the title only when an icon is set
            val titleParentHorizontalPadding = if (iconDrawableRes != null) {
                ConstellationTheme.dimen.spacingXXSmall
            } else {
                ConstellationTheme.dimen.elevationZero
            }
            // TextAlign.Center only affects lines inside the Text itself. The row still places its
            // children from the start.
            Text(
                text = sequence.toString(),
                modifier = Modifier
                    .testTag(titleTestTag)
                    .padding(start = titleParentHorizontalPadding),
                color = colors.contentColor,
                textAlign = TextAlign.Center,
                overflow = overflow,
                maxLines = titleMaxLines,
                style = Constellation.textStyle.bodyBold
            )
        }
    }
}

/**
 * It uses white content on controlPrimary and theme colors for the disabled state.
 */
@Composable
private fun primaryCtaButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(
        containerColor = ConstellationTheme.colors.controlPrimary,
        contentColor = Color.White,
        disabledContainerColor = ConstellationTheme.colors.controlDisabled,
        disabledContentColor = ConstellationTheme.colors.controlDisabledSecondary
    )
}

/**
 * The transparent container lets the outlined border define the button's look. The disabled
 * container color is left at the outlined default, and only the disabled content color is
 * overridden.
 */
@Composable
private fun secondaryCtaButtonColors(): ButtonColors {
    return ButtonDefaults.outlinedButtonColors(
        containerColor = ConstellationTheme.colors.transparent,
        contentColor = ConstellationTheme.colors.controlPrimary,
        disabledContentColor = ConstellationTheme.colors.controlDisabledSecondary
    )
}
