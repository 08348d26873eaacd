/*
 * Builds TimeManagementViewModel instances by pairing a caller-supplied repo with an analytics
 * tracker and feature flags taken from providers. create wraps the two providers in a factory; get
 * resolves both providers on each call and hands off to newInstance, which calls the constructor
 * directly. newInstance can also be used without providers when all three dependencies are already
 * at hand.
 */
package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import com.galvedex.android.touring.contactform.impl.domain.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.experimentation.TourFeatureFlags

import javax.inject.Provider

class TimeManagementViewModel_Factory(
    private val analyticsTracker: @JvmSuppressWildcards Provider<ContactFormAnalyticsTracker>,
    private val tourFeatureFlags: @JvmSuppressWildcards Provider<TourFeatureFlags>,
) {
    /**
     * Providers are resolved on every call, so whether tracker and flags are shared between
     * ViewModels depends on how they are bound.
     */
    fun get(contactFormRepo: ContactFormRepo): TimeManagementViewModel =
            newInstance(contactFormRepo, analyticsTracker.get(), tourFeatureFlags.get())

    companion object {
        @JvmStatic
        fun create(
            analyticsTracker: @JvmSuppressWildcards Provider<ContactFormAnalyticsTracker>,
            tourFeatureFlags: @JvmSuppressWildcards Provider<TourFeatureFlags>,
        ): TimeManagementViewModel_Factory =
                TimeManagementViewModel_Factory(analyticsTracker, tourFeatureFlags)

        @JvmStatic
        fun newInstance(
            contactFormRepo: ContactFormRepo,
            analyticsTracker: @JvmSuppressWildcards ContactFormAnalyticsTracker,
            tourFeatureFlags: @JvmSuppressWildcards TourFeatureFlags,
        ): TimeManagementViewModel =
                TimeManagementViewModel(contactFormRepo, analyticsTracker, tourFeatureFlags)
    }
}
