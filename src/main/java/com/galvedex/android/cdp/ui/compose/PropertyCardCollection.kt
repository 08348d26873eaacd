/*
 * Renders a titled grid of property cards that stays collapsed to a limited count until a see-more
 * link is tapped. The grid uses one column at compact width and two otherwise. Cards are
 * deduplicated by zpid, and getQuantityToShow sets how many to render from the expanded flag, the
 * collapsed limit and the column count. The visible cards are then laid out row by row. The
 * see-more and see-less links record their vertical position in the Column, and tapping see-less
 * reports the see-more position and the gap between the two links to the caller.
 */
package com.galvedex.android.cdp.ui.compose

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
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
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

import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardAndIdState
import com.galvedex.android.re.ui.compose.hdp.community.state.PropertyCardCollectionState
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.HorizontalPropertyCard
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

@Composable
fun PropertyCardCollection(
    state: PropertyCardCollectionState,
    modifier: Modifier = Modifier,
    onSeeLessClicked: ((X: Int, Y: Int) -> Unit)? = null,
    onCardClicked: (zpid: Int) -> Unit
) {
    // True if the See More link was clicked and therefore showing All cards and not the "Collapsed" behavior.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // Y offsets of the two links within the Column, truncated to Int and rewritten on every layout
    // pass of that link. They stay 0 until the link is first placed, and rememberSaveable keeps
    // them across configuration changes.
    var seeMoreLinkPoint by rememberSaveable { mutableStateOf(0) }
    var seeLessLinkPoint by rememberSaveable { mutableStateOf(0) }

    // An undetermined window size class counts as compact here, so the grid falls back to a single
    // column.
    var columns = 2
    if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()){
        columns = 1
    }

    // distinctBy keeps the first entry for each zpid, so zpids 1, 2, 2, 3 become 1, 2, 3 and no
    // zpid is passed twice to key().
    val uniqueStates = remember(state.propertyCardAndIdStates) {
        state.propertyCardAndIdStates.distinctBy { it.zpid}
    }

    val countAvailable = uniqueStates.size

    // Recomputed only when the state, expanded flag, unique count or column count changes, so the
    // collapsed limit is re-rounded when the grid switches between one and two columns.
    val numToShow = remember(state, expanded, countAvailable, columns) {getQuantityToShow(state = state, expanded = expanded, qtyAvailable = countAvailable, numColumns = columns)}

    val visibleStates = remember(uniqueStates, numToShow) {
        uniqueStates.take(numToShow)
    }

    Column(
        modifier = modifier.animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessMediumLow)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        state.title?.let { title ->
            Text(
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_small)),
                text = title,
                style = Constellation.textStyle.headingXS,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // The index i is advanced inside the inner for loop, so each Row consumes up to columns
        // cards before the while condition is checked again. With three cards and two columns, the
        // first row holds cards 0 and 1 and the second row holds card 2 plus a filler.
        var i = 0
        while (i < visibleStates.size) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                for (j in 0 until columns) {
                    // The gap is placed before every column except the first, so cards are
                    // separated without a leading margin.
                    if (j > 0) {
                        Spacer(Modifier.size(dimensionResource(id = R.dimen.spacing_small)))
                    }

                    if (i < visibleStates.size) {
                        val cardAndId = visibleStates[i++]

                        // Keying on zpid ties each card's composition to its listing rather than
                        // its position, so reordering the list does not carry card state to
                        // another listing.
                        key(cardAndId.zpid) {
                            HorizontalPropertyCard(
                                state = cardAndId.propertyCardState,
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(id = R.dimen.spacing_small))
                                    .weight(weight = 1f)
                                    .testTag("property card %d".format(cardAndId.zpid)),
                                onClick = { onCardClicked(cardAndId.zpid) },
                                imageContent = {
                                    AsyncImage(
                                        model = cardAndId.photoUrl,
                                        modifier = Modifier.fillMaxSize(),
                                        contentDescription = stringResource(id = R.string.property_card_image),
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            )
                        }
                    } else {
                        // An empty slot still takes weight 1, so a lone card in the last row keeps
                        // the same width as cards in full rows.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }

        // See-more appears only while some unique cards are hidden, and see-less only once
        // expanded with everything shown. A null text for either hides that link without changing
        // the expansion logic.
        if (numToShow < countAvailable) {
            state.seeMoreText?.let { text ->
                ExpansionLink(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        seeMoreLinkPoint = coordinates.positionInParent().y.toInt()
                    },
                    text = text
                ) {
                    expanded = true
                }
            }
        } else if (expanded) {
            state.seeLessText?.let { text ->
                ExpansionLink(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        seeLessLinkPoint = coordinates.positionInParent().y.toInt()
                    },
                    text = text
                ) {
                    expanded = false
                    // seeMoreLinkPoint still holds the value measured before expanding, because
                    // the see-more link is not composed while expanded. If see-more sat at 400 and
                    // see-less sits at 900, the callback receives (400, 500).
                    onSeeLessClicked?.invoke(
                        seeMoreLinkPoint,
                        seeLessLinkPoint - seeMoreLinkPoint
                    )
                }
            }
        }
    }
}

