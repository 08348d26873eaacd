/*
 * Draws a loading placeholder for the contact form as a left-aligned column of rectangles. All
 * rectangles share one shimmer modifier and are spaced by the tightest spacing token. Every width
 * and height comes from Constellation size tokens, so changing those tokens reshapes the
 * placeholder.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.loadingShimmer

@Composable
fun RentalContactFormShimmer(modifier: Modifier = Modifier) = Column(
    modifier = modifier
        .fillMaxWidth()
        .loadingShimmer(),
    verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    horizontalAlignment = Alignment.Start,
) {
    // A single xxl-wide bar comes first, before any repeated rows, and gets no extra top padding.
    LoadingRectangle(
        modifier = Modifier
            .height(Constellation.size.dimension.obj.xs)
            .width(Constellation.size.dimension.obj.xxl),
    )
    // Each pass draws two bars: an lg-wide bar with extra top padding, which sets the pairs apart
    // beyond the column's tight spacing, and then a full-width bar. With NUM_FORM_FIELDS at 3, the
    // loop draws six rectangles.
    repeat(NUM_FORM_FIELDS) {
        LoadingRectangle(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tight)
                .height(Constellation.size.dimension.obj.xs)
                .width(Constellation.size.dimension.obj.lg),
        )
        LoadingRectangle(
            modifier = Modifier
                .height(Constellation.size.dimension.obj.xs)
                .fillMaxWidth(),
        )
    }
    // One more padded lg-wide bar follows the loop and pairs with the taller xl full-width block
    // below it.
    LoadingRectangle(
        modifier = Modifier
            .padding(top = Constellation.size.spacing.tight)
            .height(Constellation.size.dimension.obj.xs)
            .width(Constellation.size.dimension.obj.lg),
    )
    LoadingRectangle(
        modifier = Modifier
            .height(Constellation.size.dimension.obj.xl)
            .fillMaxWidth(),
    )
    // The last full-width bar is md high and gets its own top padding.
    LoadingRectangle(
        modifier = Modifier
            .padding(top = Constellation.size.spacing.tight)
            .height(Constellation.size.dimension.obj.md)
            .fillMaxWidth(),
    )
}

/**
 * Changing this count only adds or removes bar pairs in the loop. The fixed bars before and after
 * the loop stay.
 */
private const val NUM_FORM_FIELDS = 3
