package com.galvedex.android.home.search.filter.price

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.slider.LabeledRangeSlider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.price.filter.state.PriceSliderBucket
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

@Composable
fun PriceMinMaxSliderFilter(
    modifier: Modifier = Modifier,
    minPrice: Int? = 0,
    maxPrice: Int? = 0,
    minPercent: Float = 0f,
    maxPercent: Float = 1f,
    priceBuckets: List<PriceSliderBucket>,
    onUiEvent: (HomesFilterUiEvent) -> Unit = {}
) {
    // Get the Context
    val context = LocalContext.current
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // Remember a state variable to track if touch exploration is enabled
    val isTouchExplorationEnabled = remember {
        // Seeded once from the current setting. The listener keeps it up to date afterwards.
        mutableStateOf(accessibilityManager.isTouchExplorationEnabled)
    }

    // Set up a listener to update the state when the touch exploration setting changes
    val touchExplorationListener = remember {
        // Remembered so the DisposableEffect below adds and removes one listener instance.
        AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
            isTouchExplorationEnabled.value = isEnabled
        }
    }

    // Add the listener to the AccessibilityManager, and remove it when leaving the composition
    DisposableEffect(accessibilityManager, touchExplorationListener) {
        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener)
        onDispose {
            accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
        }
    }

    // Used to hold the selected min-max range that we use to display the slider states
    // Selected range is initialized to the resting range
    val selectedRange = remember(minPercent, maxPercent) {
        // A max of 0 or less is shown as the full range end (1f), so an unset max puts the handle
        // at the far right.
        mutableStateOf(minPercent..(maxPercent.takeIf { it > 0f } ?: 1f))
    }
    // The slider always works in percent space, from 0 to 1. Dollar values come only from the
    // bucket conversion in the labels.
    val sliderRange = remember { mutableStateOf(0f..1f) }

    val onSliderUpdateEventParam =
        remember { mutableStateOf<HomesFilterUpdate.HomesFilterSliderPercentageUpdate?>(null) }
    val commitChangeState = remember { mutableStateOf(false) }

    // Min selected price % from the accessible slider
    val selectedMinPrice = remember(minPercent) { mutableStateOf(minPercent) }

    // Max selected price % from the accessible slider
    val selectedMaxPrice =
        remember(maxPercent) { mutableStateOf(maxPercent) }

    Box {
        // Dp.Unspecified turns off Material3's minimum touch-target padding around the slider.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
            // Its semantics are cleared so screen readers skip the visual slider. Under touch
            // exploration, AccessibleRangeSlider stands in for it.
            LabeledRangeSlider(
                values = selectedRange.value,
                onValueChange = {
                    commitChangeState.value = false
                    selectedRange.value = it
                },
                modifier = modifier
                    .testTag("PRICE_MIN_MAX_SLIDER_FILTER_TEST_TAG")
                    .clearAndSetSemantics {

                    },
                valueRange = sliderRange.value,
                onValueChangeFinished = { commitChangeState.value = true },
                valueLabelFormatter = { value ->
                    // Handle the label text using a helper method
                    // Pass in the value given by value change and the selected range
                    // as well as min/max percent values
                    labelTextProvider(
                        value,
                        selectedRange.value,
                        minPercent,
                        maxPercent,
                        priceBuckets
                    )
                },
                labelToThumbGap = Constellation.size.spacing.tighter,
                maxThumbHeight = Constellation.size.dimension.handle.md,
            )
        }

        // Drawn in the same Box as an overlay, and only while touch exploration is on.
        if (isTouchExplorationEnabled.value) {
            AccessibleRangeSlider(
                selectedMinPriceValue = selectedMinPrice.value,
                selectedMaxPriceValue = selectedMaxPrice.value,
                selectedMinPriceValueForDisplay = minPrice ?: 0,
                selectedMaxPriceValueForDisplay = maxPrice ?: 0,
                onMinValueChange = { minPrice: Float ->
                    selectedMinPrice.value = minPrice
                },
                onMaxValueChange = { maxPrice: Float ->
                    selectedMaxPrice.value = maxPrice
                }
            )
        }
    }

    // Handle all the slider change effects on the selected range values
    HandleSliderPositionChanges(
        selectedMinPercent = selectedMinPrice.value,
        selectedMaxPercent = selectedMaxPrice.value,
        minPrice = minPercent,
        maxPrice = maxPercent,
        onUpdateEventParamChange = { event ->
            onSliderUpdateEventParam.value = event
        },
        onCommitChange = { isCommittingChange ->
            commitChangeState.value = isCommittingChange
        }
    )

    LaunchedEffect(selectedRange.value) {
        // The min end is checked first, so if both ends differ from their resting values in one
        // change, only the min update is emitted.
        val eventParam = when {
            !compareFloats(
                selectedRange.value.start,
                minPercent
            ) -> HomesFilterUpdate.HomesFilterSliderPercentageUpdate.PriceSliderMinValueUpdate(
                value = selectedRange.value.start
            )
            !compareFloats(
                selectedRange.value.endInclusive,
                maxPercent
            ) -> HomesFilterUpdate.HomesFilterSliderPercentageUpdate.PriceSliderMaxValueUpdate(
                value = selectedRange.value.endInclusive
            )
            else -> null
        }
        // Null means the range sits at its resting values, so no sliding event is sent.
        eventParam?.let {
            onSliderUpdateEventParam.value = it
            onUiEvent(OnPriceSliderSlidingEvent(it))
        }
    }

    // Fires the filter update event only once the change is committed instead of firing
    // an event for each value being adjusted
    LaunchedEffect(commitChangeState.value) {
        // Sends the last stored update once per commit instead of once per drag step.
        if (commitChangeState.value) {
            // choose to fire the commit change event based on which slider updated
            onSliderUpdateEventParam.value?.let {
                onUiEvent(HomesFilterUiEvent.OnFilterUpdated(it))
            }
            // Reset so a later onValueChangeFinished can flip this back to true and rerun the
            // effect keyed on it.
            commitChangeState.value = false
        }
    }
}

