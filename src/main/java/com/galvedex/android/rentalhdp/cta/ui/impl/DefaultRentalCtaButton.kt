/*
 * Renders a rental call-to-action button inside a row, choosing its look from the state's style
 * and event. Primary buttons for an instant-tour request get custom filled content with an
 * optional subtitle. Other primary buttons get a standard filled button, and secondary buttons get
 * an outlined one. Every variant takes its width from the row weight and forwards the state's
 * event to the handler when tapped.
 */
package com.galvedex.android.rentalhdp.cta.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.cta.ui.ButtonStyle
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnRequestRentalInstantTour
import com.galvedex.android.rentalhdp.event.OnThirdPartyApplyNow
import com.galvedex.android.rentalhdp.event.ThirdPartyApplicationPageView

/**
 * Needs a RowScope receiver because each variant applies modifier.weight(state.weight), so it must
 * be placed directly in a Row.
 */
@Composable
fun RowScope.DefaultRentalCtaButton(
    state: CtaButtonState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Report a page view once when the button leads to a third-party application
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs only when the button enters composition, using
        // the event from that first composition; later state changes do not re-run it.
        if (state.event is OnThirdPartyApplyNow) {
            eventHandler(ThirdPartyApplicationPageView())
        }
    }

    when (state.style) {
        ButtonStyle.PRIMARY -> {
            // This is the only variant that can show a subtitle, so it builds its own content
            // instead of using ButtonState.
            if (state.event is OnRequestRentalInstantTour) {
                // The content lambda receives the button's content color, and every icon and text
                // below uses it as tint or color.
                ConfigurableFilledButton(
                    modifier = modifier.weight(state.weight),
                    content = { color ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Icon and title share one centered row with the tightest spacing, and
                            // the optional subtitle sits beneath it.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                            ) {
                                // The icon is drawn only when a resource id is present; a missing
                                // description string id leaves the icon without a content
                                // description.
                                state.iconImageResource?.id?.let { iconId ->
                                    Icon(
                                        painter = painterResource(iconId),
                                        contentDescription =
                                            state.iconImageResource?.description?.let { stringResource(id = it) },
                                        modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                                        tint = color,
                                    )
                                }

                                Text(
                                    text = state.title,
                                    style = Constellation.textStyle.bodyBold,
                                    color = color,
                                )
                            }
                            // The subtitle line appears only when the state has one, in a smaller
                            // style than the bold title.
                            state.subtitle?.let { subtitle ->
                                Text(
                                    text = subtitle,
                                    style = Constellation.textStyle.bodyXS,
                                    color = color,
                                )
                            }
                        }
                    },
                    onClick =
                    remember(state, eventHandler) {
                        { eventHandler(state.event) }
                    },
                )
            } else {
                // Maps the state into the design-system ButtonState; with no icon resource or no
                // location set, the icon location falls back to LEADING.
                val styledButtonState =
                    ButtonState(
                        text = state.title,
                        iconResId = state.iconImageResource?.id,
                        iconContentDescription =
                        state.iconImageResource?.description?.let { stringResource(it) },
                        iconLocation = state.iconImageResource?.location ?: ButtonIconLocation.LEADING,
                    )

                // The click lambda is remembered per state and handler, so it keeps the same
                // identity across recompositions until one of those changes.
                StyledFilledButton(
                    state = styledButtonState,
                    modifier = modifier.weight(state.weight),
                    onClick =
                    remember(state, eventHandler) { { eventHandler(state.event) } },
                )
            }
        }

        // Uses the same ButtonState mapping and fallback as the non-tour primary branch but with
        // an outlined button.
        ButtonStyle.SECONDARY -> {
            val styledButtonState =
                ButtonState(
                    text = state.title,
                    iconResId = state.iconImageResource?.id,
                    iconContentDescription =
                    state.iconImageResource?.description?.let { stringResource(it) },
                    iconLocation = state.iconImageResource?.location ?: ButtonIconLocation.LEADING,
                )
            StyledOutlinedButton(
                state = styledButtonState,
                modifier = modifier.weight(state.weight),
                onClick = remember(state, eventHandler) { { eventHandler(state.event) } },
            )
        }
    }
}
