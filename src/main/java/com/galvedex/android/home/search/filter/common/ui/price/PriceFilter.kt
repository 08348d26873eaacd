/*
 * Bridges the legacy KingfisherFilterPriceFilter slider view into Compose. The factory creates the
 * view once, seeds it from state and attaches a listener that emits a PriceSlider update only when
 * a drag ends on a new range. The update block reapplies both prices on every recomposition. The
 * remembered isWaitingForLayout flag is cleared by the view's size changes and set again after
 * use, so the label is refreshed and shown once per resize.
 */
package com.galvedex.android.home.search.filter.common.ui.price

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.legacyui.KingfisherFilterPriceFilter
import com.galvedex.android.home.search.filter.common.legacyui.PriceFilter
import com.galvedex.android.home.search.filter.common.state.PriceType
import com.galvedex.android.home.search.filter.common.state.SliderPriceFilterState

/**
 * A composable that hosts the price slider filter view and reports finished price changes
 * @param modifier the modifier for this composable
 * @param state the current slider price filter state
 * @param onUiEvent receives the filter update once the user finishes changing the price
 */
@Composable
fun PriceFilter(
    modifier: Modifier = Modifier,
    state: SliderPriceFilterState = SliderPriceFilterState(),
    onUiEvent: (HomesFilterUiEvent) -> Unit = {}
) {
    // The flag starts as true, so the price label stays hidden until the view reports a change in
    // its size.
    var isWaitingForLayout by remember { mutableStateOf(true) }
    val currentState by rememberUpdatedState(state)
    val currentOnUiEvent by rememberUpdatedState(onUiEvent)
    AndroidView(
        factory = { context ->
            KingfisherFilterPriceFilter(context).apply {
                setMinPrice(state.minPrice, false)
                setMaxPrice(state.maxPrice, false)
                setOnPriceChangeListener(
                    object : PriceFilter.OnPriceChangeListener {
                        override fun onPriceChange(min: Int, max: Int) {
                            // Only the end of a price change is reported
                        }

                        override fun priceChangeEnd(min: Int, max: Int) {
                            // Releasing the thumbs at the same min and max as state emits nothing,
                            // so no redundant filter update is sent.
                            if (min == currentState.minPrice && max == currentState.maxPrice) return // Price didn't actually change
                            currentOnUiEvent(HomesFilterUiEvent.OnFilterUpdated(HomesFilterUpdate.HomesFilterSliderUpdate.PriceSlider(min, max)))
                        }
                    }
                )
                // Exactly one price mode is shown, chosen by priceType, and the label starts
                // hidden.
                showSalePrice(state.priceType == PriceType.LIST_PRICE)
                showRentPrice(state.priceType == PriceType.RENT_PRICE)
                showMonthlyPrice(state.priceType == PriceType.MONTHLY_PRICE)
                showPriceLabel(false)

                // The listener compares the right and bottom edges with their previous values, so
                // a relayout with identical edges leaves the flag set.
                addOnLayoutChangeListener { _, _, _, right, bottom, _, _, oldRight, oldBottom ->
                    if (right != oldRight || bottom != oldBottom) {
                        // Writing this Compose state triggers a recomposition, which runs the
                        // update block below.
                        isWaitingForLayout = false
                    }
                }
            }
        },
        modifier = modifier.testTag("SliderPriceFilter"),
        update = { view ->
            view.setMinPrice(state.minPrice, false)
            view.setMaxPrice(state.maxPrice, false)

            if (!isWaitingForLayout) {
                // This runs only after a size change has been seen. Because the flag is reset
                // afterwards, later recompositions just reapply the prices until the next resize.
                view.also {
                    it.refresh()
                    it.showPriceLabel(true)
                }

                // Refresh the price label again only after the next size change of the view
                isWaitingForLayout = true
            }
        }
    )
}
