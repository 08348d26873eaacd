/*
 * Populates the dependency fields of a ViewAllApplicationActivity from seven providers, covering
 * feature flags, login, a RachelApplicationFactory, a web view launcher, coroutine dispatchers,
 * buying power navigation and account settings intents. Providers are captured at construction.
 * Each injectMembers call resolves every one once and passes the value to a static setter that
 * writes the activity's field directly, so those fields must be reachable from this package. The
 * RachelApplicationFactory injected here is the type that RachelApplicationFactory_Factory in this
 * package constructs.
 */
package com.galvedex.android.re.ui.renterhub;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.web.WebViewActivityLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewAllApplicationActivity_MembersInjector implements MembersInjector<ViewAllApplicationActivity> {
  /**
   * Providers rather than values are held, so each dependency is resolved only when injectMembers
   * runs.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  private final Provider<RachelApplicationFactory> rachelApplicationFactoryProvider;

  private final Provider<WebViewActivityLauncher> webViewActivityLauncherProvider;

  /**
   * Despite its name this is a provider of a CoroutineDispatcherProvider. injectMembers calls get
   * on it and stores the result in the activity's own dispatcherProvider field.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider;

  /**
   * Likewise a provider wrapping an AccountSettingsIntentProvider, so the field and the setter
   * argument share a name but differ in type.
   */
  private final Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider;

  public ViewAllApplicationActivity_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider) {
    // Reports constructor entry to ReaperInternal with a fixed long id before the providers are
    // stored.
    ReaperInternal.logMethodEntry(5072549635810315396L);
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.rachelApplicationFactoryProvider = rachelApplicationFactoryProvider;
    this.webViewActivityLauncherProvider = webViewActivityLauncherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.buyingPowerScreenNavigationProvider = buyingPowerScreenNavigationProvider;
    this.accountSettingsIntentProvider = accountSettingsIntentProvider;
  }

  /**
   * Forwards to the constructor and returns the MembersInjector interface, so callers need not
   * name this class.
   */
  public static MembersInjector<ViewAllApplicationActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider) {
    return new ViewAllApplicationActivity_MembersInjector(featureFlagManagerProvider, loginManagerProvider, rachelApplicationFactoryProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider, accountSettingsIntentProvider);
  }

  @Override
  public void injectMembers(ViewAllApplicationActivity instance) {
    // Resolves and assigns in declaration order, feature flags first and account settings last. If
    // a provider's get throws, earlier fields stay set and later ones stay unset.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    // Whether this RachelApplicationFactory is new or shared depends on the provider passed in at
    // construction, not on this class.
    injectRachelApplicationFactory(instance, rachelApplicationFactoryProvider.get());
    injectWebViewActivityLauncher(instance, webViewActivityLauncherProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigationProvider.get());
    injectAccountSettingsIntentProvider(instance, accountSettingsIntentProvider.get());
  }

  /**
   * Static so one field can be set without building an injector; the value is stored as given,
   * null included.
   */
  public static void injectFeatureFlagManager(ViewAllApplicationActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectLoginManager(ViewAllApplicationActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRachelApplicationFactory(ViewAllApplicationActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectWebViewActivityLauncher(ViewAllApplicationActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ViewAllApplicationActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ViewAllApplicationActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  public static void injectAccountSettingsIntentProvider(ViewAllApplicationActivity instance,
      AccountSettingsIntentProvider accountSettingsIntentProvider) {
    instance.accountSettingsIntentProvider = accountSettingsIntentProvider;
  }
}
