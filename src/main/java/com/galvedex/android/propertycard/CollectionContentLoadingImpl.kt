/*
 * Draws a shimmering skeleton for a collection while its content loads: a title bar, a two-line
 * description bar, then a horizontal row of ten placeholder property cards. The injectable class
 * only forwards to CollectionLoadingInternal, which holds all the layout. Each bar is sized from
 * Constellation text styles and spacing tokens, so the skeleton roughly matches the text it stands
 * in for. The shimmer modifier is set once on the outer Column, and every LoadingRectangle is
 * nested inside that Column.
 */
package com.galvedex.android.propertycard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CollectionContentLoadingImpl @Inject constructor() : CollectionContentLoading {
    @Composable
    override fun CollectionLoading(modifier: Modifier) {
        // The caller's modifier goes only to the outer Column, while every inner bar starts from a
        // fresh Modifier.
        CollectionLoadingInternal(modifier)
    }
}

@Composable
internal fun CollectionLoadingInternal(modifier: Modifier) {
    Column(
        modifier = modifier
            .loadingShimmer(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingRectangle(
            modifier = Modifier
                .padding(end = Constellation.size.spacing.layout.loosest)
                .fillMaxWidth()
                .height(Constellation.textStyle.bodyBold.fontSize.value.dp + Constellation.size.spacing.tighter)
                .align(Alignment.Start)
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tightest))
        LoadingRectangle(
            modifier = Modifier
                .fillMaxWidth()
                .height((Constellation.textStyle.bodyXS.fontSize.value * 2).dp)
                .align(Alignment.Start)
        )
        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tightest))
        // Placeholder property cards shown while the collection loads
        LazyRow(modifier = Modifier.fillMaxWidth()) {
            // The ten items are added with item and no key, so the list keys them by position. The
            // count is fixed and does not follow the size of the real collection.
            repeat(10) {
                item {
                    // Each card is fixed to the large property card minimum width. The image below
                    // fills that width at the widescreen ratio.
                    Column(modifier = Modifier.width(dimensionResource(id = R.dimen.property_card_large_min_width))) {
                        // Because aspectRatio comes after fillMaxWidth, the image height is
                        // derived from the card width: a 320 dp card gives a 180 dp image.
                        // Clipping comes after sizing, so the rounded corners follow the final
                        // bounds.
                        LoadingRectangle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(16f / 9f)
                                .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
                        )
                        Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.loosest))
                        // heightIn keeps the row at least one bodyBold line tall.
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = Constellation.size.spacing.layout.tightest
                                )
                                .heightIn(min = Constellation.textStyle.bodyBold.fontSize.value.dp),
                        ) {
                            // A square of the sm object size is clipped to a circle and centered
                            // vertically against the text column beside it.
                            LoadingRectangle(
                                modifier = Modifier
                                    .width(Constellation.size.dimension.obj.sm)
                                    .height(Constellation.size.dimension.obj.sm)
                                    .clip(CircleShape)
                                    .align(Alignment.CenterVertically)
                            )
                            Spacer(modifier = Modifier.width(Constellation.size.spacing.layout.tightest))
                            // weight(1f) gives this column whatever width the circle and spacer
                            // leave, so the fillMaxWidth bars inside stop at the row's edge
                            // instead of overflowing.
                            Column(
                                verticalArrangement = Arrangement.Center,
                                modifier = Modifier.weight(1f)
                            ) {
                                // The stack stands for one body line, two bold lines and two
                                // bodyXS lines, separated by the tightest non-layout spacing.
                                LoadingRectangle(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(Constellation.textStyle.body.fontSize.value.dp)
                                )
                                Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
                                // Twice the bodyBold size, so it stands for two lines of that
                                // style.
                                LoadingRectangle(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(Constellation.textStyle.bodyBold.fontSize.value.dp * 2)
                                )
                                Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
                                LoadingRectangle(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(Constellation.textStyle.bodyXS.fontSize.value.dp)
                                )
                                Spacer(modifier = Modifier.height(Constellation.size.spacing.tightest))
                                LoadingRectangle(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(Constellation.textStyle.bodyXS.fontSize.value.dp)
                                )
                            }
                        }
                    }
                    // This Spacer sits in the item beside the card Column, so every card, the last
                    // included, is followed by a default layout gap.
                    Spacer(modifier = Modifier.width(Constellation.size.spacing.layout.default))
                }
            }
        }
    }
}