/**
 * Rounds both values to two decimals (HALF_UP) before comparing, so 0.301f and 0.299f both become
 * 0.30 and count as equal. Both sides share scale 2, so BigDecimal equality is a value match.
 */
internal fun compareFloats(a: Float, b: Float): Boolean {
    val precision = 2
    val roundedA = BigDecimal(a.toDouble()).setScale(precision, RoundingMode.HALF_UP)
    val roundedB = BigDecimal(b.toDouble()).setScale(precision, RoundingMode.HALF_UP)

    return roundedA == roundedB
}

private fun formatPrice(price: Int): String {
        return when {
            // 1_500_000 gives "$1.5M" and 2_000_000 gives "$2M". Zero and negative prices fall
            // through to the plain "$%d" branch.
            price >= 1_000_000 -> {
                val millions = price / 1_000_000f
                val formattedMillions =
                    if (millions % 1 == 0f) {
                        String.format("$%.0fM", millions) // No decimals for whole numbers
                    } else {
                        String.format("$%.1fM", millions) // One decimal for non-whole millions
                    }
                formattedMillions
            }
            // 750_000 gives "$750K" and 1_500 gives "$1.5K".
            price >= 1_000 -> {
                val thousands = price / 1_000f
                val formattedThousands =
                    if (thousands % 1 == 0f) {
                        String.format("$%.0fK", thousands) // No decimals for whole numbers
                    } else {
                        String.format("$%.1fK", thousands) // One decimal for non-whole thousands
                    }
                formattedThousands
            }
            else -> String.format(Locale.getDefault(), "$%d", price)
        }
}

private fun labelTextProvider(
    value: Float,
    selectedRange: ClosedFloatingPointRange<Float>,
    priceMinPercent: Float,
    priceMaxPercent: Float,
    priceBuckets: List<PriceSliderBucket>
): String = if (compareFloats(value, selectedRange.start)) {
    // Use minPercent when the value matches it
    val minValue = if (compareFloats(value, priceMinPercent)) {
        priceMinPercent
    } else {
        value
    }
    formatPrice(convertMinPercentToDollar(minValue, buckets = priceBuckets))
} else {

    val maxValue = if (compareFloats(value, priceMaxPercent)) {
        priceMaxPercent
    } else {
        value
    }

    val priceText = formatPrice(
        convertMinPercentToDollar(
            maxValue,
            buckets = priceBuckets
        )
    )
    // The top of the range (100%) gets a "+" suffix, for example "$5M+".
    if (compareFloats(maxValue, 1f)) "$priceText+" else priceText
}

// Stores the update event and commits it when a selected percent differs from its resting value
@Composable
private fun HandleSliderPositionChanges(
    selectedMinPercent: Float,
    selectedMaxPercent: Float,
    minPrice: Float,
    maxPrice: Float,
    onUpdateEventParamChange: (HomesFilterUpdate.HomesFilterSliderPercentageUpdate) -> Unit,
    onCommitChange: (Boolean) -> Unit
) {

    // Parameters named minPrice and maxPrice receive resting percentages. The accessible slider
    // commits right away, without waiting for onValueChangeFinished.
    LaunchedEffect(selectedMinPercent) {
        if (!compareFloats(selectedMinPercent, minPrice)) {
            onUpdateEventParamChange(
                HomesFilterUpdate.HomesFilterSliderPercentageUpdate.PriceSliderMinValueUpdate(
                    value = selectedMinPercent
                )
            )
            onCommitChange(true)
        }
    }

    LaunchedEffect(selectedMaxPercent) {
        if (!compareFloats(selectedMaxPercent, maxPrice)) {
            onUpdateEventParamChange(
                HomesFilterUpdate.HomesFilterSliderPercentageUpdate.PriceSliderMaxValueUpdate(
                    value = selectedMaxPercent
                )
            )
            onCommitChange(true)
        }
    }
}
