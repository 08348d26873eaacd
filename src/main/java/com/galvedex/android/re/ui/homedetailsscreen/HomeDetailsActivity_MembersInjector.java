/*
 * Fills the dependency fields of a HomeDetailsActivity. The constructor stores one provider per
 * dependency, and injectMembers pulls a value from each provider and hands it to the matching
 * static inject method, which assigns it straight to the activity's field. The static methods are
 * public and can also set one field alone, without any provider. Because they write the activity's
 * fields directly, those fields must stay visible to this package and keep these names and types.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase;
import com.galvedex.android.hdpentry.HdpVariantConverter;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.re.ui.details.DetailsPageRetriever;
import com.galvedex.android.re.ui.util.SurveyLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeDetailsActivity_MembersInjector implements MembersInjector<HomeDetailsActivity> {
  /**
   * Resolves the eleven providers one after another in a fixed order. If a get throws, the fields
   * assigned before it stay set and the rest keep their old values. Each call asks the providers
   * again, so whether a second injection gets the same objects depends on how each provider is
   * bound.
   */
  @Override
  public void injectMembers(HomeDetailsActivity instance) {
    injectDetailsPageRetriever(instance, detailsPageRetrieverProvider.get());
    injectHdpViewToggleViewModelFactory(instance, hdpViewToggleViewModelFactoryProvider.get());
    injectWebHost(instance, webHostProvider.get());
    injectSurveyLauncher(instance, surveyLauncherProvider.get());
    injectAppShellLauncher(instance, appShellLauncherProvider.get());
    injectReuiAnalyticsInterface(instance, analyticsInterfaceProvider.get());
    injectHdpVariantConverter(instance, hdpVariantConverterProvider.get());
    injectHomeDetailsLauncher(instance, homeDetailsLauncherProvider.get());
    injectHdpTelemetryUseCase(instance, hdpTelemetryUseCaseProvider.get());
    injectClaimHomeManager(instance, claimHomeManagerInterfaceProvider.get());
    injectNotificationManager(instance, notificationManagerInterfaceProvider.get());
  }

  /**
   * Takes the providers and only stores them. Nothing is resolved here, so building the injector
   * creates no dependency.
   */
  public HomeDetailsActivity_MembersInjector(
      Provider<DetailsPageRetriever> detailsPageRetrieverProvider,
      Provider<HdpViewToggleViewModelFactory> hdpViewToggleViewModelFactoryProvider,
      Provider<WebHost> webHostProvider, Provider<SurveyLauncher> surveyLauncherProvider,
      Provider<AppShellLauncher> appShellLauncherProvider,
      Provider<REUIAnalyticsInterface> analyticsInterfaceProvider,
      Provider<HdpVariantConverter> hdpVariantConverterProvider,
      Provider<HomeDetailsLauncher> homeDetailsLauncherProvider,
      Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider,
      Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
      Provider<NotificationManagerInterface> notificationManagerInterfaceProvider) {
    this.detailsPageRetrieverProvider = detailsPageRetrieverProvider;
    this.hdpViewToggleViewModelFactoryProvider = hdpViewToggleViewModelFactoryProvider;
    this.webHostProvider = webHostProvider;
    this.surveyLauncherProvider = surveyLauncherProvider;
    this.appShellLauncherProvider = appShellLauncherProvider;
    this.analyticsInterfaceProvider = analyticsInterfaceProvider;
    this.hdpVariantConverterProvider = hdpVariantConverterProvider;
    this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
    this.hdpTelemetryUseCaseProvider = hdpTelemetryUseCaseProvider;
    this.claimHomeManagerInterfaceProvider = claimHomeManagerInterfaceProvider;
    this.notificationManagerInterfaceProvider = notificationManagerInterfaceProvider;
  }

  /**
   * Each static inject method is a single assignment with no check, so a null argument sets the
   * field to null.
   */
  public static void injectDetailsPageRetriever(HomeDetailsActivity instance,
      DetailsPageRetriever detailsPageRetriever) {
    instance.detailsPageRetriever = detailsPageRetriever;
  }

  public static void injectHdpViewToggleViewModelFactory(HomeDetailsActivity instance,
      HdpViewToggleViewModelFactory hdpViewToggleViewModelFactory) {
    instance.hdpViewToggleViewModelFactory = hdpViewToggleViewModelFactory;
  }

  /**
   * This is the same WebHost type that NativeHomeDetailsFragment_MembersInjector gives the
   * fragment, but each injector holds its own provider for it.
   */
  public static void injectWebHost(HomeDetailsActivity instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectSurveyLauncher(HomeDetailsActivity instance,
      SurveyLauncher surveyLauncher) {
    instance.surveyLauncher = surveyLauncher;
  }

  public static void injectAppShellLauncher(HomeDetailsActivity instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  /**
   * injectMembers feeds this from analyticsInterfaceProvider, even though the parameter and the
   * activity field are both named reuiAnalyticsInterface.
   */
  public static void injectReuiAnalyticsInterface(HomeDetailsActivity instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectHdpVariantConverter(HomeDetailsActivity instance,
      HdpVariantConverter hdpVariantConverter) {
    instance.hdpVariantConverter = hdpVariantConverter;
  }

  public static void injectHomeDetailsLauncher(HomeDetailsActivity instance,
      HomeDetailsLauncher homeDetailsLauncher) {
    instance.homeDetailsLauncher = homeDetailsLauncher;
  }

  public static void injectHdpTelemetryUseCase(HomeDetailsActivity instance,
      HdpTelemetryUseCase hdpTelemetryUseCase) {
    instance.hdpTelemetryUseCase = hdpTelemetryUseCase;
  }

  /**
   * claimHomeManagerInterfaceProvider feeds this, and the value lands in the activity field
   * claimHomeManager.
   */
  public static void injectClaimHomeManager(HomeDetailsActivity instance,
      ClaimHomeManagerInterface claimHomeManager) {
    instance.claimHomeManager = claimHomeManager;
  }

  public static void injectNotificationManager(HomeDetailsActivity instance,
      NotificationManagerInterface notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * The provider fields are final and read only by injectMembers. To replace a dependency, pass a
   * different provider to the constructor.
   */
  private final Provider<DetailsPageRetriever> detailsPageRetrieverProvider;

  private final Provider<HdpViewToggleViewModelFactory> hdpViewToggleViewModelFactoryProvider;

  private final Provider<WebHost> webHostProvider;

  private final Provider<SurveyLauncher> surveyLauncherProvider;

  private final Provider<AppShellLauncher> appShellLauncherProvider;

  private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;

  private final Provider<HdpVariantConverter> hdpVariantConverterProvider;

  private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;

  private final Provider<HdpTelemetryUseCase> hdpTelemetryUseCaseProvider;

  private final Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider;

  private final Provider<NotificationManagerInterface> notificationManagerInterfaceProvider;
}
