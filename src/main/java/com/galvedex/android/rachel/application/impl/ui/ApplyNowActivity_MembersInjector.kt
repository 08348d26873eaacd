/*
 * Injects ten dependencies into an ApplyNowActivity's properties through Dagger's MembersInjector
 * contract. The constructor only stores one Provider per dependency. Nothing is resolved until
 * injectMembers runs, which calls get on each provider and passes the result to the matching
 * static setter in the companion object. The companion also offers create, which builds the
 * injector. Each setter can also be called on its own to assign a single property.
 */
package com.galvedex.android.rachel.application.impl.ui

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

/**
 * Holds one Provider per injected property, in the same order as injectMembers uses them. No
 * provider is touched during construction, so building the injector does not create any
 * dependency.
 */
public class ApplyNowActivity_MembersInjector(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val rachelApplicationFactory: Provider<RachelApplicationFactory>,
    private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
    private val renterApplicationEntryPoint: Provider<RenterApplicationEntryPoint>,
    private val webHost: Provider<WebHost>,
    private val accountSettingsIntentProvider: Provider<AccountSettingsIntentProvider>,
    private val telemetry: Provider<Telemetry>
) : MembersInjector<ApplyNowActivity> {
  /**
   * Calls get on each of the ten providers once per call, then assigns the result. Injecting the
   * same activity twice fetches every value again and overwrites the earlier ones. Whether a fetch
   * returns a new object or a shared one depends on how each provider is bound.
   */
  override public fun injectMembers(instance: ApplyNowActivity) {
    // Assignments run in a fixed order, from the feature flag manager down to telemetry. If any
    // get throws, the properties before it are already set and those after it stay unassigned.
    injectFeatureFlagManager(instance, featureFlagManager.get())
    injectLoginManager(instance, loginManager.get())
    injectRachelApplicationFactory(instance, rachelApplicationFactory.get())
    injectWebViewActivityLauncher(instance, webViewActivityLauncher.get())
    injectDispatcherProvider(instance, dispatcherProvider.get())
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigation.get())
    injectRenterApplicationEntryPoint(instance, renterApplicationEntryPoint.get())
    injectWebHost(instance, webHost.get())
    injectAccountSettingsIntentProvider(instance, accountSettingsIntentProvider.get())
    injectTelemetry(instance, telemetry.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      loginManager: Provider<LoginManagerInterface>,
      rachelApplicationFactory: Provider<RachelApplicationFactory>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
      renterApplicationEntryPoint: Provider<RenterApplicationEntryPoint>,
      webHost: Provider<WebHost>,
      accountSettingsIntentProvider: Provider<AccountSettingsIntentProvider>,
      telemetry: Provider<Telemetry>
    ): MembersInjector<ApplyNowActivity> = ApplyNowActivity_MembersInjector(
          featureFlagManager,
          loginManager,
          rachelApplicationFactory,
          webViewActivityLauncher,
          dispatcherProvider,
          buyingPowerScreenNavigation,
          renterApplicationEntryPoint,
          webHost,
          accountSettingsIntentProvider,
          telemetry
        )

    /**
     * Each inject method is a plain property write with no check. It works only because the target
     * property on ApplyNowActivity is publicly settable, and it can be called alone without
     * touching the other nine.
     */
    @JvmStatic
    public fun injectFeatureFlagManager(instance: ApplyNowActivity, featureFlagManager:
        FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }

    @JvmStatic
    public fun injectLoginManager(instance: ApplyNowActivity, loginManager: LoginManagerInterface) {
      instance.loginManager = loginManager
    }

    @JvmStatic
    public fun injectRachelApplicationFactory(instance: ApplyNowActivity,
        rachelApplicationFactory: RachelApplicationFactory) {
      instance.rachelApplicationFactory = rachelApplicationFactory
    }

    @JvmStatic
    public fun injectWebViewActivityLauncher(instance: ApplyNowActivity,
        webViewActivityLauncher: WebViewActivityLauncher) {
      instance.webViewActivityLauncher = webViewActivityLauncher
    }

    @JvmStatic
    public fun injectDispatcherProvider(instance: ApplyNowActivity, dispatcherProvider:
        CoroutineDispatcherProvider) {
      instance.dispatcherProvider = dispatcherProvider
    }

    @JvmStatic
    public fun injectBuyingPowerScreenNavigation(instance: ApplyNowActivity,
        buyingPowerScreenNavigation: BuyingPowerScreenNavigation) {
      instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation
    }

    @JvmStatic
    public fun injectRenterApplicationEntryPoint(instance: ApplyNowActivity,
        renterApplicationEntryPoint: RenterApplicationEntryPoint) {
      instance.renterApplicationEntryPoint = renterApplicationEntryPoint
    }

    @JvmStatic
    public fun injectWebHost(instance: ApplyNowActivity, webHost: WebHost) {
      instance.webHost = webHost
    }

    @JvmStatic
    public fun injectAccountSettingsIntentProvider(instance: ApplyNowActivity,
        accountSettingsIntentProvider: AccountSettingsIntentProvider) {
      instance.accountSettingsIntentProvider = accountSettingsIntentProvider
    }

    /**
     * Telemetry is assigned last by injectMembers. It is the first property left unassigned when
     * an earlier provider's get fails.
     */
    @JvmStatic
    public fun injectTelemetry(instance: ApplyNowActivity, telemetry: Telemetry) {
      instance.telemetry = telemetry
    }
  }
}
