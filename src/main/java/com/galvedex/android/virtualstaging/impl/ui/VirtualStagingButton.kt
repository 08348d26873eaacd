/*
 * Shows a rounded, clickable Virtual Staging entry button: an icon, plus a text label that can
 * show at first and then collapse away. The public composable holds the label in saveable state,
 * and a launched effect clears it and notifies the caller. The private content composable draws
 * whatever label it is given and enlarges the icon when there is none. Screen readers get the
 * label from the surface semantics in both cases.
 */
package com.galvedex.android.virtualstaging.impl.ui

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingButtonState
import kotlinx.coroutines.delay

/**
 * Button to initiate Virtual Staging. If [state.shouldAnimate] is true, the button shows its text
 * for 1500ms, then hides the text and calls [onAnimationFinished].
 *
 * @param state state of the button
 * @param onClick what to do when user clicks the button
 */
@Composable
fun VirtualStagingButton(
    state: VirtualStagingButtonState,
    modifier: Modifier = Modifier,
    onClick: (Context) -> Unit = {},
    onAnimationFinished: () -> Unit = {}
) {
    // Read during composition because the click lambda runs outside composition, where
    // LocalContext cannot be read; it is forwarded to onClick.
    val context = LocalContext.current
    val buttonLabel = stringResource(R.string.virtual_staging_entry_point_button_text)
    // The initializer runs only on first composition or state restore, so a later change to
    // state.shouldAnimate does not bring the label back; null means icon-only.
    var buttonText: String? by rememberSaveable {
        mutableStateOf(
            if (state.shouldAnimate) {
                buttonLabel
            } else {
                null
            }
        )
    }
    if (state.shouldAnimate) {
        // Keyed on Unit, the effect starts once while this branch is composed; if shouldAnimate
        // turns false before the delay ends, the coroutine is cancelled, so the label stays and
        // onAnimationFinished is not called.
        LaunchedEffect(Unit) {
            delay(1500L)
            // Clearing the label first triggers the recomposition that shrinks the row before the
            // caller is notified.
            buttonText = null
            onAnimationFinished()
        }
    }
    VirtualStagingButtonContent(
        onClick = { onClick(context) },
        buttonText = buttonText,
        modifier = modifier
    )
}

@Composable
private fun VirtualStagingButtonContent(
    onClick: () -> Unit,
    buttonText: String?,
    modifier: Modifier = Modifier
) {
    // The same string as the visible label, so what is announced does not change when the text
    // collapses.
    val accessibilityLabel = stringResource(id = R.string.virtual_staging_entry_point_button_text)
    Surface(
        onClick = onClick,
        modifier = modifier.semantics {
            role = Role.Button
            // Set on the whole surface so that icon and text are read as a single button.
            contentDescription = accessibilityLabel
        },
        shape = RoundedCornerShape(100),
        color = Constellation.color.bg.neutralFixed,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        // animateContentSize animates the width change when the text appears or is removed,
        // instead of jumping.
        Row(
            modifier = Modifier.padding(Constellation.size.spacing.tighter)
                .animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Button logo
            Icon(
                painter = painterResource(id = drawable.ic_cn_ai_magic_filled),
                contentDescription = null,
                modifier = Modifier.size(
                    if (buttonText == null) {
                        // With no text, the larger icon fills the pill; for example, when the 1500
                        // ms timer clears the label, the icon switches from md to lg.
                        Constellation.size.dimension.icon.lg
                    } else {
                        Constellation.size.dimension.icon.md
                    }
                ),
                tint = Constellation.color.icon.accent.brand.heroFixed
            )
            // Button text
            if (buttonText != null) {
                Text(
                    text = buttonText,
                    color = Constellation.color.text.accent.brand.heroFixed,
                    style = Constellation.textStyle.bodySmallBold,
                    modifier = Modifier.padding(end = Constellation.size.spacing.tighter)
                        .semantics {
                            // Hidden because the surface contentDescription already announces this
                            // text; without this it would be read twice.
                            hideFromAccessibility()
                        }
                )
            }
        }
    }
}
