/*
 * Renders a card that shows whether the user is within buy-ability, their max amount and an edit
 * link, and reports analytics through onEvent. Once the card enters composition it emits one
 * impression event. The visible edit button and an accessibility custom action on the card both
 * emit a click event and then call onEditClick. The single withinBuyAbility flag sets both the
 * icon in BuyAbilityIcon and the heading in WithinOrNotWithinText, so they always agree. yourMax
 * is passed unchanged into a formatted string resource.
 */
package com.galvedex.android.hdp.offeradvisor.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.offeradvisor.domain.analytics.OfferAdvisorAnalyticsEvent
import com.galvedex.android.hdp.offeradvisor.ui.impl.R

@Composable
fun EnrolledBuyAbilityCard(
    yourMax: String,
    withinBuyAbility: Boolean,
    modifier: Modifier = Modifier,
    onEditClick: () -> Unit = { },
    onEvent: (HdpUserEvent) -> Unit = { },
) {
    // Keying on Unit runs this once per entry into composition, so recompositions do not log the
    // impression again; if the card leaves and returns, it logs again.
    LaunchedEffect(Unit) {
        onEvent(
            OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaImpression(
                triggerSource = "buyability_ingress_reentry",
            ),
        )
    }
    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val editYourBuyAbility = stringResource(R.string.edit_your_buy_ability)
    NeutralCard(
        modifier =
            modifier.semantics(mergeDescendants = true) {
                customActions =
                    listOf(
                        CustomAccessibilityAction(editYourBuyAbility) {
                            onEvent(
                                OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaClick(
                                    triggerSource = "buyability_ingress_reentry",
                                ),
                            )
                            // Logging happens before the callback, the same order the button's
                            // onClick uses; keep the two paths in step.
                            onEditClick()
                            // Returning true tells the accessibility framework the action was
                            // handled.
                            true
                        },
                    )
            },
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.tight,
                        bottom = Constellation.size.spacing.default,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Placed first in the row, so it sits at the start edge before the text column.
            BuyAbilityIcon(withinBuyAbility)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                WithinOrNotWithinText(withinBuyAbility)
                Text(
                    text = stringResource(R.string.your_max, yourMax),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodyXS,
                )
            }
            // This button stays tappable for touch users but is hidden from accessibility, so
            // changes to its onClick must also be made in the card's custom action.
            StyledBareButton(
                state =
                    ButtonState(
                        text = stringResource(R.string.edit_link),
                    ),
                style = Constellation.textStyle.bodySmallBold,
                modifier =
                    Modifier.clearAndSetSemantics {
                        // Clear and removes the button from semantics tree
                        // because we already have the `semantics` modifier on the card
                    },
                onClick = {
                    onEvent(
                        OfferAdvisorAnalyticsEvent.OfferAdvisorBuyabilityCtaClick(
                            triggerSource = "buyability_ingress_reentry",
                        ),
                    )
                    onEditClick()
                },
            )
        }
    }
}

@Composable
private fun BuyAbilityIcon(withinBuyAbility: Boolean) {
    // true selects the filled checkmark circle; false selects the filled minus circle.
    val iconResId =
        if (withinBuyAbility) {
            com.galvedex.android.constellation.lib.R.drawable.ic_cn_checkmark_circle_filled
        } else {
            com.galvedex.android.constellation.lib.R.drawable.ic_cn_minus_circle_filled
        }
    // The within state uses an emphasis tint; the other state uses the subtle icon color.
    val iconColor =
        if (withinBuyAbility) {
            Constellation.color.icon.express.insight.hero
        } else {
            Constellation.color.icon.subtle
        }
    Icon(
        painter = painterResource(id = iconResId),
        contentDescription = null,
        modifier =
            Modifier
                .padding(end = Constellation.size.spacing.tight)
                .size(Constellation.size.dimension.icon.lg),
        tint = iconColor,
    )
}

@Composable
private fun WithinOrNotWithinText(withinBuyAbility: Boolean) {
    // The heading mirrors the icon choice: the same flag picks one of two fixed strings.
    val text =
        if (withinBuyAbility) {
            stringResource(R.string.within_buy_ability)
        } else {
            stringResource(R.string.not_within_buy_ability)
        }
    Text(
        text = text,
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.bodyBold,
    )
}
