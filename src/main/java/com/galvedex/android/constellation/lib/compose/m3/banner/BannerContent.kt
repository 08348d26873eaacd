/*
 * Builds a banner body as a row: an optional leading icon beside a column that takes the remaining
 * width. The column stacks, top to bottom, caller content, title, message, extra content, a
 * spacer, a button row and a fine-print footer, skipping each slot whose argument is null.
 * BannerContent passes button texts, colors and click handlers straight through to BannerButtons,
 * which draws up to two small bare buttons side by side.
 */
package com.galvedex.android.constellation.lib.compose.m3.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton

/** Content composable for a configurable Banner */
@Composable
fun BannerContent(
    textColor: Color,
    buttonColor: Color,
    modifier: Modifier = Modifier,
    legalColor: Color = Constellation.colorT3.upsellCard.neutral.textLegal,
    leadingIcon: @Composable (() -> Unit)? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    title: String? = null,
    message: AnnotatedString? = null,
    extraContent: (@Composable () -> Unit)? = null,
    footer: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    isSecondaryLoading: Boolean = false,
    spacing: Dp = 0.dp,
    onPrimaryClick: (() -> Unit)? = null,
    onSecondaryClick: (() -> Unit)? = null
) {
    // The button row is drawn when at least one label is given. A click handler whose button text
    // is null has no button to attach to.
    val hasButtons = primaryButtonText != null || secondaryButtonText != null
    
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon has no weight, so it keeps its own size, and the column below gets the rest of
        // the row width through weight(1f).
        leadingIcon?.invoke()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content runs with this ColumnScope as receiver, so the caller can use column
            // modifiers such as align; it always sits above the title.
            content?.invoke(this)

            title?.let {
                // The title is bold only when a message follows it. A title shown alone uses the
                // plain body style.
                Text(
                    text = it,
                    color = textColor,
                    style = if (message != null) Constellation.textStyle.bodyBold else Constellation.textStyle.body,
                )
            }
            
            message?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.body.copy(color = textColor),
                )
            }
            
            extraContent?.invoke()
            
            // The spacer separates the text from what follows and is added only when buttons or a
            // footer exist, so a text-only banner has no trailing gap. With spacing left at 0.dp
            // it takes no room.
            if (hasButtons || footer != null) {
                Spacer(Modifier.size(spacing))
            }
            
            if (hasButtons) {
                // The buttons and the footer both align to the end of the column, not its start.
                BannerButtons(
                    primaryText = primaryButtonText,
                    secondaryText = secondaryButtonText,
                    isSecondaryLoading = isSecondaryLoading,
                    buttonColor = buttonColor,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                    modifier = Modifier.align(Alignment.End)
                )
            }
            
            footer?.let {
                // The footer's end padding is the small bare button's horizontal padding, the same
                // size token family the Small buttons use.
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(end = Constellation.sizeT3.button.sm.paddingBareHorz)
                        .align(Alignment.End),
                    color = legalColor,
                    style = Constellation.textStyle.finePrint,
                )
            }
        }
    }
}

/** Composable for rendering buttons in the Banner */
@Composable
fun BannerButtons(
    primaryText: String?,
    secondaryText: String?,
    isSecondaryLoading: Boolean,
    buttonColor: Color,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        primaryText?.let {
            // onClick wraps the nullable handler, so a button with text but no handler still
            // renders and ignores taps.
            ConfigurableBareButton(
                state = ButtonState(text = it),
                onClick = { onPrimaryClick?.invoke() },
                size = ButtonSize.Small,
                contentColor = buttonColor,
                modifier = Modifier.widthIn(min = 1.dp),
            )
        }
        // Only the secondary button can show progress. Its start padding is the group gap, applied
        // even when no primary button precedes it.
        secondaryText?.let {
            ConfigurableBareButton(
                state = ButtonState(text = it, inProgress = isSecondaryLoading),
                onClick = { onSecondaryClick?.invoke() },
                size = ButtonSize.Small,
                contentColor = buttonColor,
                modifier = Modifier
                    .padding(start = Constellation.sizeT3.buttonGroup.gap.bareHorz)
                    .widthIn(min = 1.dp),
            )
        }
    }
}
