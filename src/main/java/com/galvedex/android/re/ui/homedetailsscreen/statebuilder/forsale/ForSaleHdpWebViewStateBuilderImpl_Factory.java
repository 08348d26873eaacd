/*
 * Wires ForSaleHdpWebViewStateBuilderImpl into Dagger from ten providers. They cover the URL and
 * lat-long builders; the web view feature, sticky-parameter and initialization-script use cases;
 * tour form eligibility; login; tour contact-form data; and map rendering. create() packs the
 * providers into a factory through the private constructor. get() resolves all ten and passes them
 * to newInstance, which calls the state builder's constructor. Nothing is cached, so each get()
 * produces a separate state builder, while sharing of the dependencies is decided by the providers
 * supplied.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;
import com.galvedex.android.re.ui.externallinkparam.WebViewModuleUriBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpWebViewUrlBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultLatLongStateBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCreateWebviewInitializationJSUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.WebViewSupportedFeaturesUseCase;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.callano.android.touring.NativeTourFormEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForSaleHdpWebViewStateBuilderImpl_Factory implements Factory<ForSaleHdpWebViewStateBuilderImpl> {
  /**
   * DefaultHdpWebViewUrlBuilder_Factory in this document is one way to back this provider; it
   * needs an Application and a WebHost.
   */
  private final Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider;

  private final Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider;

  private final Provider<WebViewModuleUriBuilder> webViewModuleUriBuilderProvider;

  private final Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider;

  private final Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider;

  /**
   * The field is named initializationJavascript while its type is
   * FshdpCreateWebviewInitializationJSUseCase. The same name is used for the matching parameter in
   * create() and newInstance.
   */
  private final Provider<FshdpCreateWebviewInitializationJSUseCase> initializationJavascriptUseCaseProvider;

  private final Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider;

  private final Provider<LoginManagerInterface> loginManagerInterfaceProvider;

  private final Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider;

  /**
   * Last in every parameter list, so it is resolved last in get().
   */
  private final Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider;

  private ForSaleHdpWebViewStateBuilderImpl_Factory(
      Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider,
      Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider,
      Provider<WebViewModuleUriBuilder> webViewModuleUriBuilderProvider,
      Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<FshdpCreateWebviewInitializationJSUseCase> initializationJavascriptUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    // Records constructor entry with a fixed identifier once per factory; get() does not log.
    ReaperInternal.logMethodEntry(770292783661116450L);
    this.defaultHdpWebViewUrlBuilderProvider = defaultHdpWebViewUrlBuilderProvider;
    this.defaultLatLongStateBuilderProvider = defaultLatLongStateBuilderProvider;
    this.webViewModuleUriBuilderProvider = webViewModuleUriBuilderProvider;
    this.webViewSupportedFeaturesUseCaseProvider = webViewSupportedFeaturesUseCaseProvider;
    this.hdpStickyParametersBuilderUseCaseProvider = hdpStickyParametersBuilderUseCaseProvider;
    this.initializationJavascriptUseCaseProvider = initializationJavascriptUseCaseProvider;
    this.nativeTourFormEligibilityUseCaseProvider = nativeTourFormEligibilityUseCaseProvider;
    this.loginManagerInterfaceProvider = loginManagerInterfaceProvider;
    this.tourContactFormRenderDataApiProvider = tourContactFormRenderDataApiProvider;
    // Assigned without checks, so a null provider is only noticed when get() dereferences it.
    this.googleMapsRendererUseCaseProvider = googleMapsRendererUseCaseProvider;
  }

  @Override
  public ForSaleHdpWebViewStateBuilderImpl get() {
    // Ten provider lookups happen on every call, left to right in field order. If the fourth
    // throws, for example, the first three have already produced their values, the remaining six
    // are never requested, and no state builder is returned.
    return newInstance(defaultHdpWebViewUrlBuilderProvider.get(),
        defaultLatLongStateBuilderProvider.get(),
        webViewModuleUriBuilderProvider.get(),
        webViewSupportedFeaturesUseCaseProvider.get(),
        hdpStickyParametersBuilderUseCaseProvider.get(),
        initializationJavascriptUseCaseProvider.get(),
        nativeTourFormEligibilityUseCaseProvider.get(),
        loginManagerInterfaceProvider.get(),
        tourContactFormRenderDataApiProvider.get(),
        googleMapsRendererUseCaseProvider.get());
  }

  /**
   * Does not call any provider; it only captures them, so resolving them is deferred until get().
   */
  public static ForSaleHdpWebViewStateBuilderImpl_Factory create(
      Provider<DefaultHdpWebViewUrlBuilder> defaultHdpWebViewUrlBuilderProvider,
      Provider<DefaultLatLongStateBuilder> defaultLatLongStateBuilderProvider,
      Provider<WebViewModuleUriBuilder> webViewModuleUriBuilderProvider,
      Provider<WebViewSupportedFeaturesUseCase> webViewSupportedFeaturesUseCaseProvider,
      Provider<HdpStickyParametersBuilderUseCase> hdpStickyParametersBuilderUseCaseProvider,
      Provider<FshdpCreateWebviewInitializationJSUseCase> initializationJavascriptUseCaseProvider,
      Provider<NativeTourFormEligibilityUseCase> nativeTourFormEligibilityUseCaseProvider,
      Provider<LoginManagerInterface> loginManagerInterfaceProvider,
      Provider<TourContactFormRenderDataApi> tourContactFormRenderDataApiProvider,
      Provider<GoogleMapsRendererUseCase> googleMapsRendererUseCaseProvider) {
    return new ForSaleHdpWebViewStateBuilderImpl_Factory(defaultHdpWebViewUrlBuilderProvider, defaultLatLongStateBuilderProvider, webViewModuleUriBuilderProvider, webViewSupportedFeaturesUseCaseProvider, hdpStickyParametersBuilderUseCaseProvider, initializationJavascriptUseCaseProvider, nativeTourFormEligibilityUseCaseProvider, loginManagerInterfaceProvider, tourContactFormRenderDataApiProvider, googleMapsRendererUseCaseProvider);
  }

  /**
   * All ten parameter types are distinct, so passing dependencies in the wrong order is a compile
   * error, not a silent swap. Callers that already hold the objects can use this directly without
   * providers.
   */
  public static ForSaleHdpWebViewStateBuilderImpl newInstance(
      DefaultHdpWebViewUrlBuilder defaultHdpWebViewUrlBuilder,
      DefaultLatLongStateBuilder defaultLatLongStateBuilder,
      WebViewModuleUriBuilder webViewModuleUriBuilder,
      WebViewSupportedFeaturesUseCase webViewSupportedFeaturesUseCase,
      HdpStickyParametersBuilderUseCase hdpStickyParametersBuilderUseCase,
      FshdpCreateWebviewInitializationJSUseCase initializationJavascriptUseCase,
      NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase,
      LoginManagerInterface loginManagerInterface,
      TourContactFormRenderDataApi tourContactFormRenderDataApi,
      GoogleMapsRendererUseCase googleMapsRendererUseCase) {
    // Argument order here mirrors the state builder's constructor exactly. Adding a dependency
    // means updating the field list, constructor, create(), get() and this call together.
    return new ForSaleHdpWebViewStateBuilderImpl(defaultHdpWebViewUrlBuilder, defaultLatLongStateBuilder, webViewModuleUriBuilder, webViewSupportedFeaturesUseCase, hdpStickyParametersBuilderUseCase, initializationJavascriptUseCase, nativeTourFormEligibilityUseCase, loginManagerInterface, tourContactFormRenderDataApi, googleMapsRendererUseCase);
  }
}
