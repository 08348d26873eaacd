/*
 * Fills the dependency fields of an ApplicationStatusActivity from eight Dagger providers kept in
 * final fields. injectMembers calls get() once on each provider per call and passes the result to
 * a public static setter that assigns one field on the given instance. The same setters can be
 * called on their own to set a single field. The provider list and its order are the same as in
 * ApplicationOverviewActivity's injector: feature flags, then factory, then login manager, then
 * the rest.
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

public final class ApplicationStatusActivity_MembersInjector implements MembersInjector<ApplicationStatusActivity> {
  /**
   * Each Provider field is read on every injectMembers call rather than once, so repeated
   * injections may or may not get the same object, depending on the binding's scope.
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
   * The constructor only copies references; nothing is validated, so a null provider surfaces as a
   * NullPointerException at its get() call inside injectMembers.
   */
  public ApplicationStatusActivity_MembersInjector(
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
   * Returns a new injector on every call; two injectors built from the same providers hold
   * identical references and behave the same way.
   */
  public static MembersInjector<ApplicationStatusActivity> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<RachelApplicationFactory> rachelApplicationFactoryProvider,
      Provider<LoginManagerInterface> loginManagerProvider,
      Provider<WebViewActivityLauncher> webViewActivityLauncherProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<BuyingPowerScreenNavigation> buyingPowerScreenNavigationProvider,
      Provider<WebHost> webHostProvider,
      Provider<AccountSettingsIntentProvider> accountSettingsIntentProvider) {
    return new ApplicationStatusActivity_MembersInjector(featureFlagManagerProvider, rachelApplicationFactoryProvider, loginManagerProvider, webViewActivityLauncherProvider, dispatcherProvider, buyingPowerScreenNavigationProvider, webHostProvider, accountSettingsIntentProvider);
  }

  /**
   * The fields are assigned strictly one after another. An exception from any provider's get()
   * stops the sequence, leaving a partly injected instance in which the fields listed later still
   * hold their previous values.
   */
  @Override
  public void injectMembers(ApplicationStatusActivity instance) {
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
   * Overwrites any previous value without comparing it to the new one, so injecting twice is
   * allowed and the last call wins.
   */
  public static void injectFeatureFlagManager(ApplicationStatusActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectRachelApplicationFactory(ApplicationStatusActivity instance,
      RachelApplicationFactory rachelApplicationFactory) {
    instance.rachelApplicationFactory = rachelApplicationFactory;
  }

  public static void injectLoginManager(ApplicationStatusActivity instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectWebViewActivityLauncher(ApplicationStatusActivity instance,
      WebViewActivityLauncher webViewActivityLauncher) {
    instance.webViewActivityLauncher = webViewActivityLauncher;
  }

  public static void injectDispatcherProvider(ApplicationStatusActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuyingPowerScreenNavigation(ApplicationStatusActivity instance,
      BuyingPowerScreenNavigation buyingPowerScreenNavigation) {
    instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation;
  }

  /**
   * Only the WebHost reference is stored; nothing about the host is read at injection time.
   */
  public static void injectWebHost(ApplicationStatusActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  /**
   * This field holds the resolved value that the same-named Provider field of the injector
   * produces through get().
   */
  public static void injectAccountSettingsIntentProvider(ApplicationStatusActivity instance,
      AccountSettingsIntentProvider accountSettingsIntentProvider) {
    instance.accountSettingsIntentProvider = accountSettingsIntentProvider;
  }
}
