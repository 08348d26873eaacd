/*
 * Renders a horizontally scrolling row of nearby property cards under an optional heading, sends
 * an impression event once, and forwards card and heart taps to the caller's event handler.
 * NearbyProperties reads everything from a NearbyPropertiesCollectionState. Before each card's
 * PropertyCardState reaches SmallPropertyCard, it passes through withReservedAttributionSpace.
 * When the collection asks for it, that helper merges the brokerage and MLS attribution text and
 * pads it with newlines up to MAX_ATTRIBUTION_LINES lines, measuring with the text measurer and
 * fine-print style created in the composable.
 */
package com.galvedex.android.hdp.nearbyproperties.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer

import coil3.compose.AsyncImage

import com.galvedex.android.ai.module.enhancer.ui.InlinePromptsSlot
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.SmallPropertyCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.nearbyproperties.R
import com.galvedex.android.hdp.nearbyproperties.ui.HdpCompareButton
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertyState
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardClick
import com.galvedex.android.hdp.nearbyproperties.ui.event.OnPropertyCardSavedClick
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelProvider
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

/**
 * Display nearby properties for the current hdp property item.
 */
@Composable
fun NearbyProperties(
    state: NearbyPropertiesCollectionState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState()
) {
    // The context is read here during composition because the heart-tap lambda runs outside
    // composition; it is turned into a FragmentActivity only when a tap happens.
    val context = LocalContext.current
    // One remembered measurer is shared by the padding calculation for every card in the row.
    val textMeasurer = rememberTextMeasurer()
    val footnoteTextStyle = Constellation.textStyle.finePrint
    // The flag is cached and re-read only when the nearbyProperties list changes, so a new flag
    // value that arrives with an equal list keeps the old value.
    val shouldReserveAttributionSpace = remember(state.nearbyProperties) {
        state.shouldReserveAttributionSpace
    }
    // rememberSaveable keeps the flag through configuration changes and saved-state restoration,
    // so the impression is not sent again after a rotation.
    val impressionSent = rememberSaveable { mutableStateOf(false) }

    // The impression check runs whenever at least half of the column becomes visible, but only the
    // first such change sends anything.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onVisibilityChanged(minFractionVisible = 0.5f) { isVisible ->
                if (isVisible && !impressionSent.value) {
                    // When the state has no impression event, nothing is sent, but the flag is
                    // still set below, so the check is used up either way.
                    state.impressionEvent?.let(eventHandler)
                    impressionSent.value = true
                }
            },
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        // Title + Compare Button Row
        state.title?.let { title ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.default),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Heading semantics let accessibility services jump to the title as a section
                // heading.
                Text(
                    title,
                    modifier = Modifier.semantics { heading() },
                    style = Constellation.textStyle.headingXS
                )

                // The compare button lives inside the title row, so it can only appear when a
                // title exists.
                if (state.showCompareButton) {
                    HdpCompareButton(onClick = {})
                }
            }
        }

        // The prompts slot sits between the title row and the cards and uses the same horizontal
        // inset as the title.
        InlinePromptsSlot(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default)
        )

        // The caller may pass its own listState to observe or restore scrolling. Content padding
        // insets the first and last cards while still letting cards scroll to the edges.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Constellation.size.spacing.tighter),
            state = listState,
            contentPadding = PaddingValues(horizontal = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
        ) {
            // Item keys come from each property's id, so item state follows the property
            // rather than its position.
            items(
                count = state.nearbyProperties.size,
                key = { index -> state.nearbyProperties[index].id }
            ) { index ->
                val cardState = state.nearbyProperties[index].cardState.withReservedAttributionSpace(
                    shouldReserveAttributionSpace = shouldReserveAttributionSpace,
                    textMeasurer = textMeasurer,
                    textStyle = footnoteTextStyle
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The callbacks look up state.nearbyProperties[index] for the id they report.
                    // A card tap sends the collection-level cardClickEvent first, if there is one,
                    // and then an OnPropertyCardClick with the property's id. The photo's content
                    // description reuses the card's second data line, and the MLS logo is drawn
                    // only when a URL is present.
                    SmallPropertyCard(
                        state = cardState,
                        modifier = Modifier.testTag("Nearby property $index"),
                        onClick = {
                            state.cardClickEvent?.let(eventHandler)
                            eventHandler(OnPropertyCardClick(state.nearbyProperties[index].id))
                        },
                        onHeartIconClick = { isSaved ->
                            eventHandler(
                                OnPropertyCardSavedClick(
                                    id = state.nearbyProperties[index].id,
                                    isSaved = isSaved,
                                    activity = context.toFragmentActivity()
                                )
                            )
                        },
                        dataAreaOneSlot = TotalMonthlyPriceLabelProvider.getTotalMonthlyPriceLabel(
                            state = state.nearbyProperties[index].totalMonthlyPriceLabelState
                        ),
                        mlsLogoContent = {
                            state.nearbyProperties[index].mlsImageUrl?.let { mlsImageUrl ->
                                AsyncImage(
                                    model = mlsImageUrl,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    alignment = Alignment.BottomEnd,
                                    contentScale = ContentScale.Fit
                                )
                            }
                        },
                        imageContent = {
                            AsyncImage(
                                model = state.nearbyProperties[index].photoUrl,
                                contentDescription = state.nearbyProperties[index].cardState.dataAreaTwoText,
                                modifier = Modifier.fillMaxSize(),
                                placeholder = painterResource(id = R.drawable.ic_bdp_unit_place_holder),
                                contentScale = ContentScale.Crop
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Returns the card state unchanged when no reservation is requested. Otherwise it folds the
 * brokerage and MLS text into the MLS field and pads it with trailing newlines. For example, text
 * that measures as one line gets one "\n" so it lays out as two lines, while text that already
 * measures two lines gets none.
 */
private fun PropertyCardState.withReservedAttributionSpace(
    shouldReserveAttributionSpace: Boolean,
    textMeasurer: TextMeasurer,
    textStyle: TextStyle
): PropertyCardState {
    if (!shouldReserveAttributionSpace) {
        return this
    }

    // A null part adds nothing. For example, brokerage "A" with MLS "B" gives "A B", and a null
    // brokerage with MLS "B" gives just "B".
    val attributionText = buildString {
        this@withReservedAttributionSpace.brokerageInfoText?.let { append(it) }
        // The space is added only when something is already in the builder and MLS text follows,
        // so there is never a leading or trailing separator.
        if (isNotEmpty() && !mlsAttributionText.isNullOrEmpty()) append(" ")
        this@withReservedAttributionSpace.mlsAttributionText?.let { append(it) }
    }
    // maxLines caps the count at MAX_ATTRIBUTION_LINES. No constraints are passed, so the default
    // unbounded width applies and lines break only at newlines inside the text.
    val renderedLineCount = textMeasurer.measure(
        text = attributionText,
        style = textStyle,
        maxLines = MAX_ATTRIBUTION_LINES
    ).lineCount
    val reservedAttributionText = buildString {
        append(attributionText)
        // coerceAtLeast keeps repeat from getting a negative count.
        repeat((MAX_ATTRIBUTION_LINES - renderedLineCount).coerceAtLeast(0)) {
            append("\n")
        }
    }

    // brokerageInfoText is cleared because its text now lives in the merged MLS field.
    return copy(
        brokerageInfoText = null,
        mlsAttributionText = reservedAttributionText
    )
}

/**
 * The number of lines each reserved attribution block is padded to, and the cap on its measured
 * line count.
 */
private const val MAX_ATTRIBUTION_LINES = 2

// Sample data for previews
private val state = NearbyPropertiesCollectionState(
    nearbyProperties = listOf(
        NearbyPropertyState(
            cardState = PropertyCardState(
                dataAreaOneText = "1+ bd | 1 ba | 1,500 sqft",
                dataAreaTwoText = "Very Cool Apartments",
                mlsAttributionText = "NWMLS MLS ID#2228591. Jane Q. Sample (55-555-555)."
            ),
            id = BuildingMapItemId(12345.0, 12345.0),
            photoUrl = "https://picsum.photos/1000/676"
        ),
        NearbyPropertyState(
            cardState = PropertyCardState(
                dataAreaOneText = "1+ bd | 1 ba | 1,500 sqft",
                dataAreaTwoText = "123 Main St, Seattle, WA 98101",
            ),
            id = BuildingMapItemId(12345.1, 12345.0),
            photoUrl = "https://picsum.photos/1000/676"
        )
    ),
    title = "Nearby apartments for rent"
)
