/*
 * Supplies a ZgTour to a Dagger graph by holding one provider for each dependency of the module's
 * providesZgTour method. get() resolves every provider and unboxes the Boolean debugging flag. It
 * then passes the module and the fourteen resolved values to the static providesZgTour, which
 * delegates to the module instance and rejects a null result. The constructor is private, so
 * create() is the way to build the factory. The static providesZgTour can also be called directly
 * when the values are already in hand. Nothing is cached here, so each get() asks the module to
 * build the tour again.
 */
package com.galvedex.android.re.ui.di;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.finance.checkbox.analytics.converters.FinanceCheckboxClickstreamDataConverter;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;
import com.galvedex.android.touring.webview.TourWebViewIntentProvider;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.vow.headers.VowHeadersUseCase;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.UriProvider;
import com.galvedex.android.webservices.di.host.WebHost;
import com.callano.android.touring.ZgTour;
import com.callano.android.touring.telemetry.TourLoggingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings ({"unchecked", "rawtypes"})
public final class TouringSingletonModule_ProvidesZgTourFactory implements Factory<ZgTour> {
  // Module instance that actually builds the tour; it is only stored here and used on each get(),
  // not during construction.
  private final TouringSingletonModule module;

  // Yields a boxed Boolean that get() unboxes into a primitive boolean argument, so a null from
  // this provider would throw NullPointerException at that point.
  private final Provider<Boolean> isDebuggingProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<WebHost> webHostProvider;

  // This field and the next share the UriProvider type, so they are told apart only by name and
  // argument position; swapping them in create() would still compile but pass each URI source into
  // the other's slot.
  private final Provider<UriProvider> apiHostUriProvider;

  private final Provider<UriProvider> zgGraphUrlUriProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<TourAnalyticsContract> tourAnalyticsContractProvider;

  private final Provider<TourLoggingContract> tourLoggingContractProvider;

  private final Provider<TourWebViewIntentProvider> tourWebViewIntentProvider;

  private final Provider<FinanceCheckboxClickstreamDataConverter> financeCheckboxClickstreamDataConverterProvider;

  private final Provider<ActivityNavigatorUtil> navigatorUtilProvider;

  private final Provider<VowHeadersUseCase> vowHeadersUseCaseProvider;

  // Only stores the references and calls no provider, so no dependency is built until get() runs.
  private TouringSingletonModule_ProvidesZgTourFactory(TouringSingletonModule module,
      Provider<Boolean> isDebuggingProvider, Provider<String> packageNameProvider,
      Provider<String> appVersionProvider, Provider<WebHost> webHostProvider,
      Provider<UriProvider> apiHostUriProvider, Provider<UriProvider> zgGraphUrlUriProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<TourAnalyticsContract> tourAnalyticsContractProvider,
      Provider<TourLoggingContract> tourLoggingContractProvider,
      Provider<TourWebViewIntentProvider> tourWebViewIntentProvider,
      Provider<FinanceCheckboxClickstreamDataConverter> financeCheckboxClickstreamDataConverterProvider,
      Provider<ActivityNavigatorUtil> navigatorUtilProvider,
      Provider<VowHeadersUseCase> vowHeadersUseCaseProvider) {
    // Reports entry to the Reaper library with a fixed identifier before any field is assigned.
    ReaperInternal.logMethodEntry(2371442033999463032L);
    this.module = module;
    this.isDebuggingProvider = isDebuggingProvider;
    this.packageNameProvider = packageNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.webHostProvider = webHostProvider;
    this.apiHostUriProvider = apiHostUriProvider;
    this.zgGraphUrlUriProvider = zgGraphUrlUriProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.installationIdProvider = installationIdProvider;
    this.tourAnalyticsContractProvider = tourAnalyticsContractProvider;
    this.tourLoggingContractProvider = tourLoggingContractProvider;
    this.tourWebViewIntentProvider = tourWebViewIntentProvider;
    this.financeCheckboxClickstreamDataConverterProvider = financeCheckboxClickstreamDataConverterProvider;
    this.navigatorUtilProvider = navigatorUtilProvider;
    this.vowHeadersUseCaseProvider = vowHeadersUseCaseProvider;
  }

  @Override
  public ZgTour get() {
    // Calls every provider again on each invocation, in parameter order from isDebugging to
    // vowHeadersUseCase, and forwards the results unchanged.
    return providesZgTour(module, isDebuggingProvider.get(), packageNameProvider.get(), appVersionProvider.get(), webHostProvider.get(), apiHostUriProvider.get(), zgGraphUrlUriProvider.get(), okHttpClientProvider.get(), installationIdProvider.get(), tourAnalyticsContractProvider.get(), tourLoggingContractProvider.get(), tourWebViewIntentProvider.get(), financeCheckboxClickstreamDataConverterProvider.get(), navigatorUtilProvider.get(), vowHeadersUseCaseProvider.get());
  }

  // Static entry point for wiring the factory; its argument order must match the private
  // constructor exactly, since several parameters share a type.
  public static TouringSingletonModule_ProvidesZgTourFactory create(TouringSingletonModule module,
      Provider<Boolean> isDebuggingProvider, Provider<String> packageNameProvider,
      Provider<String> appVersionProvider, Provider<WebHost> webHostProvider,
      Provider<UriProvider> apiHostUriProvider, Provider<UriProvider> zgGraphUrlUriProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<TourAnalyticsContract> tourAnalyticsContractProvider,
      Provider<TourLoggingContract> tourLoggingContractProvider,
      Provider<TourWebViewIntentProvider> tourWebViewIntentProvider,
      Provider<FinanceCheckboxClickstreamDataConverter> financeCheckboxClickstreamDataConverterProvider,
      Provider<ActivityNavigatorUtil> navigatorUtilProvider,
      Provider<VowHeadersUseCase> vowHeadersUseCaseProvider) {
    return new TouringSingletonModule_ProvidesZgTourFactory(module, isDebuggingProvider, packageNameProvider, appVersionProvider, webHostProvider, apiHostUriProvider, zgGraphUrlUriProvider, okHttpClientProvider, installationIdProvider, tourAnalyticsContractProvider, tourLoggingContractProvider, tourWebViewIntentProvider, financeCheckboxClickstreamDataConverterProvider, navigatorUtilProvider, vowHeadersUseCaseProvider);
  }

  // Lets a caller that already holds the fifteen values build a tour without going through
  // providers; get() routes through here as well.
  public static ZgTour providesZgTour(TouringSingletonModule instance, boolean isDebugging,
      String packageName, String appVersion, WebHost webHost, UriProvider apiHostUri,
      UriProvider zgGraphUrlUri, OkHttpClient okHttpClient,
      InstallationIdProvider installationId, TourAnalyticsContract tourAnalyticsContract,
      TourLoggingContract tourLoggingContract,
      TourWebViewIntentProvider tourWebViewIntentProvider,
      FinanceCheckboxClickstreamDataConverter financeCheckboxClickstreamDataConverter,
      ActivityNavigatorUtil navigatorUtil, VowHeadersUseCase vowHeadersUseCase) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, so callers of this factory never receive a null tour.
    return Preconditions.checkNotNullFromProvides(instance.providesZgTour(isDebugging, packageName, appVersion, webHost, apiHostUri, zgGraphUrlUri, okHttpClient, installationId, tourAnalyticsContract, tourLoggingContract, tourWebViewIntentProvider, financeCheckboxClickstreamDataConverter, navigatorUtil, vowHeadersUseCase));
  }
}
