package com.galvedex.android.your.rental

/**
 * Use Case to collect Your Rental analytics events such as clicks and page views.
 */
interface YourRentalAnalyticsUseCase {
    /**
     * Track Your Rental card click
     * @param inboxIaEnabled selects the saved homes entry point trigger instead of the Your Zillow one
     */
    fun trackYourRentalCardClicked(inboxIaEnabled: Boolean)

    /**
     * Track Your Rental page view, call when page is visible
     */
    fun trackYourRentalPageView()

    /**
     * Track Your Rental on account menu click
     */
    fun trackAccountMenuYourRentalClicked()

    /**
     * Track Your Rental page view when navigating from account menu
     */
    fun trackAccountMenuYourRentalPageView()
}
