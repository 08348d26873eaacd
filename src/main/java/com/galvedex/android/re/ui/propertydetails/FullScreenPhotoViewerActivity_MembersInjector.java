/*
 * Sets each dependency field of a FullScreenPhotoViewerActivity through its own static method, and
 * each method does one plain assignment on an instance that has already been built. The methods
 * share no state and none calls another, so they can run in any order. Each call overwrites
 * whatever the field held before. The activity's fields must be reachable from this package for
 * these assignments to compile, which is why the injector sits in the same package as the
 * activity.
 */
package com.galvedex.android.re.ui.propertydetails;

import com.zg.android.monitoring.ZgTelemetry;
import com.galvedex.android.bdp.telemetry.BdpTelemetryUseCase;
import com.galvedex.android.ctaprovider.navigation.external.CtaProviderExternalRouteProvider;
import com.galvedex.android.font.FontManagerInterface;
import com.galvedex.android.hdp.media.fullscreen.gallery.analytics.HdpFullscreenGalleryAnalyticsUseCase;
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.callano.android.touring.ZgTour;
import com.callano.android.touring.util.SubmitFlowInputConverter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for the activity, and exposes one public static
 * setter per field so component code can fill a single field directly.
 */
public final class FullScreenPhotoViewerActivity_MembersInjector implements MembersInjector<FullScreenPhotoViewerActivity> {
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<ZgTour> zgTourProvider;

  private final Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider;

  private final Provider<CtaProviderExternalRouteProvider> externalRouteProvider;

  private final Provider<ZgTelemetry> zgTelemetryProvider;

  private final Provider<SaveHomesLauncher> saveHomesLauncherProvider;

  private final Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider;

  private final Provider<TourFeatureFlags> tourFeatureFlagsProvider;

  private final Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider;

  private final Provider<HdpFullscreenGalleryAnalyticsUseCase> hdpFullscreenGalleryAnalyticsUseCaseProvider;

  private final Provider<FontManagerInterface> fontManagerProvider;

  private final Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider;

  private final Provider<SubmitFlowIntentProvider> submitFlowIntentProvider;

  public FullScreenPhotoViewerActivity_MembersInjector(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<ZgTour> zgTourProvider,
      Provider<BdpTelemetryUseCase> bdpTelemetryUseCaseProvider,
      Provider<CtaProviderExternalRouteProvider> externalRouteProvider,
      Provider<ZgTelemetry> zgTelemetryProvider,
      Provider<SaveHomesLauncher> saveHomesLauncherProvider,
      Provider<FavoriteHomeManagerInterface> favoriteHomeManagerInterfaceProvider,
      Provider<TourFeatureFlags> tourFeatureFlagsProvider,
      Provider<REUIAnalyticsInterface> reuiAnalyticsInterfaceProvider,
      Provider<HdpFullscreenGalleryAnalyticsUseCase> hdpFullscreenGalleryAnalyticsUseCaseProvider,
      Provider<FontManagerInterface> fontManagerProvider,
      Provider<SubmitFlowInputConverter> submitFlowInputConverterProvider,
      Provider<SubmitFlowIntentProvider> submitFlowIntentProvider) {
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.zgTourProvider = zgTourProvider;
    this.bdpTelemetryUseCaseProvider = bdpTelemetryUseCaseProvider;
    this.externalRouteProvider = externalRouteProvider;
    this.zgTelemetryProvider = zgTelemetryProvider;
    this.saveHomesLauncherProvider = saveHomesLauncherProvider;
    this.favoriteHomeManagerInterfaceProvider = favoriteHomeManagerInterfaceProvider;
    this.tourFeatureFlagsProvider = tourFeatureFlagsProvider;
    this.reuiAnalyticsInterfaceProvider = reuiAnalyticsInterfaceProvider;
    this.hdpFullscreenGalleryAnalyticsUseCaseProvider = hdpFullscreenGalleryAnalyticsUseCaseProvider;
    this.fontManagerProvider = fontManagerProvider;
    this.submitFlowInputConverterProvider = submitFlowInputConverterProvider;
    this.submitFlowIntentProvider = submitFlowIntentProvider;
  }

