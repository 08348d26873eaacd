/*
 * Renders a call-to-action button with a bold title and an optional subtitle stacked beneath it,
 * centered horizontally. CtaButtonWithSubtitle picks a filled or outlined button from the style
 * argument. Both paths pass the text to ButtonContentWithSubtitle along with the same color set
 * the button uses, so the text color tracks the button's content color. The test tags differ per
 * style, which lets UI tests tell primary and secondary apart.
 */
package com.galvedex.android.ctaprovider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * overflow applies to both title and subtitle, while subtitleStyle styles only the subtitle,
 * because the title always uses bodyBold.
 */
@Composable
fun CtaButtonWithSubtitle(
    title: CharSequence,
    subtitle: CharSequence?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(Constellation.size.radius.obj.default),
    overflow: TextOverflow = TextOverflow.Clip,
    titleMaxLines: Int = 1,
    subtitleMaxLines: Int = 1,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    subtitleStyle: TextStyle = Constellation.textStyle.bodySmall,
    style: CtaButtonStyle = CtaButtonStyle.PRIMARY,
) {
    // Only the PRIMARY branch receives elevation; the SECONDARY branch draws a brand border
    // instead, so elevation has no effect on it.
    when (style) {
        // primaryCtaButtonColors() is called once for the button and once for the content, and
        // both calls read the same tokens, so the text matches the button's contentColor.
        CtaButtonStyle.PRIMARY -> Button(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            colors = primaryCtaButtonColors(),
            elevation = elevation,
            content = {
                ButtonContentWithSubtitle(
                    title,
                    subtitle,
                    primaryCtaButtonColors(),
                    overflow,
                    subtitleStyle,
                    titleMaxLines,
                    subtitleMaxLines,
                    "ctap primary button title",
                    "ctap primary button subtitle"
                )
            }
        )

        // The border width and color come from Constellation tokens.
        CtaButtonStyle.SECONDARY -> OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            colors = secondaryCtaButtonColors(),
            border = BorderStroke(
                Constellation.size.border.default,
                Constellation.color.border.accent.brand.heroFixed
            ),
            content = {
                ButtonContentWithSubtitle(
                    title,
                    subtitle,
                    secondaryCtaButtonColors(),
                    overflow,
                    subtitleStyle,
                    titleMaxLines,
                    subtitleMaxLines,
                    "ctap secondary button title",
                    "ctap secondary button subtitle"
                )
            }
        )
    }
}

/**
 * Only contentColor is read from colors, which keeps both lines of text in step with the enclosing
 * button.
 */
@Composable
private fun ButtonContentWithSubtitle(
    title: CharSequence,
    subtitle: CharSequence?,
    colors: ButtonColors,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle,
    titleMaxLines: Int,
    subtitleMaxLines: Int,
    titleTag: String,
    subtitleTag: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // toString() flattens the CharSequence, so any spans in title are dropped and the Text
        // style alone sets its look.
        Text(
            text = title.toString(),
            modifier = Modifier.testTag(titleTag),
            color = colors.contentColor,
            style = Constellation.textStyle.bodyBold,
            overflow = overflow,
            maxLines = titleMaxLines,
        )
        // A null subtitle adds no second Text, so the button shows just the title.
        subtitle?.let {
            Text(
                text = it.toString(),
                modifier = Modifier.testTag(subtitleTag),
                color = colors.contentColor,
                style = style,
                overflow = overflow,
                maxLines = subtitleMaxLines,
            )
        }
    }
}

/**
 * Sets the filled style's brand background and on-hero text color, plus separate tokens for the
 * disabled state.
 */
@Composable
private fun primaryCtaButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(
        containerColor = Constellation.color.bg.accent.brand.heroFixed,
        contentColor = Constellation.color.text.onHero.neutralFixed,
        disabledContainerColor = Constellation.color.bg.action.disabled,
        disabledContentColor = Constellation.color.text.action.disabledAlt,
    )
}

/**
 * No disabledContainerColor is set here, so the outlinedButtonColors default applies when the
 * button is disabled.
 */
@Composable
private fun secondaryCtaButtonColors(): ButtonColors {
    return ButtonDefaults.outlinedButtonColors(
        containerColor = Constellation.color.bg.invisible,
        contentColor = Constellation.color.text.accent.brand.heroFixed,
        disabledContentColor = Constellation.color.text.action.disabledAlt,
    )
}
