/*
 * Fills the dependency fields of an ApplyNowActivity from eight Dagger providers. The providers
 * are stored at construction. Each injectMembers call resolves them with get() and assigns the
 * results through public static setters, one field per setter. Unlike the overview and status
 * injectors, this one takes and applies the login manager before the RachelApplicationFactory, in
 * the constructor, in create and in injectMembers alike.
 */
package com.galvedex.android.re.ui.renterhub;

import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ApplyNowActivity_MembersInjector implements MembersInjector<ApplyNowActivity> {
  /**
   * The final Provider fields are the injector's only state; they are set once in the constructor
   * and then read by every injectMembers call.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<RachelApplicationFactory> rachelApplicationFactoryProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider;

  /**
   * Parameter order is login manager second and factory third; callers must follow this order, not
   * the one used by the other two renter hub injectors.
   */
  public ApplyNowActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider,
      Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.rachelApplicationFactoryProvider = rachelApplicationFactoryProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.buyingPowerScreenNavigationProvider = buyingPowerScreenNavigationProvider;
    this.webHostProvider = webHostProvider;
    this.accountSettingsIntentProvider = accountSettingsIntentProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor
   * and returns a new injector each time.
   */
  public static MembersInjector<ApplyNowActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider,
      Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider) {
    return new ApplyNowActivity_MembersInjector(featureFlagManagerProvider, loginManagerProvider, rachelApplicationFactoryProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider, webHostProvider, accountSettingsIntentProvider);
  }

  /**
   * The login manager is resolved and assigned before the factory here, so if
   * loginManagerProvider.get() throws, rachelApplicationFactory is left unset as well.
   */
  @Override
  public void injectMembers(ApplyNowActivity instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectRachelApplicationFactory(instance, rachelApplicationFactoryProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
    injectWebHost(instance, webHostProvider.get());
    injectAccountSettingsIntentProvider(instance, accountSettingsIntentProvider.get());
  }

  /**
   * Feature flags are always the first field set, so they are in place even if a later provider
   * fails.
   */
  public static void injectFeatureFlagManager(ApplyNowActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Replaces any earlier login manager on the instance; no check ties it to the factory set just
   * after it.
   */
  public static void injectLoginManager(ApplyNowActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRachelApplicationFactory(ApplyNowActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectWebViewActivityLauncher(ApplyNowActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ApplyNowActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ApplyNowActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  public static void injectWebHost(ApplyNowActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  /**
   * Last setter in the injectMembers sequence; once it returns, all eight fields hold values from
   * the most recent provider calls.
   */
  public static void injectAccountSettingsIntentProvider(ApplyNowActivity instance,
      AccountSettingsIntentProvider accountSettingsIntentProvider) {
    instance.accountSettingsIntentProvider = accountSettingsIntentProvider;
  }
}
