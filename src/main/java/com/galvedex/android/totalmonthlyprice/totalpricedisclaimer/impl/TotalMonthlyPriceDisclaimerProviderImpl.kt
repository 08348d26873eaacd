/*
 * Implements the disclaimer provider by delegating to the TotalMonthlyPriceDisclaimer composable.
 * It wraps the caller's link callback so that a tap both runs the callback and, when an event is
 * given, sends an analytics event through the injected handler.
 */
package com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsHandler
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.impl.ui.TotalMonthlyPriceDisclaimer
import javax.inject.Inject

/**
 * Anvil binds this class as the TotalMonthlyPriceDisclaimerProvider within
 * AnvilHdpComposeViewModelScope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class TotalMonthlyPriceDisclaimerProviderImpl @Inject constructor(
    private val analyticsHandler: TotalMonthlyPriceAnalyticsHandler
) : TotalMonthlyPriceDisclaimerProvider {

    @Composable
    override fun BuildDisclaimer(
        state: TotalMonthlyPriceLabelState,
        modifier: Modifier,
        onLinkClicked: ((String) -> Unit)?,
        clickAnalyticsEvent: TotalMonthlyPriceAnalyticsEvent?
    ) {
        // When onLinkClicked is null, onLearnMoreTap is passed as null too, so clickAnalyticsEvent
        // is never sent.
        TotalMonthlyPriceDisclaimer(
            state = state,
            onLearnMoreTap = onLinkClicked?.let {
                { url ->
                    onLinkClicked(url)
                    // The event is sent only after the caller's callback has run; a null event
                    // skips analytics but still runs the callback.
                    clickAnalyticsEvent?.let { event ->
                        analyticsHandler.sendEvent(event)
                    }
                }
            },
            modifier = modifier
        )
    }
}
