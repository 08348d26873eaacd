/*
 * Fills ten dependency fields of an ApplicationStatusActivity, which Android constructs itself and
 * so cannot take these through its constructor. One javax.inject Provider per dependency is
 * captured when the injector is built. Later, injectMembers asks each provider for a value and
 * passes it to a matching static setter in the companion object. Each setter writes one property
 * of the activity, so those properties must stay writable from this package. Because providers are
 * resolved only at injection time, one injector can serve any number of activity instances.
 */
package com.galvedex.android.rachel.application.impl.ui

import com.emergetools.reaper.ReaperInternal
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider
import com.galvedex.android.rachel.application.impl.RachelApplicationFactory
import com.galvedex.android.rachelapplication.RenterApplicationEntryPoint
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.di.host.WebHost
import dagger.MembersInjector
import javax.inject.Provider

public class ApplicationStatusActivity_MembersInjector : MembersInjector<ApplicationStatusActivity> {
    /**
     * Fields hold Provider wrappers, not resolved values; get() is deferred to injectMembers, so
     * each injection receives whatever the provider returns at that moment, either a fresh or a
     * shared object depending on how the provider is scoped.
     */
    private val featureFlagManager: Provider<FeatureFlagManager>

    private val rachelApplicationFactory: Provider<RachelApplicationFactory>

    private val loginManager: Provider<LoginManagerInterface>

    private val webViewActivityLauncher: Provider<WebViewActivityLauncher>

    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>

    private val buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>

    private val renterApplicationEntryPoint: Provider<RenterApplicationEntryPoint>

    private val webHost: Provider<WebHost>

    private val accountSettingsIntentProvider: Provider<AccountSettingsIntentProvider>

    private val telemetry: Provider<Telemetry>

    public constructor(
        featureFlagManager: Provider<FeatureFlagManager>,
        rachelApplicationFactory: Provider<RachelApplicationFactory>,
        loginManager: Provider<LoginManagerInterface>,
        webViewActivityLauncher: Provider<WebViewActivityLauncher>,
        dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
        renterApplicationEntryPoint: Provider<RenterApplicationEntryPoint>,
        webHost: Provider<WebHost>,
        accountSettingsIntentProvider: Provider<AccountSettingsIntentProvider>,
        telemetry: Provider<Telemetry>,
    ) {
        // Reports entry into this constructor to the Reaper library before any field is assigned,
        // passing a fixed long id unchanged.
        ReaperInternal.logMethodEntry(91240674610528034L)
        this.featureFlagManager = featureFlagManager
        this.rachelApplicationFactory = rachelApplicationFactory
        this.loginManager = loginManager
        this.webViewActivityLauncher = webViewActivityLauncher
        this.dispatcherProvider = dispatcherProvider
        this.buyingPowerScreenNavigation = buyingPowerScreenNavigation
        this.renterApplicationEntryPoint = renterApplicationEntryPoint
        this.webHost = webHost
        this.accountSettingsIntentProvider = accountSettingsIntentProvider
        this.telemetry = telemetry
    }

