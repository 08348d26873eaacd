/*
 * Draws one call-to-action button inside a Row, choosing its look from the state's style and, for
 * primary buttons, from the type of event it carries. Every branch sizes the button with the
 * state's row weight and sends state.event unchanged to eventHandler on click. A primary button
 * whose event is OnDualCtaQuestionnaireClick gets a custom layout of icon, title and optional
 * subtitle. Other primary buttons get a filled button built from a ButtonState, and secondary
 * buttons get an outlined one built the same way.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.cta.ui.ButtonStyle
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.off.market.hdp.android.pub.event.OnDualCtaQuestionnaireClick

@Composable
internal fun RowScope.DefaultOffMarketCtaButton(
    state: CtaButtonState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit
) {
    when (state.style) {
        ButtonStyle.PRIMARY -> {
            // The event type only selects the layout; the same event object is still what the
            // click handler receives.
            if (state.event is OnDualCtaQuestionnaireClick) {
                // Custom content: icon and title in a row, with an optional centered subtitle below
                ConfigurableFilledButton(
                    modifier = modifier.weight(state.weight),
                    onClick = remember(eventHandler, state) { {
                        // The click lambda is remembered with eventHandler and state as keys, so
                        // it is rebuilt only when one of them changes and always fires the current
                        // event.
                        eventHandler(state.event)
                    } },
                    content = { color ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The icon and title share one centred line with the tightest spacing
                            // between them; the subtitle sits on its own line below.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The icon is drawn only when an id is present; if the description
                                // is null, the icon gets a null content description.
                                state.iconImageResource?.id?.let {
                                    Icon(
                                        painter = painterResource(id = it),
                                        contentDescription = state.iconImageResource?.description?.let { stringResource(it) },
                                        modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                                        tint = color
                                    )
                                }

                                // The title, the subtitle and the icon tint all use the colour
                                // that ConfigurableFilledButton supplies, so they match the
                                // button's content colour.
                                Text(
                                    text = state.title,
                                    color = color,
                                    style = Constellation.textStyle.bodyBold,
                                )
                            }
                            // When the subtitle is null, only the icon and title row is shown.
                            state.subtitle?.let {
                                Text(
                                    text = it,
                                    color = color,
                                    textAlign = TextAlign.Center,
                                    style = Constellation.textStyle.bodyXS,
                                )
                            }
                        }
                    },
                )
            } else {
                // For any other primary event, the icon id and its resolved description go through
                // ButtonState, and either one stays null when it is missing.
                StyledFilledButton(
                    modifier = modifier.weight(state.weight),
                    state = ButtonState(
                        text = state.title,
                        iconResId = state.iconImageResource?.id,
                        iconContentDescription = state.iconImageResource?.description?.let { stringResource(it) }
                    ),
                    onClick = remember(eventHandler, state) {
                        { eventHandler(state.event) }
                    }
                )
            }
        }

        // Secondary buttons do not check the event type, so a questionnaire event with this style
        // gets the standard outlined button.
        ButtonStyle.SECONDARY -> {
            StyledOutlinedButton(
                modifier = modifier.weight(state.weight),
                state = ButtonState(
                    text = state.title,
                    iconResId = state.iconImageResource?.id,
                    iconContentDescription = state.iconImageResource?.description?.let { stringResource(it) }
                ),
                onClick = remember(eventHandler, state) {
                    { eventHandler(state.event) }
                }
            )
        }
    }
}
