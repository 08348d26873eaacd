/*
 * Renders a comparison banner: an instruction line with a compare button, then a horizontal strip
 * of thumbnails for the homes the caller has selected. The banner holds no selection state of its
 * own. The caller passes the list in and receives two callbacks: one for comparing and one for
 * removing a given home. The list must change before the banner redraws without an item. Each
 * thumbnail is drawn by the private card composable, whose minus icon reports that card's item
 * back through the removal callback.
 */
package com.galvedex.android.save.homes.compare.impl.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.save.homes.compare.impl.R
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * A composable that displays a banner with a list of selected homes and a compare button.
 *
 * @param selectedHomes A list of selected home items
 * @param onCompareClick A lambda to be called when the compare button is clicked
 * @param onRemoveHome A lambda to be called when a home is removed
 * @param modifier A [Modifier]
 */
@Composable
fun CompareBanner(
    selectedHomes: List<MappableItem>,
    onCompareClick: () -> Unit,
    onRemoveHome: (MappableItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The low-stiffness spring on animateContentSize eases the banner's height when the thumbnail
    // strip appears or disappears, so the content below slides instead of jumping.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.neutral)
            .padding(horizontal = Constellation.size.spacing.tightest, vertical = Constellation.size.spacing.default)
            .animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessLow)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top row with compare info text and button
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text whatever width the button leaves, so the button keeps its
            // natural width and the text wraps to at most two lines.
            Text(
                text = stringResource(R.string.compare_instructions),
                modifier = Modifier.weight(1f),
                color = Constellation.color.text.neutral,
                maxLines = 2,
                style = Constellation.textStyle.body
            )

            // The button is enabled only when at least two homes are selected: with 0 or 1 it
            // stays disabled, with 2 or more a click calls onCompareClick. Calling it is left to
            // the caller, which decides what comparing means.
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.compare_button_text),
                    enabled = selectedHomes.size >= 2
                ),
                modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                maxLines = 1,
                onClick = onCompareClick
            )
        }

        // Only show the scrollable home cards if there are selected homes
        if (selectedHomes.isNotEmpty()) {
            // With an empty list the whole row is skipped, leaving just the text, the button and
            // the bottom spacer. With one home the row appears while the button is still disabled.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.tightest)
                    .animateContentSize(animationSpec = spring(stiffness = Spring.StiffnessLow)),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(vertical = Constellation.size.spacing.tightest),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
            ) {
                // Keying by id lets animateItem track each card as it is inserted or removed. Lazy
                // lists in Compose reject duplicate keys, so two selected items sharing an id
                // would fail here.
                items(
                    items = selectedHomes,
                    key = { it.id }
                ) { item ->
                    Box(
                        modifier = Modifier.animateItem(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The card never removes itself. It hands back its own item, and the strip
                        // only shrinks once the caller passes a list without that item.
                        SelectedHomeCard(item = item, onClick = { onRemoveHome(item) })
                    }
                }
            }
        }
        // This gap is added on top of the column's vertical padding, so the bottom margin is
        // always larger than the top one.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
    }
}

/**
 * A composable that displays a selected home card.
 *
 * @param item The home item to display
 * @param onClick A lambda to be called when the delete icon is clicked
 * @param modifier A [Modifier]
 */
@Composable
private fun SelectedHomeCard(
    item: MappableItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer box uses the xl size while the card inside is lg and centered. The leftover margin
    // gives the top-start minus icon room to overlap the card's corner without being clipped.
    Box(
        modifier = modifier.size(Constellation.size.dimension.obj.xl),
        contentAlignment = Alignment.TopStart
    ) {
        // Passing the same corner radius to both the card and the image clip keeps the cropped
        // image inside the card's rounded outline.
        ElevatedNeutralCard(
            modifier = Modifier
                .size(Constellation.size.dimension.obj.lg)
                .align(Alignment.Center),
            shape = RoundedCornerShape(Constellation.size.spacing.tightest)
        ) {
            // ContentScale.Crop fills the square thumbnail whatever the image's aspect ratio,
            // trimming the overflow instead of letterboxing.
            AsyncImage(
                model = item.imageLink,
                contentDescription = stringResource(R.string.compare_banner_thumbnail_description),
                modifier = Modifier
                    .size(Constellation.size.dimension.obj.lg)
                    .clip(RoundedCornerShape(Constellation.size.spacing.tightest)),
                contentScale = ContentScale.Crop
            )
        }

        // Delete icon positioned at the top start
        ConfigurableBareIconButton(
            state = IconButtonState(
                iconResId = ConstellationR.drawable.ic_cn_minus_circle_filled,
                iconContentDescription = stringResource(R.string.compare_banner_delete_icon_description)
            ),
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(Constellation.size.dimension.obj.sm),
            contentColor = Constellation.color.text.accent.red.hero
        )
    }
}