    /**
     * Calls get() on every provider exactly once per invocation, in the order listed, and stores
     * each result on the instance. If a get() throws, fields set earlier in this sequence keep
     * their values and later ones stay unassigned. The activity's fields hold nothing until this
     * runs, so it has to finish before any of them is read.
     */
    public override fun injectMembers(instance: ApplicationStatusActivity): Unit {
        Companion.injectFeatureFlagManager(instance, featureFlagManager.get())
        Companion.injectRachelApplicationFactory(instance, rachelApplicationFactory.get())
        Companion.injectLoginManager(instance, loginManager.get())
        Companion.injectWebViewActivityLauncher(instance, webViewActivityLauncher.get())
        Companion.injectDispatcherProvider(instance, dispatcherProvider.get())
        Companion.injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigation.get())
        Companion.injectRenterApplicationEntryPoint(instance, renterApplicationEntryPoint.get())
        Companion.injectWebHost(instance, webHost.get())
        Companion.injectAccountSettingsIntentProvider(instance, accountSettingsIntentProvider.get())
        Companion.injectTelemetry(instance, telemetry.get())
    }

    public companion object {
        @JvmStatic
        public fun injectAccountSettingsIntentProvider(
            instance: ApplicationStatusActivity,
            accountSettingsIntentProvider: AccountSettingsIntentProvider,
        ) {
            // Each setter is one plain assignment; the non-null parameter types mean a null passed
            // from Java fails Kotlin's parameter check before the assignment happens.
            instance.accountSettingsIntentProvider = accountSettingsIntentProvider
        }

        @JvmStatic
        public fun injectBuyingPowerScreenNavigation(instance: ApplicationStatusActivity,
                buyingPowerScreenNavigation: BuyingPowerScreenNavigation) {
            instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation
        }

        @JvmStatic
        public fun injectDispatcherProvider(instance: ApplicationStatusActivity,
                dispatcherProvider: CoroutineDispatcherProvider) {
            instance.dispatcherProvider = dispatcherProvider
        }

        @JvmStatic
        public fun injectFeatureFlagManager(instance: ApplicationStatusActivity,
                featureFlagManager: FeatureFlagManager) {
            instance.featureFlagManager = featureFlagManager
        }

        @JvmStatic
        public fun injectLoginManager(instance: ApplicationStatusActivity,
                loginManager: LoginManagerInterface) {
            instance.loginManager = loginManager
        }

        @JvmStatic
        public fun injectRachelApplicationFactory(
            instance: ApplicationStatusActivity,
            rachelApplicationFactory: RachelApplicationFactory,
        ) {
            instance.rachelApplicationFactory = rachelApplicationFactory
        }

        @JvmStatic
        public fun injectRenterApplicationEntryPoint(instance: ApplicationStatusActivity,
                renterApplicationEntryPoint: RenterApplicationEntryPoint) {
            instance.renterApplicationEntryPoint = renterApplicationEntryPoint
        }

        @JvmStatic
        public fun injectTelemetry(instance: ApplicationStatusActivity, telemetry: Telemetry) {
            instance.telemetry = telemetry
        }

        @JvmStatic
        public fun injectWebHost(instance: ApplicationStatusActivity, webHost: WebHost) {
            instance.webHost = webHost
        }

        @JvmStatic
        public fun injectWebViewActivityLauncher(instance: ApplicationStatusActivity,
                webViewActivityLauncher: WebViewActivityLauncher) {
            instance.webViewActivityLauncher = webViewActivityLauncher
        }

        /**
         * Factory entry point that forwards its ten providers to the constructor in the same
         * order. It returns the MembersInjector interface type, so callers depend only on
         * injectMembers and not on this concrete class. The providers all have distinct types, so
         * passing them in the wrong order fails to compile instead of injecting the wrong value.
         */
        @JvmStatic
        public fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
            rachelApplicationFactory: Provider<RachelApplicationFactory>,
            loginManager: Provider<LoginManagerInterface>,
            webViewActivityLauncher: Provider<WebViewActivityLauncher>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>,
            buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
            renterApplicationEntryPoint: Provider<RenterApplicationEntryPoint>,
            webHost: Provider<WebHost>,
            accountSettingsIntentProvider: Provider<AccountSettingsIntentProvider>,
            telemetry: Provider<Telemetry>,
        ): MembersInjector<ApplicationStatusActivity> = ApplicationStatusActivity_MembersInjector(
            featureFlagManager, rachelApplicationFactory, loginManager, webViewActivityLauncher, dispatcherProvider,
            buyingPowerScreenNavigation, renterApplicationEntryPoint, webHost, accountSettingsIntentProvider,
            telemetry)

        /**
         * A companion object's init block runs once, when the enclosing class is first initialized
         * on the JVM. This therefore logs when the class is first used, not each call to create or
         * to a setter.
         */
        init {
            ReaperInternal.logMethodEntry(105521376829368119L)
        }
    }
}
