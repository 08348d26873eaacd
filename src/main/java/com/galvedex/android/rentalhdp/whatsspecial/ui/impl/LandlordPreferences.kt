/*
 * Renders a landlord criteria section in Compose. It shows a heading, an income card, a credit
 * score card, a pet policy card and a disclaimer, plus two tooltip bottom sheets.
 * LandlordPreferences owns two saveable flags, one per sheet. Card taps set a flag to true, and
 * the sheet clears it when dismissed or when its link is tapped, after forwarding an event to
 * eventHandler. Both card composables share one look: a NeutralCard with no border and a
 * caller-supplied color. The pet card can also list the non-null pet policy strings as bullet rows
 * through DetailedPetPolicy and DetailedPetPolicyRow.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.clickableIf
import com.galvedex.android.hdp.composeutilities.emptyBorder
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.R
import com.galvedex.android.rentalhdp.event.OnLearnAboutAssistanceAnimals
import com.galvedex.android.rentalhdp.event.OnLearnAboutTenantProtections
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState

/**
 * Landlord Preferences includes income-to-rent, credit score, and pet policies (allowed, deposit amount, pet rent amount)
 *
 * @param state Landlord Preferences data to render
 * @param eventHandler Function to handle [HdpUserEvent]s that should not be handled by the calling de-duplicated module(s)
 * @param modifier [Modifier] modifier to be applied to the layout
 * @param petPolicyExpandable Option to set pet policy module as expandable, defaults to false
 */
@Composable
fun LandlordPreferences(
    state: LandlordPreferencesState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    petPolicyExpandable: Boolean = false,
) {
    // Saved with rememberSaveable so an open sheet stays open when the activity is recreated, for
    // example on rotation, instead of resetting to closed.
    var showCriteriaBottomSheet by rememberSaveable { mutableStateOf(false) }
    var showPetBottomSheet by rememberSaveable { mutableStateOf(false) }
    // Computed once here and passed to every card, so all three cards switch between the soft and
    // softest backgrounds together when the system theme changes.
    val cardBackgroundColor = if (isSystemInDarkTheme()) {
        Constellation.color.bg.soft
    } else {
        Constellation.color.bg.softest
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.landlords_criteria),
            modifier = Modifier.padding(
                bottom = Constellation.size.spacing.tighter,
            ),
            style = Constellation.textStyle.bodySmallBold,
        )

        // Only this card sets showInfoIcon, so it is the only one in the column with an info icon
        // and a tappable label row; the tap opens the income tooltip sheet.
        LandlordPreferencesCard(
            label = stringResource(R.string.income_per_month),
            value = state.incomeToRent,
            negotiable = state.isIncomeToRentNegotiable,
            showInfoIcon = true,
            onClick = { showCriteriaBottomSheet = true },
            cardColor = cardBackgroundColor,
        )

        // With showInfoIcon false the label row gets no click handling and no icon, so the null
        // onClick is never reached.
        LandlordPreferencesCard(
            label = stringResource(R.string.credit_score),
            value = state.creditScore,
            negotiable = state.isCreditScoreNegotiable,
            showInfoIcon = false,
            onClick = null,
            cardColor = cardBackgroundColor,
        )

        // The pet card's title row is always tappable and opens the pet sheet; petPolicyExpandable
        // only decides whether the detailed bullet list may appear.
        HubAndSpokePetPolicyCard(
            title = stringResource(R.string.pets_allowed),
            state = state,
            onClick = { showPetBottomSheet = true },
            expandable = petPolicyExpandable,
            cardColor = cardBackgroundColor,
        )

        Text(
            text = stringResource(R.string.landlord_preferences_disclaimer),
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.finePrint,
        )
    }

    // The sheets sit outside the Column and are composed only while their flag is true;
    // onDismissTooltip resets the flag so the sheet leaves composition.
    if (showCriteriaBottomSheet) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(R.string.income_per_month),
            tooltipText = buildAnnotatedString {
                append(stringResource(R.string.income_tooltip_body))
                append("\n")
                append("\n")

                withLink(
                    LinkAnnotation.Clickable(
                        tag = "URL",
                        styles = constellationTextLinkStyles(),
                        linkInteractionListener = remember(eventHandler) {
                            LinkInteractionListener {
                                eventHandler(OnLearnAboutTenantProtections)
                                showCriteriaBottomSheet = false
                            }
                        },
                    ),
                ) {
                    append(stringResource(R.string.income_tooltip_learn_more))
                }
            },
            onDismissTooltip = { showCriteriaBottomSheet = false },
        )
    }

    if (showPetBottomSheet) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(R.string.pets_allowed),
            tooltipText = buildAnnotatedString {
                // The exemption sentence comes first in bold, then a blank line. The body follows,
                // and the link is joined to it by a single space so it reads inline at the end of
                // the body text.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(R.string.tooltip_assistance_animal_exemption))
                }
                append("\n")
                append("\n")
                append(stringResource(R.string.pets_tooltip_body))
                append(" ")

                withLink(
                    LinkAnnotation.Clickable(
                        tag = "URL",
                        styles = constellationTextLinkStyles(),
                        linkInteractionListener = remember(eventHandler) {
                            LinkInteractionListener {
                                eventHandler(OnLearnAboutAssistanceAnimals)
                                showPetBottomSheet = false
                            }
                        },
                    ),
                ) {
                    append(stringResource(R.string.learn_more_link))
                }
            },
            onDismissTooltip = { showPetBottomSheet = false },
        )
    }
}

