/*
 * The constraints of ApplicationCard's parts: the image at the start, the texts and tags beside
 * it up to the chevron's barrier, the withdraw button under the third text with its progress
 * indicator after it, and the chevron at the end, centred on the image.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal fun ConstrainScope.customAppCardImageConstraints() {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}

/** A text or tag on the first line, beside the image and ending at the chevron's barrier. */
private fun ConstrainScope.firstLine(
    imageRef: ConstrainedLayoutReference,
    verticalGuideline: VerticalAnchor,
    margin: Dp,
) {
    top.linkTo(imageRef.top)
    start.linkTo(imageRef.end, margin)
    end.linkTo(verticalGuideline, margin)
    width = Dimension.fillToConstraints
}

internal fun ConstrainScope.applicationOffMarketTagConstraints(
    imageRef: ConstrainedLayoutReference,
    verticalGuideline: VerticalAnchor,
    verticalMargin: Dp,
) {
    top.linkTo(imageRef.top)
    start.linkTo(imageRef.end, verticalMargin)
}

internal fun ConstrainScope.applicationAppliedTagConstraints(
    imageRef: ConstrainedLayoutReference,
    verticalGuideline: VerticalAnchor,
    verticalMargin: Dp,
) {
    top.linkTo(imageRef.top)
    start.linkTo(imageRef.end, verticalMargin)
}

internal fun ConstrainScope.applicationDataAreaOneConstraints(
    imageRef: ConstrainedLayoutReference,
    verticalMargin: Dp,
    verticalGuideline: VerticalAnchor,
) = firstLine(imageRef, verticalGuideline, verticalMargin)

/** The second line hangs from the first line's barrier (the first text or the tag). */
internal fun ConstrainScope.applicationDataAreaTwoConstraints(
    imageRef: ConstrainedLayoutReference,
    verticalMargin: Dp,
    verticalGuideline: VerticalAnchor,
    bottomGuideline: HorizontalAnchor,
    dataSpaceMarginBottom: Dp,
) {
    top.linkTo(bottomGuideline, dataSpaceMarginBottom)
    start.linkTo(imageRef.end, verticalMargin)
    end.linkTo(verticalGuideline, verticalMargin)
    width = Dimension.fillToConstraints
}

/** The third line sits level with the image's bottom edge. */
internal fun ConstrainScope.customAppCardDataAreaThreeConstraints(
    imageRef: ConstrainedLayoutReference,
    verticalMargin: Dp,
    verticalGuideline: VerticalAnchor,
) {
    bottom.linkTo(imageRef.bottom)
    start.linkTo(imageRef.end, verticalMargin)
    end.linkTo(verticalGuideline, verticalMargin)
    width = Dimension.fillToConstraints
}

internal fun ConstrainScope.customAppCardWithDrawApplicationConstraints(
    imageRef: ConstrainedLayoutReference,
    verticalGuideline: VerticalAnchor,
    startMargin: Dp,
    dataAreaThreeRef: ConstrainedLayoutReference,
) {
    top.linkTo(dataAreaThreeRef.bottom)
    start.linkTo(imageRef.end, startMargin)
}

internal fun ConstrainScope.applicationCardProgressBarConstraints(
    withdrawApplicationButtonRef: ConstrainedLayoutReference,
    verticalGuideline: VerticalAnchor,
    startMargin: Dp,
) {
    top.linkTo(withdrawApplicationButtonRef.top)
    bottom.linkTo(withdrawApplicationButtonRef.bottom)
    start.linkTo(withdrawApplicationButtonRef.end, startMargin)
}

internal fun ConstrainScope.applicationCardChevronConstraints(
    verticalGuideline: VerticalAnchor,
    chevronHorizontalMargin: Dp,
    imageRef: ConstrainedLayoutReference,
) {
    end.linkTo(parent.end, chevronHorizontalMargin)
    top.linkTo(imageRef.top)
    bottom.linkTo(imageRef.bottom)
}
