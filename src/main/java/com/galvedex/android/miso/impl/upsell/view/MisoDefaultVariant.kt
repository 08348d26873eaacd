/*
 * Renders the default Miso upsell module from a MisoUpsellViewState: a header, an optional
 * currency value, a link that opens an explanatory alert, a body text and a call-to-action button.
 * MisoDefaultVariant asks showAsCard whether to wrap the content in a bordered NeutralCard.
 * InternalContent asks the same helper again to decide where its divider goes. Header and body
 * strings depend on the variant: DefaultSpeed gets its own pair and every other variant gets the
 * generic pair. The button reports clicks only through sendEvent, while the alert's visibility
 * stays as local state inside the composable.
 */
package com.galvedex.android.miso.impl.upsell.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.miso.impl.upsell.MisoUpsellVariant
import com.galvedex.android.miso.impl.upsell.MisoUpsellViewState
import com.galvedex.android.miso.impl.upsell.MisoViewEvent
import com.galvedex.android.miso.upsell.impl.R
import com.galvedex.android.ui.formatters.CurrencyFormatter

@Composable
fun MisoDefaultVariant(
    viewState: MisoUpsellViewState,
    sendEvent: (MisoViewEvent) -> Unit,
) {
    // Both branches render the same InternalContent, so a change to the content affects the card
    // layout and the plain layout alike.
    if (showAsCard(viewState)) {
        NeutralCard(
            modifier = Modifier
                .padding(Constellation.size.spacing.default)
                .testTag("MisoUpsellCardView"),
            border = BorderStroke(1.dp, Constellation.color.border.muted),
        ) {
            InternalContent(viewState, sendEvent)
        }
    } else {
        InternalContent(viewState, sendEvent)
    }
}

/**
 * The safe cast yields null for any variant other than DefaultSpeed, and the elvis turns that into
 * false. So only a DefaultSpeed variant whose showAsCard flag is true gets the card.
 */
private fun showAsCard(viewState: MisoUpsellViewState): Boolean =
    (viewState.variant as? MisoUpsellVariant.DefaultSpeed)?.showAsCard ?: false

@Composable
private fun InternalContent(state: MisoUpsellViewState, sendEvent: (MisoViewEvent) -> Unit) {
    // The remembered flag survives recomposition but starts as false again whenever
    // InternalContent re-enters composition. The tooltip link sets it to true and dismissing the
    // dialog sets it back to false.
    val showAlert = remember { mutableStateOf(false) }

    // The dialog is emitted only while the flag is true. Hiding it just means it is skipped on the
    // next recomposition.
    if (showAlert.value) {
        MisoAlertDialog(
            titleRes = R.string.miso_estimated_market_value,
            bodyRes = R.string.miso_zestimate_explanation,
            onDismissed = { showAlert.value = false }
        )
    }

    Column(
        modifier = Modifier
            .padding(bottom = ConstellationTheme.dimen.spacingSmall)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In the plain layout, a full-width divider sits above the header. The card layout relies
        // on its border here and places its own divider below the header instead.
        if (!showAsCard(state)) {
            HorizontalLineDivider(modifier = Modifier.testTag("MisoUpsell.Divider"))
        }

        Text(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = ConstellationTheme.dimen.spacingSmall
                ),
            text = stringResource(getDefaultHeaderRes(state)),
            style = Constellation.textStyle.headingSmall
        )

        Column(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This card-only divider sits inside the inner column's side padding, between the
            // header and the value.
            if (showAsCard(state)) {
                HorizontalLineDivider(
                    modifier = Modifier
                        .padding(bottom = ConstellationTheme.dimen.spacingSmall)
                )
            }

            // The value row is left out entirely when zestimate is null. Otherwise the value is
            // converted to Double before formatting, and a new CurrencyFormatter is created on
            // each recomposition that reaches this line.
            state.zestimate?.let { zestimate ->
                val formatter = CurrencyFormatter()
                Text(
                    modifier = Modifier
                        .padding(top = ConstellationTheme.dimen.spacingSmall),
                    text = formatter.getFormattedValue(zestimate.toDouble()),
                    color = ConstellationTheme.colors.green500,
                    style = Constellation.textStyle.headingMedium,
                    textAlign = TextAlign.Center
                )
            }

            // This is the only trigger for the alert: a tap sets showAlert, which makes the next
            // recomposition emit MisoAlertDialog.
            Text(
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingXSmall)
                    .clickable { showAlert.value = true },
                text = stringResource(R.string.miso_upsell_module_tooltip),
                color = ConstellationTheme.colors.textLink,
                style = Constellation.textStyle.finePrint,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                text = stringResource(getDefaultBodyRes(state)),
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
            )

            StyledFilledButton(
                state = ButtonState(stringResource(R.string.miso_upsell_module_cta_button)),
                modifier = Modifier
                    .padding(top = ConstellationTheme.dimen.spacingMedium)
                    .fillMaxWidth()
            ) {
                // The event carries the current variant, so the receiver can tell which variant's
                // button was pressed.
                sendEvent(MisoViewEvent.OnCtaClicked(state.variant))
            }
        }

    }
}

/**
 * A DefaultSpeed variant selects miso_upsell_module_body_speed, whatever its showAsCard value; any
 * other variant falls through to miso_upsell_module_body.
 */
private fun getDefaultBodyRes(viewState: MisoUpsellViewState): Int {
    return when (viewState.variant) {
        is MisoUpsellVariant.DefaultSpeed -> R.string.miso_upsell_module_body_speed
        else -> R.string.miso_upsell_module_body
    }
}

/**
 * This mirrors getDefaultBodyRes, so a new variant that needs its own wording has to be added to
 * both when expressions.
 */
private fun getDefaultHeaderRes(viewState: MisoUpsellViewState): Int {
    return when (viewState.variant) {
        is MisoUpsellVariant.DefaultSpeed -> R.string.miso_upsell_module_header_speed
        else -> R.string.miso_upsell_module_header
    }
}
