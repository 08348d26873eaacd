/*
 * Renders a price filter panel in Compose from a PriceFilterState. When the histogram is
 * supported, it shows either a histogram or a no-results warning; otherwise it shows a spacer.
 * Below that come a min/max slider, x-axis labels and min/max text fields. Slider drag events are
 * caught and turned into local min/max state, so the histogram and fields follow the thumb. All
 * other events go to the caller's onUiEvent. Taps on the histogram, slider or fields area clear
 * focus and hide the soft keyboard, and a forceCommitChange flag also clears focus.
 */
package com.galvedex.android.home.search.filter.price

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.price.filter.R
import com.galvedex.android.home.search.filter.price.filter.state.defaultForSalePriceBuckets
import com.galvedex.android.home.search.filter.price.filter.state.defaultMonthlyPriceBuckets
import com.galvedex.android.home.search.filter.price.filter.state.PriceFilterState
import com.galvedex.android.util.IntegerRange
import java.util.Locale
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.home.search.filter.price.filter.impl.R as ImplR
import javax.inject.Inject

/**
 * Anvil binds this as the PriceHistogramFilterProvider in AppScope; it holds no fields, so all
 * state comes from the PriceFilterState argument and remembered Compose state.
 */
@ContributesBinding(AppScope::class)
class PriceHistogramFilterProviderImpl @Inject constructor() : PriceHistogramFilterProvider {

    @Composable
    @Suppress("kotlin:S3776")
    override fun PriceHistogramFilter(
        modifier: Modifier,
        state: PriceFilterState,
        onUiEvent: (HomesFilterUiEvent) -> Unit
    ) {
        // Keyed on the incoming price, so a new minPrice from the caller throws away any locally
        // dragged value and starts again from the state; between such changes, slider drags
        // overwrite it.
        val localMinPrice = remember(state.minPrice) { mutableStateOf(state.minPrice) }
        val localMaxPrice = remember(state.maxPrice) { mutableStateOf(state.maxPrice) }

        val focusManager = LocalFocusManager.current
        val view = LocalView.current

        // The histogram inset is applied only when a histogram is drawn, so the slider and labels
        // line up with the bars; without a histogram they use no extra inset.
        val paddingHistogramHorizontal =
            if (state.histogramSupported) Constellation.size.spacing.layout.tight else 0.dp
        val paddingSliderHorizontal = Constellation.size.spacing.layout.tighter

        val containerPaddingValues =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingSliderHorizontal)

        Box(
            modifier = containerPaddingValues,
            contentAlignment = Alignment.BottomCenter
        ) {
            Column(
                modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (state.histogramSupported) {
                    // An empty bucket list sums to 0, so it is treated the same as buckets that
                    // all have zero counts.
                    val totalBucketCounts = state.histogramBuckets.sumOf { it.count }

                    // The warning appears only once loading has finished; while loading, a zero
                    // total still falls through to the histogram so the placeholder bars can show.
                    if (totalBucketCounts <= 0 && !state.loading) {
                        // show the warning

                        NoResultsWarning(modifier.padding(bottom = Constellation.size.spacing.micro.tight))
                    } else {
                        val histogramModifier = modifier

                            .pointerInput(Unit, view.hideKeyboardOnTap(focusManager))
                            .padding(horizontal = paddingHistogramHorizontal)
                            .padding(bottom = Constellation.size.spacing.micro.tight)

                        // The histogram reads the local prices rather than state.minPrice and
                        // state.maxPrice, so its highlighted range moves with the slider during a
                        // drag before anything is committed upstream.
                        PriceHistogram(
                            modifier = histogramModifier,
                            homesInRange = state.resultCount,
                            minPrice = localMinPrice.value!!,
                            maxPrice = localMaxPrice.value!!,
                            isLoading = state.loading,
                            buckets = if (state.loading) {
                                // While loading, real buckets are kept if any exist; only an empty
                                // list is swapped for the placeholder buckets.
                                state.histogramBuckets.ifEmpty {
                                    state.loadingIndicatorHistogramBuckets
                                }
                            } else {
                                state.histogramBuckets
                            }
                        )
                    }
                } else {
                    // add extra padding so that the slider is spaced the same as when the histogram is shown
                    Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.default))
                }

                val sliderPaddingValues =
                    modifier

                        .pointerInput(Unit, view.hideKeyboardOnTap(focusManager))
                        .padding(horizontal = paddingHistogramHorizontal)
                        // if there is a histogram, this is the padding between the histogram and slider
                        .padding(bottom = Constellation.size.spacing.tighter)

