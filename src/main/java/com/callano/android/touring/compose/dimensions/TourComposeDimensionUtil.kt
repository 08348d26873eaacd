/*
 * Picks the padding for the tour and contact form modules on each edge, based on where the form is
 * placed. Each function is an exhaustive `when` over `TourFormPlacement`, so adding a placement
 * forces every function to choose a value. Values come from an app dimension resource, the theme's
 * spacing scale, or a fixed zero. These functions are composable because `dimensionResource` and
 * `ConstellationTheme` read composition state, so they can only be called during composition.
 */
package com.callano.android.touring.compose.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.R

@Composable
fun getTourModuleHorizontalPadding(placement: TourFormPlacement): Dp = when (placement) {
    // LIGHTBOX is the only placement whose side padding is read from a resource rather than the
    // theme spacing scale.
    TourFormPlacement.LIGHTBOX -> dimensionResource(
        id = R.dimen.zg_tour_page_gutter_margin
    )
    TourFormPlacement.INLINE_FSHDP -> ConstellationTheme.dimen.spacingSmall
    // Hub-and-spoke gets no side inset, so the module spans the full width its parent gives it.
    TourFormPlacement.INLINE_HUB_AND_SPOKE -> 0.dp
}

@Composable
fun getTourModuleTopPadding(placement: TourFormPlacement): Dp = when (placement) {
    TourFormPlacement.LIGHTBOX -> 0.dp
    TourFormPlacement.INLINE_FSHDP -> ConstellationTheme.dimen.spacingSmall
    TourFormPlacement.INLINE_HUB_AND_SPOKE -> 0.dp
}

@Composable
fun getTourModuleBottomPadding(placement: TourFormPlacement): Dp = when (placement) {
    TourFormPlacement.LIGHTBOX -> 0.dp
    TourFormPlacement.INLINE_FSHDP -> ConstellationTheme.dimen.spacingSmall
    // Only hub-and-spoke uses the extra-small step here, giving a thin bottom gap where its top
    // padding is zero.
    TourFormPlacement.INLINE_HUB_AND_SPOKE -> ConstellationTheme.dimen.spacingXXXSmall
}

@Composable
fun getContactFormModuleTopPadding(placement: TourFormPlacement): Dp = when (placement) {
    TourFormPlacement.LIGHTBOX -> 0.dp
    TourFormPlacement.INLINE_FSHDP -> ConstellationTheme.dimen.spacingSmall
    TourFormPlacement.INLINE_HUB_AND_SPOKE -> 0.dp
}

/**
 * All three branches return `spacingSmall`, so the result is the same whatever the placement.
 */
@Composable
fun getContactFormModuleBottomPadding(placement: TourFormPlacement): Dp = when (placement) {
    TourFormPlacement.LIGHTBOX -> ConstellationTheme.dimen.spacingSmall
    TourFormPlacement.INLINE_FSHDP -> ConstellationTheme.dimen.spacingSmall
    TourFormPlacement.INLINE_HUB_AND_SPOKE -> ConstellationTheme.dimen.spacingSmall
}
