/*
 * Stacks two nearly transparent sliders so accessibility services can set a price range's lower
 * and upper bounds as two separate controls. AccessibleRangeSlider places both in one Box. Each
 * slider's range ends at the other slider's current value, so the lower slider spans 0 to the max
 * and the upper slider spans the min to 1. Raw float values go to the callbacks, while the Int
 * display values only feed the spoken state text. The caller owns both values and must recompose
 * with new ones for the ranges to follow.
 */
package com.galvedex.android.home.search.filter.price

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.slider.StyledSlider
import com.galvedex.android.home.search.filter.price.filter.R

@Composable
fun AccessibleRangeSlider(
    selectedMinPriceValue: Float,
    selectedMaxPriceValue: Float,
    selectedMinPriceValueForDisplay: Int,
    selectedMaxPriceValueForDisplay: Int,
    onMinValueChange: (value: Float) -> Unit,
    onMaxValueChange: (value: Float) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        AccessibleMinSlider(
            selectedMinPriceValue = selectedMinPriceValue,
            selectedMaxPriceValue = selectedMaxPriceValue,
            selectedMinPriceValueForDisplay = selectedMinPriceValueForDisplay,
            onMinValueChange = onMinValueChange,
        )
        // Declared second, so it is placed above the min slider in the Box. As a BoxScope
        // extension it can use align.
        AccessibleMaxSlider(
            selectedMinPriceValue = selectedMinPriceValue,
            selectedMaxPriceValue = selectedMaxPriceValue,
            selectedMaxPriceValueForDisplay = selectedMaxPriceValueForDisplay,
            onMaxValueChange = onMaxValueChange,
        )
    }
}

@Composable
private fun AccessibleMinSlider(
    selectedMinPriceValue: Float,
    selectedMaxPriceValue: Float,
    selectedMinPriceValueForDisplay: Int,
    onMinValueChange: (value: Float) -> Unit,
) {
    val contentDescription = stringResource(id = R.string.min_slider_description)
    // The display value, not the raw float, is formatted into the state text. For example, a
    // display min of 250 is read through slider_state with 250.
    val stateDescription = stringResource(id = R.string.slider_state, selectedMinPriceValueForDisplay)

    // The min slider uses the md handle height at the Box's top start, while the max slider is
    // centered at the xs height, so the two layers differ in size and position.
    val modifier = Modifier.height(Constellation.size.dimension.handle.md)

    AccessibleSlider(
        modifier = modifier,
        contentDescription = contentDescription,
        stateDescription = stateDescription,
        value = selectedMinPriceValue,
        range = 0f..selectedMaxPriceValue,
        onValueChange = onMinValueChange,
    )
}

@Composable
private fun BoxScope.AccessibleMaxSlider(
    selectedMinPriceValue: Float,
    selectedMaxPriceValue: Float,
    selectedMaxPriceValueForDisplay: Int,
    onMaxValueChange: (value: Float) -> Unit,

    ) {
    val contentDescription = stringResource(id = R.string.max_slider_description)
    // A display max of zero or below, such as 0, is announced with the no-max text instead of a
    // number.
    val stateDescription = if (selectedMaxPriceValueForDisplay <= 0) {
        stringResource(id = R.string.max_slider_state_no_max)
    } else {
        stringResource(id = R.string.slider_state, selectedMaxPriceValueForDisplay)
    }

    val modifier = Modifier
        .align(Alignment.Center)
        .height(Constellation.size.dimension.handle.xs)

    AccessibleSlider(
        modifier = modifier,
        contentDescription = contentDescription,
        stateDescription = stateDescription,
        value = selectedMaxPriceValue,
        range = selectedMinPriceValue..1f,
        onValueChange = onMaxValueChange,
    )

}

/**
 * A practically invisible slider that only exposes its value and descriptions to accessibility services.
 */
@Composable
private fun AccessibleSlider(
    modifier: Modifier = Modifier,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    contentDescription: String,
    stateDescription: String,
    onValueChange: (value: Float) -> Unit,
) {
    StyledSlider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .alpha(0.0001f)
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
                this.stateDescription = stateDescription
            },
        enabled = true,
        valueRange = range,
    )
}
