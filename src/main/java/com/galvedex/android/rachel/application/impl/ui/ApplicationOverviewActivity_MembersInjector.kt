/*
 * Implements Dagger's MembersInjector to fill ten dependency fields of an
 * ApplicationOverviewActivity from javax.inject Providers. The providers are held from
 * construction, either directly or through create, and none of them is asked for a value until
 * injectMembers runs. Then injectMembers pulls one value from each provider and hands it to the
 * matching static inject method, which assigns a single field on the activity. Those static
 * methods can also be called alone to set just one field, for example from a test. The activity's
 * fields hold nothing from this class until injectMembers or the matching inject method has run.
 */
package com.galvedex.android.rachel.application.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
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

/**
 * Stores one Provider per injected field rather than the values themselves, so each injectMembers
 * call asks the providers afresh and gets whatever they return at that moment.
 */
@StabilityInferred(parameters = 0)
public class ApplicationOverviewActivity_MembersInjector(
  private val featureFlagManager: Provider<FeatureFlagManager>,
  private val rachelApplicationFactory: Provider<RachelApplicationFactory>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val webViewActivityLauncher: Provider<WebViewActivityLauncher>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
  private val webHost: Provider<WebHost>,
  private val renterApplicationEntryPoint: Provider<RenterApplicationEntryPoint>,
  private val accountSettingsIntentProvider: Provider<AccountSettingsIntentProvider>,
  private val telemetry: Provider<Telemetry>,
) : MembersInjector<ApplicationOverviewActivity> {
  /**
   * Runs on every construction and reports entry through ReaperInternal with a fixed id; it has no
   * effect on which fields get injected.
   */
  init {
    ReaperInternal.logMethodEntry(-2579072517102497380L)
  }

  /**
   * Calls get() once per provider, in this fixed order, on each call. If a get() throws, the
   * fields assigned before it stay set and the ones after it are left untouched, so the activity
   * can end up partly injected.
   */
  override fun injectMembers(instance: ApplicationOverviewActivity) {
    injectFeatureFlagManager(instance, featureFlagManager.get())
    injectRachelApplicationFactory(instance, rachelApplicationFactory.get())
    injectLoginManager(instance, loginManager.get())
    injectWebViewActivityLauncher(instance, webViewActivityLauncher.get())
    injectDispatcherProvider(instance, dispatcherProvider.get())
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigation.get())
    injectWebHost(instance, webHost.get())
    injectRenterApplicationEntryPoint(instance, renterApplicationEntryPoint.get())
    injectAccountSettingsIntentProvider(instance, accountSettingsIntentProvider.get())
    injectTelemetry(instance, telemetry.get())
  }

  public companion object {
    init {
      ReaperInternal.logMethodEntry(4723822166921764284L)
    }

    /**
     * Only wraps the providers passed in and calls get() on none of them, so no dependency is
     * built until injectMembers runs.
     */
    @JvmStatic
    public fun create(
      featureFlagManager: Provider<FeatureFlagManager>,
      rachelApplicationFactory: Provider<RachelApplicationFactory>,
      loginManager: Provider<LoginManagerInterface>,
      webViewActivityLauncher: Provider<WebViewActivityLauncher>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
      webHost: Provider<WebHost>,
      renterApplicationEntryPoint: Provider<RenterApplicationEntryPoint>,
      accountSettingsIntentProvider: Provider<AccountSettingsIntentProvider>,
      telemetry: Provider<Telemetry>,
    ): MembersInjector<ApplicationOverviewActivity> = ApplicationOverviewActivity_MembersInjector(
        featureFlagManager, rachelApplicationFactory, loginManager, webViewActivityLauncher,
        dispatcherProvider, buyingPowerScreenNavigation, webHost, renterApplicationEntryPoint,
        accountSettingsIntentProvider, telemetry)

    /**
     * Each of these setters writes straight to the activity's field and replaces any value already
     * there, so calling one twice keeps only the second value.
     */
    @JvmStatic
    public fun injectFeatureFlagManager(instance: ApplicationOverviewActivity,
        featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }

    @JvmStatic
    public fun injectRachelApplicationFactory(instance: ApplicationOverviewActivity,
        rachelApplicationFactory: RachelApplicationFactory) {
      instance.rachelApplicationFactory = rachelApplicationFactory
    }

    @JvmStatic
    public fun injectLoginManager(instance: ApplicationOverviewActivity,
        loginManager: LoginManagerInterface) {
      instance.loginManager = loginManager
    }

    @JvmStatic
    public fun injectWebViewActivityLauncher(instance: ApplicationOverviewActivity,
        webViewActivityLauncher: WebViewActivityLauncher) {
      instance.webViewActivityLauncher = webViewActivityLauncher
    }

    @JvmStatic
    public fun injectDispatcherProvider(instance: ApplicationOverviewActivity,
        dispatcherProvider: CoroutineDispatcherProvider) {
      instance.dispatcherProvider = dispatcherProvider
    }

    @JvmStatic
    public fun injectBuyingPowerScreenNavigation(instance: ApplicationOverviewActivity,
        buyingPowerScreenNavigation: BuyingPowerScreenNavigation) {
      instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation
    }

    /**
     * Takes the already-resolved WebHost rather than its Provider, so a caller can set this one
     * field without building the others.
     */
    @JvmStatic
    public fun injectWebHost(instance: ApplicationOverviewActivity, webHost: WebHost) {
      instance.webHost = webHost
    }

    @JvmStatic
    public fun injectRenterApplicationEntryPoint(instance: ApplicationOverviewActivity,
        renterApplicationEntryPoint: RenterApplicationEntryPoint) {
      instance.renterApplicationEntryPoint = renterApplicationEntryPoint
    }

    @JvmStatic
    public fun injectAccountSettingsIntentProvider(instance: ApplicationOverviewActivity,
        accountSettingsIntentProvider: AccountSettingsIntentProvider) {
      instance.accountSettingsIntentProvider = accountSettingsIntentProvider
    }

    /**
     * Telemetry is the last field injectMembers assigns, so it is set only if every provider
     * before it returned without throwing.
     */
    @JvmStatic
    public fun injectTelemetry(instance: ApplicationOverviewActivity, telemetry: Telemetry) {
      instance.telemetry = telemetry
    }
  }
}
