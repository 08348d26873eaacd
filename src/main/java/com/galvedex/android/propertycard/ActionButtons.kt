/*
 * Renders a row of action chips for a property card and turns taps on them into events passed to
 * the caller's handler. ActionButtons reads the button type from the state to decide which chips
 * appear and how they are spaced, and it puts the item id, list position or display location into
 * the events it emits. StyleAssistChipContent draws each chip's label as an optional icon followed
 * by optional single-line text. No state is kept here. The see-similar highlight comes only from
 * the state passed in, so it changes only after the caller updates that state in response to a
 * list event.
 */
package com.galvedex.android.propertycard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.getAssistChipColors
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Draws nothing when state.actionButtonType is null; otherwise it draws a full-width row whose
 * chips depend on the type. Only the see-similar chip reads listPosition, and only the two
 * call-to-action chips pass displayLocation.
 */
@Composable
internal fun ActionButtons(
    state: ActionButtonsState,
    listPosition: Int? = null,
    mappableItemId: MappableItemID,
    displayLocation: DisplayLocation,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
) {
    // SpaceEvenly is used only for the two-chip see-similar-and-compare layout; every other type
    // starts its content at the left edge.
    val arrangement = if(state.actionButtonType == ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE) Arrangement.SpaceEvenly else Arrangement.Start

    state.actionButtonType?.let {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.Top,
        ) {
            when (it) {
                // A tap is ignored when state.ctaButton is null, so the chip still shows but sends
                // nothing. Its label is the enum constant's name as written in code, not an entry
                // from texts.
                ActionOnPropertyCardType.CONTACT_AGENT -> {
                    StyledAssistChip(
                        onClick = {
                            state.ctaButton?.let { ctaButton ->
                                eventHandler(
                                    PropertyCardUiEvent.OnCtaButtonClicked(
                                        ctaButton,
                                        mappableItemId,
                                        displayLocation
                                    )
                                )
                            }
                        },
                        modifier = Modifier
                            .padding(Constellation.size.spacing.tighter)
                            .testTag("Contact agent"),
                        label = {
                            StyleAssistChipContent(
                                text = ActionOnPropertyCardType.CONTACT_AGENT.name
                            )
                        },
                    )
                }

                // Built the same way as the contact chip and sends the same event type from
                // state.ctaButton, so both types reach one handler case; only the test tag and
                // label differ.
                ActionOnPropertyCardType.REQUEST_A_TOUR -> {
                    StyledAssistChip(
                        onClick = {
                            state.ctaButton?.let { ctaButton ->
                                eventHandler(
                                    PropertyCardUiEvent.OnCtaButtonClicked(
                                        ctaButton,
                                        mappableItemId,
                                        displayLocation
                                    )
                                )
                            }
                        },
                        modifier = Modifier
                            .padding(Constellation.size.spacing.tighter)
                            .testTag("Request a tour"),
                        label = {
                            StyleAssistChipContent(
                                text = ActionOnPropertyCardType.REQUEST_A_TOUR.name
                            )
                        },
                    )
                }

                ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE -> {
                    // The selected background needs both flags. With updateSelectedStateSeeSimilar
                    // false the chip keeps the default colours even when seeSimilarSelected is
                    // true.
                    val similarSelectedColors =
                        if (state.seeSimilarSelected && state.updateSelectedStateSeeSimilar) {
                            getAssistChipColors(Constellation.color.bg.action.softSelected)
                        } else {
                            getAssistChipColors()
                        }

                    // Both chips use weight 0.5, so they split the row width equally after
                    // padding.
                    StyledAssistChip(
                        onClick = {
                            // List layouts report the position and the toggled selection; others report the item id
                            if (state.updateSelectedStateSeeSimilar && listPosition != null) {
                                // For example, with listPosition 3 and seeSimilarSelected false, a
                                // tap sends position 3 with true. The highlight appears only after
                                // the caller sets seeSimilarSelected to true in the state.
                                eventHandler(
                                    PropertyCardUiEvent.OnSimilarHomesButtonPressedList(
                                        listPosition,
                                        !state.seeSimilarSelected
                                    )
                                )
                            } else {
                                // Also reached when updates are on but listPosition is null, so a
                                // card with no position sends the map event.
                                eventHandler(PropertyCardUiEvent.OnSimilarHomesButtonPressedMap(mappableItemId))
                            }
                        },
                        modifier = Modifier
                            .padding(Constellation.size.spacing.tighter)
                            .weight(0.5f)
                            .testTag("See similar"),
                        colors = similarSelectedColors,
                        label = {
                            StyleAssistChipContent(
                                text = ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE.texts[0],
                                iconRes = R.drawable.ic_similar_homes_18
                            )
                        },
                    )
                    // The compare chip never shows a selected colour and always sends only the
                    // item id. The two labels index texts at 0 and 1, so both entries must exist
                    // for this type.
                    StyledAssistChip(
                        onClick = {
                            eventHandler(PropertyCardUiEvent.OnCompareClicked(mappableItemId))
                        },
                        modifier = Modifier
                            .padding(Constellation.size.spacing.tighter)
                            .weight(0.5f)
                            .testTag("Compare"),
                        label = {
                            StyleAssistChipContent(
                                text = ActionOnPropertyCardType.SEE_SIMILAR_AND_COMPARE.texts[1],
                                iconRes = R.drawable.ic_compare_home_18
                            )
                        },
                    )
                }
                // Shows an empty full-width row, because the Row is emitted before the type is
                // matched.
                ActionOnPropertyCardType.ENHANCED_PLUS_SPINNER -> Unit
            }
        }
    }
}

/**
 * Centres an optional icon and optional text in a full-width row; passing null for both leaves the
 * row empty. The text is limited to one line with an ellipsis, so a long label is cut short
 * instead of wrapping and making the chip taller.
 */
@Composable
internal fun StyleAssistChipContent( text: String?, @DrawableRes iconRes: Int? = null){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ){
        // The icon has a null content description, so accessibility services skip it and the text
        // carries the meaning.
        if (iconRes!=null){
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(Constellation.size.dimension.icon.sm)
                    .align(Alignment.CenterVertically),
            )
            // The gap is added only together with an icon, so a text-only label stays centred
            // without leading space.
            Spacer(modifier = Modifier.width(Constellation.size.spacing.layout.tightest))
        }
        // A null text with an icon gives an icon-only chip label, still followed by the spacer.
        if (text != null) {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = text,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Constellation.textStyle.bodySmallBold.colorUnspecified(),
            )
        }
    }
}