                // The slider is driven by the committed state prices and percentages, not the
                // local copies, so its thumbs come from the caller while the histogram and fields
                // show the in-progress drag.
                PriceMinMaxSliderFilter(
                    modifier = sliderPaddingValues,
                    minPrice = state.minPrice,
                    maxPrice = state.maxPrice,
                    minPercent = state.minPercentage,
                    maxPercent = state.maxPercentage,
                    priceBuckets = if (state.isMonthly) defaultMonthlyPriceBuckets else defaultForSalePriceBuckets,
                    onUiEvent = {
                        if (it is OnPriceSliderSlidingEvent) {
                            // The slider update is converted against the current listing range
                            // into both a listing range and a monthly range; only the one matching
                            // isMonthly is kept below.
                            val (listingPriceRange, monthlyPriceRange) = getListingAndMonthlyRangesFromSliderValues(
                                isMonthly = state.isMonthly,
                                currentListingPriceRange = IntegerRange(state.minPrice, state.maxPrice),
                                update = it.update
                            )

                            // set our state for UI updates at this level
                            if (state.isMonthly) {
                                // In monthly mode, the local prices hold monthly amounts;
                                // otherwise they hold listing prices. The fields and histogram
                                // read them either way.
                                localMinPrice.value = monthlyPriceRange.min
                                localMaxPrice.value = monthlyPriceRange.max
                            } else {
                                localMinPrice.value = listingPriceRange.min
                                localMaxPrice.value = listingPriceRange.max
                            }
                        } else {
                            // Every event except OnPriceSliderSlidingEvent is forwarded unchanged;
                            // sliding events stop here and never reach the caller.
                            onUiEvent(it)
                        }
                    },
                )

                SliderXAxisLabels(
                    state = state
                )

                val valuesPaddingValues =
                    modifier

                        .padding(vertical = Constellation.size.spacing.layout.tighter)
                        .pointerInput(Unit, view.hideKeyboardOnTap(focusManager))

                // The fields show the local prices, so typed values track the slider while it
                // moves. Their own events go straight to the caller's onUiEvent.
                PriceMinMaxFieldsFilter(
                    modifier = valuesPaddingValues,
                    isMonthly = state.isMonthly,
                    minValue = localMinPrice.value!!,
                    maxValue = localMaxPrice.value!!,
                    forceUpdate = state.forceCommitChange,
                    onUiEvent = onUiEvent
                )
            }
        }

        // when a change is forced to commit, clear focus
        key(state.forceCommitChange) {
            // The key block restarts when the flag flips, and clearFocus(true) forces focus off
            // any field so a pending edit is ended while the change is committed.
            if (state.forceCommitChange) {
                focusManager.clearFocus(true)
            }
        }
    }

    @Composable
    fun SliderXAxisLabels(
        state: PriceFilterState,
    ) {
        // Matches the slider's horizontal inset when a histogram is shown, so the end labels sit
        // under the slider ends.
        val horizontalPadding = when {
            !state.histogramSupported -> 0.dp
            else -> Constellation.size.spacing.layout.tighter
        }

        // Labels always come from the placeholder buckets, not the real ones, so the axis ends
        // stay fixed whatever the results are. This list must be non-empty, because first() and
        // last() throw on an empty list.
        val buckets = state.loadingIndicatorHistogramBuckets

        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .clearAndSetSemantics { }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = sliderXAxisLabel(min = buckets.first().minPrice, showPlus = false),
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.align(Alignment.BottomStart)
            )

            // The right label uses the last bucket's lower bound plus the plus marker, showing an
            // open-ended top of the scale.
            Text(
                text = sliderXAxisLabel(min = buckets.last().minPrice, showPlus = true),
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }

    @Composable
    private fun NoResultsWarning(modifier: Modifier = Modifier) {
        // A fixed 80 dp height keeps the warning from collapsing when its text is short.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_warning_filled),
                contentDescription = stringResource(ImplR.string.no_results_warning_image_content_description),
                tint = Constellation.color.icon.subtle
            )

            Text(
                text = buildAnnotatedString {
                    // The message is built as a bold lead-in string followed by a plain string,
                    // both from resources.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(ImplR.string.no_results_warning_bold_text))
                    }
                    append(stringResource(ImplR.string.no_results_warning_text))
                },
                color = Constellation.color.text.subtle,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.bodyXS
            )
        }
    }

    // Clears focus and hides the soft keyboard when the area is tapped
    private fun View.hideKeyboardOnTap(focusManager: FocusManager): suspend PointerInputScope.() -> Unit = {
        detectTapGestures(onTap = {
            focusManager.clearFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
        })
    }

    /**
     * Picks a scale by size and passes a float into a format resource. For example, 1_500_000
     * passes 1.5f to axis_label_million, 250_000 passes 250.0f to axis_label_thousand, and 999
     * falls through to the plain branch. The plus suffix is added only in the million and thousand
     * branches, so showPlus has no effect below 1,000.
     */
    @Composable
    fun sliderXAxisLabel(min: Int, showPlus: Boolean): String {
        val plus = if (showPlus) stringResource(R.string.axis_label_plus) else ""
        val formattedLabel = when {
            min >= 1_000_000 -> {
                stringResource(R.string.axis_label_million, (min / 1_000_000f)) + plus
            }

            min >= 1_000 -> {
                stringResource(R.string.axis_label_thousand, (min / 1_000f)) + plus
            }

            else -> {
                // Formats the whole number with a literal dollar sign under the device default
                // locale, with no scale suffix; 999 becomes "$999".
                String.format(Locale.getDefault(), "$%d", min)
            }
        }
        return formattedLabel
    }
}
