/*
 * Shows a sparkle icon and a title as a control that opens the explainer dialog, drawn either as a
 * small capsule row or as a filled button depending on isTextLink. Both forms send a click event
 * through eventHandler and then set a saveable flag. While that flag is true the dialog is
 * composed, and dismissing it clears the flag and sends a dismissal event. Only the filled form
 * reports display timing and carries the test tag, and it takes its icon and title from
 * ExplainerButtonContent.
 */
package com.galvedex.android.showcase.module.explainer.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.impl.R
import com.galvedex.android.showcase.module.explainer.impl.events.ExplainerEvent

@Composable
fun ExplainerButton(
    state: ExplainerState,
    isTextLink: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the open state across configuration changes, so a dialog that is
    // showing during a rotation is composed again as open.
    val showModal = rememberSaveable { mutableStateOf(value = false) }
    if (isTextLink) {
        val textStyle = Constellation.textStyle.bodyXSBold
        // Modifier order matters here: clip comes before background and clickable, so the
        // half-transparent fill and the ripple follow the capsule shape. Padding comes after
        // clickable, so the padded area also takes taps.
        Row(
            modifier =
                Modifier
                    .height(height = Constellation.size.dimension.obj.xs)
                    .clip(shape = Constellation.size.shape.capsule)
                    .background(color = Constellation.color.bg.transparentImpactFixed.copy(alpha = 0.5f))
                    .clickable(
                        onClick = {
                            eventHandler(ExplainerEvent.OnExplainerButtonClicked)
                            showModal.value = true
                        },
                    )
                    .padding(
                        horizontal = Constellation.size.spacing.tighter,
                        vertical = Constellation.size.spacing.tightest,
                    ),
            horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tightest),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription the icon is only decorative, and the title Text next
            // to it gives the readable label.
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_sparkle_filled),
                contentDescription = null,
                modifier = Modifier.size(size = Constellation.size.dimension.icon.sm),
                tint = Constellation.color.text.onHero.neutralFixed,
            )
            // A single line with an ellipsis keeps a long translated title from wrapping inside
            // the fixed-height capsule.
            Text(
                text = stringResource(id = R.string.explainer_button_title),
                color = Constellation.color.text.onHero.neutralFixed,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    } else {
        // In this form, the click sends the event before the flag changes, just as the capsule
        // form does. The passed modifier is the base of the chain, so callers' modifiers come
        // before tracking, the tag and the width rule.
        ConfigurableFilledButton(
            onClick = {
                eventHandler(ExplainerEvent.OnExplainerButtonClicked)
                showModal.value = true
            },
            content = { ExplainerButtonContent() },
            containerColor = Constellation.color.bg.transparentImpactFixed.copy(alpha = 0.5f),
            contentColor = Constellation.color.text.onImpact.neutralFixed,
            shape = MaterialTheme.shapes.extraSmall,
            contentPadding = PaddingValues(horizontal = Constellation.size.spacing.tighter),
            modifier =
                modifier
                    .trackDisplay(
                        key = state,
                        isVisible = true,
                        onDisplayedForDuration = { eventHandler(ExplainerEvent.OnButtonDisplayed(it)) },
                    )
                    .testTag(tag = "EXPLAINER_BUTTON_TEST_TAG")
                    .wrapContentWidth(unbounded = true),
        )
    }
    // The dialog sits outside both branches, so either form opens the same dialog. The dismiss
    // callback clears the flag before it reports the dismissal.
    if (showModal.value) {
        ExplainerDialog(
            state = state,
            onDismissRequest = {
                showModal.value = false
                eventHandler(ExplainerEvent.OnShowcaseModalDismissed)
            },
            eventHandler = eventHandler,
        )
    }
}

@Composable
private fun ExplainerButtonContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This icon is tinted with the icon colour token, while the capsule form tints its icon
        // with the text colour token.
        Icon(
            painter = painterResource(id = ConstellationR.drawable.ic_cn_sparkle_filled),
            contentDescription = null,
            modifier = Modifier.size(size = Constellation.size.dimension.icon.sm),
            tint = Constellation.color.icon.onHero.neutralFixed,
        )
        Text(
            text = stringResource(id = R.string.explainer_button_title),
            color = Constellation.color.text.onHero.neutralFixed,
            style = Constellation.textStyle.bodyXSBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