  @Override
  public void injectMembers(FullScreenPhotoViewerActivity instance) {
    injectPropertyTagManager(instance, propertyTagManagerProvider.get());
    injectZgTour(instance, zgTourProvider.get());
    injectBdpTelemetryUseCase(instance, bdpTelemetryUseCaseProvider.get());
    injectExternalRouteProvider(instance, externalRouteProvider.get());
    injectZgTelemetry(instance, zgTelemetryProvider.get());
    injectSaveHomesLauncher(instance, saveHomesLauncherProvider.get());
    injectFavoriteHomeManagerInterface(instance, favoriteHomeManagerInterfaceProvider.get());
    injectTourFeatureFlags(instance, tourFeatureFlagsProvider.get());
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterfaceProvider.get());
    injectHdpFullscreenGalleryAnalyticsUseCase(instance, hdpFullscreenGalleryAnalyticsUseCaseProvider.get());
    injectFontManager(instance, fontManagerProvider.get());
    injectSubmitFlowInputConverter(instance, submitFlowInputConverterProvider.get());
    injectSubmitFlowIntentProvider(instance, submitFlowIntentProvider.get());
  }
  /**
   * Stores the tag manager reference exactly as given; a null argument is stored as null without
   * any check, here and in every setter below.
   */
  public static void injectPropertyTagManager(FullScreenPhotoViewerActivity instance,
      PropertyTagManagerInterface propertyTagManager) {
    instance.propertyTagManager = propertyTagManager;
  }

  /**
   * Nothing is read from the tour object at this point; only the reference is kept for the
   * activity to use later.
   */
  public static void injectZgTour(FullScreenPhotoViewerActivity instance, ZgTour zgTour) {
    instance.zgTour = zgTour;
  }

  public static void injectBdpTelemetryUseCase(FullScreenPhotoViewerActivity instance,
      BdpTelemetryUseCase bdpTelemetryUseCase) {
    instance.bdpTelemetryUseCase = bdpTelemetryUseCase;
  }

  public static void injectExternalRouteProvider(FullScreenPhotoViewerActivity instance,
      CtaProviderExternalRouteProvider externalRouteProvider) {
    instance.externalRouteProvider = externalRouteProvider;
  }

  /**
   * Assigning this telemetry does not affect bdpTelemetryUseCase; the two are independent fields
   * set by separate calls.
   */
  public static void injectZgTelemetry(FullScreenPhotoViewerActivity instance,
      ZgTelemetry zgTelemetry) {
    instance.zgTelemetry = zgTelemetry;
  }

  public static void injectSaveHomesLauncher(FullScreenPhotoViewerActivity instance,
      SaveHomesLauncher saveHomesLauncher) {
    instance.saveHomesLauncher = saveHomesLauncher;
  }

  public static void injectFavoriteHomeManagerInterface(FullScreenPhotoViewerActivity instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  /**
   * Only the flags object is stored; no flag value is read or cached during injection, so flag
   * changes seen through this object are visible later.
   */
  public static void injectTourFeatureFlags(FullScreenPhotoViewerActivity instance,
      TourFeatureFlags tourFeatureFlags) {
    instance.tourFeatureFlags = tourFeatureFlags;
  }

  public static void injectReuiAnalyticsInterface(FullScreenPhotoViewerActivity instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectHdpFullscreenGalleryAnalyticsUseCase(
      FullScreenPhotoViewerActivity instance,
      HdpFullscreenGalleryAnalyticsUseCase hdpFullscreenGalleryAnalyticsUseCase) {
    instance.hdpFullscreenGalleryAnalyticsUseCase = hdpFullscreenGalleryAnalyticsUseCase;
  }

  /**
   * Takes the interface type, so whichever FontManagerInterface implementation the graph binds is
   * what the activity receives.
   */
  public static void injectFontManager(FullScreenPhotoViewerActivity instance,
      FontManagerInterface fontManager) {
    instance.fontManager = fontManager;
  }

  public static void injectSubmitFlowInputConverter(FullScreenPhotoViewerActivity instance,
      SubmitFlowInputConverter submitFlowInputConverter) {
    instance.submitFlowInputConverter = submitFlowInputConverter;
  }

  /**
   * Like the converter setter above it, this only assigns; the two submit-flow fields are not
   * checked against each other here.
   */
  public static void injectSubmitFlowIntentProvider(FullScreenPhotoViewerActivity instance,
      SubmitFlowIntentProvider submitFlowIntentProvider) {
    instance.submitFlowIntentProvider = submitFlowIntentProvider;
  }
}
