/*
 * Renders an error screen for buying-power details from a nullable
 * BuyingPowerDetailsGeneralErrorView, top to bottom: a critical inline alert with the title, a
 * bold heading, one label-and-description block per reason, and a full-width button. Every text
 * falls back to an empty string when the view or that field is null, so the layout still draws
 * with blank content. The button reports its navigation action upward through onNavAction, and the
 * screen keeps no state of its own.
 */
package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsGeneralErrorView
import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType

@Composable
fun BuyingPowerDetailsErrorScreenConstellationM3(
    modifier: Modifier = Modifier,
    view: BuyingPowerDetailsGeneralErrorView?,
    onNavAction: (BuyAbilityNavAction) -> Unit
) {
    // Padding is applied before background, so the neutral background fills only the inset area
    // and the side and bottom margins stay unpainted. The column has no top padding; the alert
    // below supplies it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.default
            )
            .background(color = Constellation.color.bg.neutral_0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The alert's top padding stands in for the column's missing top inset, and its loose
        // bottom padding separates it from the heading.
        InlineAlert(
            message = view?.title ?: "",
            inlineAlertType = InlineAlertType.Critical,
            modifier = Modifier
                .padding(
                    top = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.loose
                )
                .fillMaxWidth()
        )

        Text(
            text = view?.heading ?: "",
            color = Constellation.color.text.neutral_0,
            style = Constellation.textStyle.bodyBold
        )

        Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

        // Each reason is followed by a loose spacer. With a null or empty list nothing is drawn,
        // and the gap before the button is then the loose spacer after the heading plus the
        // default spacer below.
        view?.reasons?.forEach { reason ->
            ErrorReasonConstellationM3(
                label = reason.label,
                description = reason.description
            )
            Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
        }

        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))

        StyledFilledButton(
            state = ButtonState(
                text = view?.ctaButton?.text ?: ""
            ),
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The click calls onNavAction only when the view, its ctaButton and its action are all
            // non-null; otherwise the button is drawn but the click does nothing.
            view?.ctaButton?.buyAbilityNavAction?.let { onNavAction(it) }
        }
    }
}

/**
 * Stacks one reason as a bold label over regular body text, with null values shown as empty
 * strings.
 */
@Composable
private fun ErrorReasonConstellationM3(
    modifier: Modifier = Modifier,
    label: String?,
    description: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label ?: "",
            color = Constellation.color.text.neutral_0,
            style = Constellation.textStyle.bodyBold
        )

        // The tightest spacing keeps each label visually paired with its own description rather
        // than with the next reason.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))

        Text(
            text = description ?: "",
            color = Constellation.color.text.neutral_0,
            style = Constellation.textStyle.body
        )

    }
}
