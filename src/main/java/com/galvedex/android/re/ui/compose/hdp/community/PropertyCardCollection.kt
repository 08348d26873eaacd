/*
 * Shows a titled grid of property cards, one or two per row depending on window size, with an
 * optional link that expands the list and another that collapses it again. Cards are first
 * deduplicated by zpid, then `getQuantityToShow` decides how many appear from the collapsed limit,
 * the expanded flag and the column count, and the grid lays them out row by row. `ExpansionLink`
 * renders both links and records their vertical positions, which are passed to `onCollapse` so the
 * caller can adjust scroll after collapsing.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.HorizontalPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardAndIdState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState

@Composable
fun PropertyCardCollection(
    state: PropertyCardCollectionState,
    modifier: Modifier = Modifier,
    onCollapse: ((seeMoreOffset: Int, seeLessOffset: Int) -> Unit)? = null,
    onCardClicked: (zpid: Int) -> Unit
) {

    // Saved across configuration changes, so an expanded list stays expanded after rotation;
    // toggled only by the two expansion links.
    var expanded by rememberSaveable {
        mutableStateOf(false)
    }

    // Only the vertical position of the links is needed
    // to figure out how much to scroll
    var seeMoreYOffset by rememberSaveable {
        mutableStateOf(0)
    }
    var seeLessYOffset by rememberSaveable {
        mutableStateOf(0)
    }

    // When `isCompactWidthOrNull` returns true the grid uses one column, otherwise two.
    val isLargeDevice = LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()
    val numColumns = if (isLargeDevice) 1 else 2
    // Duplicate zpids are dropped, keeping the first occurrence, so every card gets a distinct
    // `key` below; recomputed only when the list instance changes.
    val distinctPropertyCardIdsState = remember(state.propertyCardAndIdStates) { state.propertyCardAndIdStates.distinctBy { it.zpid } }
    val qtyAvailable = distinctPropertyCardIdsState.size
    val quantityToShow = remember(state, expanded, qtyAvailable, numColumns) { getQuantityToShow(state, expanded, qtyAvailable, numColumns) }
    val items = remember(distinctPropertyCardIdsState, quantityToShow) { distinctPropertyCardIdsState.take(quantityToShow) }

    // Animates the height change when rows are added or removed on expand or collapse.
    Column(
        modifier = modifier.animateContentSize(spring(stiffness = Spring.StiffnessMediumLow)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.title?.let {
            Text(
                text = it,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_small)),
                style = Constellation.textStyle.headingXS,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // `i` advances only when a card is placed, so each row consumes up to `numColumns` items
        // and the outer loop ends once every item is placed.
        var i = 0
        while (i < items.size) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Row is composed of Columns
                // We want a certain number of columns
                for (j in (0 until numColumns)) {
                    // Each column is comprised of a card and a padding
                    if (j > 0) {
                        // Gap placed only between columns, never before the first one.
                        Spacer(
                            modifier = Modifier.size(dimensionResource(R.dimen.spacing_small))
                        )
                    }

                    // Check if item is available at index to display or whether it is empty
                    if (i < items.size) {
                        val item = items[i]
                        // Keying by zpid keeps each card's composition state attached to the same
                        // property when the visible items change.
                        key(item.zpid) {
                            val propertyCardModifier =
                                Modifier
                                    .padding(bottom = dimensionResource(R.dimen.spacing_small))
                                    .weight(1f)
                            HorizontalPropertyCard(
                                state = item.propertyCardState,
                                modifier =
                                    propertyCardModifier
                                        .testTag("property card %d".format(item.zpid)),
                                onClick = {
                                    onCardClicked(item.zpid)
                                }
                            ) {
                                AsyncImage(
                                    model = item.photoUrl,
                                    contentDescription = stringResource(R.string.property_card_image),
                                    modifier = Modifier.fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }

                        i++
                    } else {
                        // Fills an empty trailing cell with the same weight as a card, so a lone
                        // card on the last row keeps the width of the cards above it.
                        Spacer(
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }

        // The see-more link appears only while some cards are hidden; if rounding to full rows
        // already shows every card, neither link is shown unless expanded.
        if (quantityToShow < qtyAvailable) {
            state.seeMoreText?.let {
                ExpansionLink(
                    text = it,
                    modifier = Modifier.onGloballyPositioned {
                        // Y position relative to the Column, truncated to whole pixels.
                        seeMoreYOffset = it.positionInParent().y.toInt()
                    },
                    onClick = { expanded = true }
                )
            }
        } else if (expanded) {
            // Allow user to collapse
            state.seeLessText?.let {
                // The see-less link appears only when expanded, at which point every card is
                // shown.
                ExpansionLink(
                    text = it,
                    modifier = Modifier.onGloballyPositioned {
                        // Recorded while expanded, so it sits lower than the see-more position
                        // recorded while collapsed.
                        seeLessYOffset = it.positionInParent().y.toInt()
                    },
                    onClick = {
                        expanded = false
                        onCollapse?.invoke(seeMoreYOffset, seeLessYOffset - seeMoreYOffset)
                    }
                )
            }
        }
    }
}

/**
 * Clickable text in link colour; the caller's modifier carries the position tracking, and the
 * clickable area is exactly the text's bounds.
 */
@Composable
private fun ExpansionLink(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = Constellation.color.text.link,
        fontWeight = FontWeight.SemiBold,
        style = Constellation.textStyle.body
    )
}

private fun getQuantityToShow(
    state: PropertyCardCollectionState,
    expanded: Boolean,
    qtyAvailable: Int,
    numColumns: Int
): Int {
    // Resolves to `collapsedQuantityShown` only when collapsed and that limit is below the
    // available count; expanded, a limit that covers everything, or a null limit all resolve to
    // `qtyAvailable`.
    val initialQuantityToShow =
        state.collapsedQuantityShown?.let {
            when {
                expanded || it >= qtyAvailable -> null
                else -> it
            }
        }
            ?: qtyAvailable
    // A single column needs no rounding, and showing everything cannot be rounded up any further.
    if (initialQuantityToShow >= qtyAvailable || numColumns <= 1) {
        // If we're showing all the items already or we are in a single column layout
        // then we are done
        return initialQuantityToShow
    }

    // Rounds up to fill the last row, capped at the available count: with a limit of 3, two
    // columns and 5 cards, mod is 1 and 4 are shown; with 4 cards the result is 4, so every card
    // is shown.
    val mod = initialQuantityToShow % numColumns
    // Only alter the number to show if it isn't evenly divisible
    // by the number of columns we have
    return if (mod > 0) {
        (initialQuantityToShow + (numColumns - mod)).coerceAtMost(qtyAvailable)
    } else {
        initialQuantityToShow
    }
}

/**
 * Four cards with a collapsed limit of 3; under two columns the limit rounds up to 4, leaving no
 * see-more link, while a single column shows three cards and the link.
 */
private val exampleState = PropertyCardCollectionState(
    title = "Available Homes",
    propertyCardAndIdStates = listOf(
        PropertyCardAndIdState(
            1,
            PropertyCardState(
                dataAreaOneText = "\$440,000"
            )
        ),
        PropertyCardAndIdState(
            2,
            PropertyCardState(
                dataAreaOneText = "\$450,000"
            )
        ),
        PropertyCardAndIdState(
            3,
            PropertyCardState(
                dataAreaOneText = "\$460,000"
            )
        ),
        PropertyCardAndIdState(
            4,
            PropertyCardState(
                dataAreaOneText = "\$470,000"
            )
        )
    ),
    seeMoreText = "See more available homes",
    seeLessText = "See fewer available homes",
    collapsedQuantityShown = 3
)