@Composable
private fun ExpansionLink(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The whole text, not just its glyphs, is the click target, since clickable is applied to the
    // passed-in modifier.
    Text(
        modifier = modifier.clickable(onClick = onClick),
        text = text,
        color = Constellation.color.text.link,
        fontWeight = FontWeight.SemiBold,
        style = Constellation.textStyle.body
    )
}

/**
 * Four cards with a collapsed limit of three. At one column this shows three cards and the
 * see-more link. At two columns getQuantityToShow rounds three up to four, so every card shows and
 * no link appears.
 */
private val exampleState = PropertyCardCollectionState(
    title = "Available Homes",
    propertyCardAndIdStates = listOf(
        PropertyCardAndIdState(
            propertyCardState = PropertyCardState(dataAreaOneText = "\$440,000"),
            zpid = 1
        ),
        PropertyCardAndIdState(
            propertyCardState = PropertyCardState(dataAreaOneText = "\$450,000"),
            zpid = 2
        ),
        PropertyCardAndIdState(
            propertyCardState = PropertyCardState(dataAreaOneText = "\$460,000"),
            zpid = 3
        ),
        PropertyCardAndIdState(
            propertyCardState = PropertyCardState(dataAreaOneText = "\$470,000"),
            zpid = 4
        ),
    ),
    seeMoreText = "See more available homes",
    seeLessText = "See fewer available homes",
    collapsedQuantityShown = 3 // less than total for display
)

/**
 * The criteria for the next row to be expanded includes whether the list is expanded or not.
 * This is also true with two columns, and when it is expanded, the threshold is irrelevant, and
 * the entire list is shown.
 */
private fun getQuantityToShow(
    state: PropertyCardCollectionState,
    expanded: Boolean,
    qtyAvailable: Int,
    numColumns: Int
): Int {
    var qty: Int = qtyAvailable
    // A null collapsed limit means no limit, so qty stays at qtyAvailable whether or not the list
    // is expanded.
    if (state.collapsedQuantityShown != null) {
        // Expanded or a limit at or above the count both yield the full count, so only a smaller
        // limit actually hides cards.
        qty = if (expanded) {
            qtyAvailable
        } else if (state.collapsedQuantityShown >= qtyAvailable) {
            qtyAvailable
        } else {
            state.collapsedQuantityShown
        }
    }

    // Ensure that the rows are expanded to occupy the full row when in the right column and there are two...the row must be fully displayed.
    if (qty < qtyAvailable && numColumns > 1 && qty % numColumns > 0) {
        // Rounds a partial last row up to a whole row. With two columns, a limit of 3 becomes 4
        // and a limit of 5 out of 6 becomes 6. The cap matters when more than one card short of a
        // full row remains, for example a limit of 4 out of 5 with three columns, which would
        // otherwise round up to 6.
        qty += numColumns - qty % numColumns
        // This only applies if there are two columns to fill out the row in the right column, otherwise the max quantity is qtyAvailable
        qty = qty.coerceAtMost(qtyAvailable) // guard against showing more than are available (if the last row only has one and not two cards)
    }
    // The result never exceeds qtyAvailable.
    return qty
}