/**
 * Draws one criterion as a label row, a bold value and an optional negotiable line.
 */
@Composable
private fun LandlordPreferencesCard(
    label: String,
    value: String,
    negotiable: Boolean,
    showInfoIcon: Boolean,
    onClick: (() -> Unit)?,
    cardColor: Color,
) {
    NeutralCard(
        Modifier.fillMaxWidth(),
        containerColor = cardColor,
        border = emptyBorder(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tight,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Clickability is gated by showInfoIcon rather than by whether onClick is null. The
            // safe call means that if showInfoIcon is true while onClick is null, a tap does
            // nothing.
            Row(
                modifier = Modifier.clickableIf(showInfoIcon) { onClick?.invoke() },
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = label,
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodySmallBold,
                )

                // The icon's content description always uses the income info string, whichever
                // label this card shows.
                if (showInfoIcon) {
                    Icon(
                        painter = painterResource(id = drawable.ic_cn_info_outline),
                        contentDescription = stringResource(R.string.income_per_month_info),
                        modifier = Modifier.withTypographyLineHeight(Constellation.textStyle.bodySmallBold),
                        tint = Constellation.color.icon.subtle,
                    )
                }
            }
            Text(
                text = value,
                style = Constellation.textStyle.bodyBold,
            )
            // A subtle "negotiable" line is added under the value only when the criterion is
            // marked negotiable.
            if (negotiable) {
                Text(
                    text = stringResource(R.string.negotiable),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodySmall,
                )
            }
        }
    }
}

/**
 * Draws the pet policy card. animateContentSize on the inner Column animates height changes when
 * the detailed list appears or disappears.
 */
@Composable
private fun HubAndSpokePetPolicyCard(
    title: String,
    state: LandlordPreferencesState,
    onClick: () -> Unit,
    expandable: Boolean,
    cardColor: Color,
) {
    NeutralCard(Modifier.fillMaxWidth(), containerColor = cardColor, border = emptyBorder()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tight,
                )
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The outer Row fills the width, while the inner Row carries the click. This keeps the
            // touch target to the title and icon instead of the whole card width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.clickable(onClick = onClick),
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = title,
                        color = Constellation.color.text.subtle,
                        style = Constellation.textStyle.bodySmallBold,
                    )

                    Icon(
                        painter = painterResource(id = drawable.ic_cn_info_outline),
                        contentDescription = stringResource(R.string.assistance_animal_info),
                        modifier = Modifier.withTypographyLineHeight(Constellation.textStyle.bodySmallBold),
                        tint = Constellation.color.icon.subtle,
                    )
                }
            }

            // areAnyPetsAllowed is shown directly as the headline value, so it must already be
            // display text such as "No".
            Text(
                text = state.areAnyPetsAllowed,
                style = Constellation.textStyle.bodyBold,
            )

            if (state.arePetsNegotiable) {
                Text(
                    text = stringResource(R.string.negotiable),
                    color = Constellation.color.text.subtle,
                    style = Constellation.textStyle.bodySmall,
                )
            }

            // Details appear only when the caller allows expansion and the state also reports
            // canExpandModule. listOfNotNull drops absent fields but keeps the order cat, dog,
            // other, deposit, rent. For example, with only catPolicy and petRent set, two bullets
            // are shown. With all five null the list is empty, and only the negotiable note can
            // show.
            if (expandable && state.canExpandModule) {
                DetailedPetPolicy(
                    state.arePetsNegotiable,
                    listOfNotNull(state.catPolicy, state.dogPolicy, state.otherPets, state.petDeposit, state.petRent),
                )
            }
        }
    }
}

/**
 * Renders an optional negotiable note followed by one bullet row per string, in list order, padded
 * away from the value above.
 */
@Composable
private fun DetailedPetPolicy(
    isNegotiable: Boolean,
    details: List<String>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This fine-print note is shown in addition to the card's own "negotiable" line whenever
        // pets are negotiable and the list is expanded.
        if (isNegotiable) {
            Text(
                text = stringResource(R.string.detailed_pet_policy_negotiable),
                style = Constellation.textStyle.finePrint,
            )
        }

        details.forEach { detail ->
            DetailedPetPolicyRow(detail)
        }
    }
}

@Composable
private fun DetailedPetPolicyRow(
    details: String,
) {
    // Start padding indents each bullet under the card text. Top alignment keeps the bullet level
    // with the first line when a long detail wraps.
    Row(
        modifier = Modifier.padding(
            start = Constellation.size.spacing.tighter,
            top = Constellation.size.spacing.tightest,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A bullet character drawn as its own Text, so that wrapped detail lines stay aligned
        // beside it rather than under it.
        Text(
            text = "\u2022",
            modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = details,
            style = Constellation.textStyle.bodySmall,
        )
    }
}

/**
 * Sample state with every pet detail filled and canExpandModule true, so an expandable render
 * shows all five bullets. It also shows the income negotiable line but not the credit one.
 */
private val previewState = LandlordPreferencesState(
    incomeToRent = "3x rent",
    isIncomeToRentNegotiable = true,
    creditScore = "650+",
    isCreditScoreNegotiable = false,
    areAnyPetsAllowed = "No",
    arePetsNegotiable = true,
    catPolicy = "Cats: 2 Cat(s)",
    dogPolicy = "Dogs: 2 medium size dog(s) (Under 40 lbs)",
    otherPets = "Other: Iguanas, but only big ones",
    petDeposit = "Pet deposit: $100",
    petRent = "Pet rent: $50",
    canExpandModule = true,
)
