/*
 * Lays out selectable filter cards row by row inside a Column, using the same tight spacing
 * between rows as between the cards of a row. Each card's selected look and tap come from its
 * SelectableCardFilterItem, so the caller owns the selection state and learns of changes only
 * through each item's onToggle.
 */
package com.galvedex.android.home.search.filter.common.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SelectableCard
import com.galvedex.android.home.search.filter.common.state.SelectableCardFilterItem

/**
 * An optional title over a grid of selectable cards, cardsPerRow to a row; a short last row keeps
 * the card width of the full rows. Tapping a card hands it the opposite of its selection.
 */
@Composable
fun SelectableCardList(
    modifier: Modifier = Modifier,
    title: String? = null,
    items: List<SelectableCardFilterItem>,
    cardsPerRow: Int = 2,
    titleTextStyle: TextStyle = Constellation.textStyle.bodyBold,
) {
    // The caller's modifier applies to the outer Column only; rows and cards build fresh modifiers
    // of their own.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
    ) {
        // A null title adds no Text, so the first row of cards sits at the top with no leading
        // gap.
        title?.let { Text(text = it, style = titleTextStyle) }
        // A cardsPerRow below 1 is treated as 1 here, because chunked rejects a size of 0 or less.
        // With 5 items and the default of 2, the rows hold 2, 2 and 1 cards.
        items.chunked(cardsPerRow.coerceAtLeast(1)).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            ) {
                // Each card takes weight 1, so the cards of a row split its width equally.
                row.forEach { item ->
                    SelectableCard(
                        selected = item.selected,
                        onClick = { item.onToggle(!item.selected) },
                        modifier = Modifier.weight(1f),
                    ) {
                        // The icon has no content description; the title Text below it carries the
                        // card's meaning for accessibility.
                        Icon(
                            painter = painterResource(item.icon),
                            contentDescription = null,
                            modifier = Modifier.padding(top = Constellation.size.spacing.tight),
                        )
                        Text(
                            text = item.title,
                            modifier = Modifier.padding(vertical = Constellation.size.spacing.tight),
                        )
                    }
                }
                // Pads a short row with empty weighted spacers. In the 2, 2, 1 example the last
                // row gets one spacer, so its single card keeps half the width. When cardsPerRow
                // is below 1 the count is negative and repeat adds nothing.
                repeat(cardsPerRow - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
