/*
 * Implements the account analytics use case and is bound into AppScope through Anvil. Each
 * tracking method asks AccountClickStreamFactory for the matching event and passes it straight to
 * analytics.trackEvent, without keeping or changing anything along the way. To add a new event,
 * add a builder method to the factory and one delegating override here.
 */
package com.galvedex.android.features.zillow.account.screen.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZillowAccountAnalyticsUseCaseImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val accountClickStreamFactory: AccountClickStreamFactory
) : ZillowAccountAnalyticsUseCase {

    /**
     * This is the only method that takes caller data: triggerLocation is passed on unchanged and
     * becomes the event's trigger location.
     */
    override fun trackClickProfileIconClick(triggerLocation: String) {
        analytics.trackEvent(accountClickStreamFactory.getClickProfileIconClickStream(triggerLocation))
    }
    override fun trackAccountMenuProfileClick() {
        analytics.trackEvent(accountClickStreamFactory.getAccountMenuProfileClickStream())
    }
    override fun trackAccountProfileView() {
        analytics.trackEvent(accountClickStreamFactory.getAccountProfileViewClickStream())
    }
    override fun trackAccountRenterProfileView() {
        analytics.trackEvent(accountClickStreamFactory.getAccountRenterProfileViewClickStream())
    }

    override fun trackAccountAllApplicationsView(triggerLocation: String) {
        analytics.trackEvent(accountClickStreamFactory.getAccountAllApplicationsViewClickStream(triggerLocation))
    }

    override fun trackAccountAppSettingsClick() {
        analytics.trackEvent(accountClickStreamFactory.getAccountAppSettingsClickStream())
    }

    override fun trackAccountAppSettingsView() {
        analytics.trackEvent(accountClickStreamFactory.getAccountAppSettingsViewClickStream())
    }
}
