/*
 * Lets code fetch app-scoped objects from the dependency graph by hand instead of receiving them
 * through injection. Callers get the interface from the companion's get with a Context, then call
 * an accessor for the app-wide CoroutineScope, the build and logging helpers, the notification
 * manager, or one of the intent providers that open screens. Every accessor is deprecated with a
 * message naming its own return type, steering new code to inject that type directly.
 */
package com.galvedex.android.backstackbuilder

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellIntentProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.feature.savehomes.HomeTrackerActivityIntentProvider
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.property.condition.PropertyConditionIntentProvider
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeScreenIntentProvider
import com.galvedex.android.renters.insurance.RenterInsuranceUpsellIntentProvider
import com.galvedex.android.saved.search.screen.SavedSearchListActivityIntentProvider
import com.galvedex.android.signin.LoginActivityIntentProvider
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursActivityIntentProvider
import com.galvedex.android.tourmanagement.touragreement.pub.providers.TourAgreementSignActivityIntentProvider
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.util.Logger

import kotlinx.coroutines.CoroutineScope

/**
 * Anvil merges this interface into the component generated for AppScope, so Dagger implements each
 * accessor from that graph and fails the build if a return type has no binding there.
 */
@ContributesTo(AppScope::class)
interface TabNavBackstackBuilderInjector {
    /**
     * The deprecation asks for a CoroutineScope qualified with AppScope, while this accessor
     * carries no qualifier and so resolves the unqualified CoroutineScope binding.
     */
    @Deprecated(message = "Use CoroutineScope with @AppScope instead.")
    fun appScope(): CoroutineScope

    @Deprecated(message = "Use ManageToursActivityIntentProvider instead.")
    fun manageToursActivityIntentProvider(): ManageToursActivityIntentProvider

    @Deprecated(message = "Use AppShellIntentProvider instead.")
    fun appShellIntentProvider(): AppShellIntentProvider

    @Deprecated(message = "Use HdpComposeScreenIntentProvider instead.")
    fun hdpComposeScreenIntentProvider(): HdpComposeScreenIntentProvider

    @Deprecated(message = "Use TourAgreementSignActivityIntentProvider instead.")
    fun tourAgreementSignActivityIntentProvider(): TourAgreementSignActivityIntentProvider

    @Deprecated(message = "Use AccountSettingsIntentProvider instead.")
    fun accountSettingsIntentProvider(): AccountSettingsIntentProvider

    @Deprecated(message = "Use HomeTrackerActivityIntentProvider instead.")
    fun homeTrackerActivityIntentProvider(): HomeTrackerActivityIntentProvider

    @Deprecated(message = "Use PropertyConditionIntentProvider instead.")
    fun propertyConditionIntentProvider(): PropertyConditionIntentProvider

    @Deprecated(message = "Use WebViewActivityIntentProvider instead.")
    fun webViewActivityIntentProvider(): WebViewActivityIntentProvider

    /**
     * Dagger resolves this accessor by its return type, RentalApplicationsIntentProvider, so the
     * apply-now name plays no part in what is returned.
     */
    @Deprecated(message = "Use RentalApplicationsIntentProvider instead.")
    fun applyNowActivityIntentProvider(): RentalApplicationsIntentProvider

    @Deprecated(message = "Use NotificationManagerInterface instead.")
    fun notificationManagerInterface(): NotificationManagerInterface

    @Deprecated(message = "Use BuildInfo instead.")
    fun buildInfo(): BuildInfo

    @Deprecated(message = "Use Logger instead.")
    fun logger(): Logger

    @Deprecated(message = "Use LoginActivityIntentProvider instead.")
    fun loginActivityIntentProvider(): LoginActivityIntentProvider

    @Deprecated(message = "Use RenterInsuranceUpsellIntentProvider instead.")
    fun renterInsuranceUpsellIntentProvider(): RenterInsuranceUpsellIntentProvider

    @Deprecated(message = "Use SavedSearchListActivityIntentProvider instead.")
    fun savedSearchListActivityIntentProvider(): SavedSearchListActivityIntentProvider

    companion object {
        /**
         * JvmStatic lets Java callers write TabNavBackstackBuilderInjector.get(context) instead of
         * going through the Companion instance.
         */
        @JvmStatic
        fun get(context: Context): TabNavBackstackBuilderInjector {
            // Passing this interface's Class lets Injector.injector return a value already typed
            // as TabNavBackstackBuilderInjector, while how the Context is searched is decided
            // inside that call.
            return Injector.injector(
                context,
                TabNavBackstackBuilderInjector::class.java
            )
        }
    }
}
