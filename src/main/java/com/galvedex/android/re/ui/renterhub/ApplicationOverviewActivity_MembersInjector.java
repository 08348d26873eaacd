/*
 * Fills the dependency fields of an ApplicationOverviewActivity from eight Dagger providers. The
 * providers are stored at construction. Each injectMembers call asks every provider for a value
 * with get() and hands it to the matching static setter, which assigns one field on the instance
 * that was passed in. The setters are public and static, so component code can set a single field
 * without an injector object. The final provider fields are the only state, and every
 * injectMembers call reads them.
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

public final class ApplicationOverviewActivity_MembersInjector implements MembersInjector<ApplicationOverviewActivity> {
  /**
   * Holding providers rather than values means each dependency is requested only when injection
   * happens; whether get() returns a shared object or a new one depends on how the binding is
   * scoped.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<RachelApplicationFactory> rachelApplicationFactoryProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider;

  /**
   * Stores the arguments in the order given, with no null check, so a null provider only fails
   * with a NullPointerException at its get() during the first injectMembers call.
   */
  public ApplicationOverviewActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider,
      Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.rachelApplicationFactoryProvider = rachelApplicationFactoryProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.buyingPowerScreenNavigationProvider = buyingPowerScreenNavigationProvider;
    this.webHostProvider = webHostProvider;
    this.accountSettingsIntentProvider = accountSettingsIntentProvider;
  }

  /**
   * Static factory whose parameter order matches the constructor: feature flags, then factory,
   * then login manager. ApplyNowActivity's injector puts the login manager before the factory, so
   * the argument order for one cannot be copied to the other.
   */
  public static MembersInjector<ApplicationOverviewActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider,
      Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider) {
    return new ApplicationOverviewActivity_MembersInjector(featureFlagManagerProvider, rachelApplicationFactoryProvider, loginManagerProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider, webHostProvider, accountSettingsIntentProvider);
  }

  /**
   * Runs the setters in a fixed order, feature flags first and account settings last. If a
   * provider throws, the fields before it are already assigned and the fields after it stay unset.
   */
  @Override
  public void injectMembers(ApplicationOverviewActivity instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectRachelApplicationFactory(instance, rachelApplicationFactoryProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
    injectWebHost(instance, webHostProvider.get());
    injectAccountSettingsIntentProvider(instance, accountSettingsIntentProvider.get());
  }

  /**
   * A plain assignment. A second injectMembers call replaces the earlier value, so the field
   * always holds the latest provider result.
   */
  public static void injectFeatureFlagManager(ApplicationOverviewActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRachelApplicationFactory(ApplicationOverviewActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectLoginManager(ApplicationOverviewActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectWebViewActivityLauncher(ApplicationOverviewActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ApplicationOverviewActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ApplicationOverviewActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  /**
   * Stores the WebHost exactly as its provider returned it; nothing is derived from it or checked
   * here.
   */
  public static void injectWebHost(ApplicationOverviewActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  /**
   * The field and the provider share the name accountSettingsIntentProvider, but this field holds
   * the resolved value, not the Dagger Provider wrapper.
   */
  public static void injectAccountSettingsIntentProvider(ApplicationOverviewActivity instance,
      AccountSettingsIntentProvider accountSettingsIntentProvider) {
    instance.accountSettingsIntentProvider = accountSettingsIntentProvider;
  }
}
