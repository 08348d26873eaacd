/*
 * Draws the two kinds of home items of the comparison selection screen: a full card for the list
 * and a round photo for the footer. Both take the photo as a composable slot, so image loading
 * stays with the caller. Neither changes state itself; user actions leave only through callbacks
 * carrying the home's id, a Long for cards and a String for footer items, matching the two state
 * types.
 */
package com.galvedex.android.homecomparison.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard

/**
 * A home of the selection list: its photo, price and address, a checkbox that picks it for the comparison and a
 * button that removes it from the list.
 */
@Composable
internal fun PropertyCard(
    property: HomeComparisonSelectionProperty,
    onRemove: (Long) -> Unit,
    onToggle: (Long, Boolean) -> Unit,
    image: @Composable () -> Unit,
) {
    // The tag ends with the property id, so each card can be found on its own in tests; id 2 gives
    // "TEST_TAG_HOME_COMPARISON_SELECTION_CARD_2".
    NeutralCard(modifier = Modifier.fillMaxWidth().testTag("TEST_TAG_HOME_COMPARISON_SELECTION_CARD_${property.id}")) {
        Row(
            modifier = Modifier.padding(Constellation.size.spacing.tight),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed size bounds whatever the image slot draws.
            Box(modifier = Modifier.size(PROPERTY_IMAGE_SIZE)) { image() }
            // weight(1f) gives the text column only the width left after the photo, checkbox and
            // button, so long prices or addresses take space here and do not push the controls out
            // of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = property.price, style = Constellation.textStyle.bodyBold)
                Text(text = property.address, style = Constellation.textStyle.bodySmall)
            }
            // The box shows property.isSelected and only reports the new value through onToggle;
            // it changes on screen once the caller passes a property with the updated flag.
            Checkbox(checked = property.isSelected, onCheckedChange = { onToggle(property.id, it) })
            // Removal only reports the id; the card stays until the caller drops the property from
            // the list.
            IconButton(onClick = { onRemove(property.id) }) {
                Icon(painter = painterResource(R.drawable.ic_cn_close_native_outline), contentDescription = null)
            }
        }
    }
}

/**
 * A picked home in the selection footer, drawn as a round photo of [itemSize]; a tap hands on its id.
 */
@Composable
internal fun HomeComparisonSelectionFooterItemView(
    item: HomeComparisonSelectionFooterItem,
    itemSize: Dp,
    onClick: (String) -> Unit,
    image: @Composable () -> Unit,
) {
    // Clipping before clickable keeps the photo and the press ripple inside the circle.
    Box(
        modifier = Modifier
            .size(itemSize)
            .clip(CircleShape)
            .clickable { onClick(item.id) },
    ) {
        image()
    }
}

/**
 * Size of the photo box of every PropertyCard.
 */
private val PROPERTY_IMAGE_SIZE = 72.dp
