package com.galvedex.android.finance.impl.analytics

import com.galvedex.android.finance.impl.tracking.FinanceTriggerSource

interface HomeLoansAnalyticsTracker {
    /**
     * Page view
     */
    fun trackPageView()

    /**
     * Impression for Home Loans module
     */
    fun trackModuleImpressionEvent(hasLoan: Boolean, triggerSource: FinanceTriggerSource)

    /**
     * Event when Get Started is selected in the Home Loans upsell module
     */
    fun trackGetStartedSelectedEvent(hasLoan: Boolean)

    /**
     * Event when Sign In is selected in the Home Loans sign-in module
     */
    fun trackSignInSelectedEvent(hasLoan: Boolean)

    /**
     * Event when one of the home loans resource items is selected
     */
    fun trackResourceSelectedEvent(hasLoan: Boolean, selectedResource: String)

    /**
     * Click on the next steps module's primary call to action. It takes no hasLoan, unlike the tab
     * events above.
     */
    fun trackNextStepsModulePrimaryCtaClickEvent()

    /**
     * Secondary call-to-action counterpart of the primary click event.
     */
    fun trackNextStepsModuleSecondaryCtaClickEvent()
}
