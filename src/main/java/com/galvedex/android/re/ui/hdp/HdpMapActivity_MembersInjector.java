/*
 * Static setters that write each dependency straight into one field of an HdpMapActivity. Each
 * call only assigns, so the order of calls does not matter, and a null argument is stored as is.
 * No method here reads a provider or calls these setters itself, so the caller decides which
 * fields get filled.
 */
package com.galvedex.android.re.ui.hdp;

import com.galvedex.android.appshell.AppShellViewModelFactory;
import com.galvedex.android.climatedata.ui.ClimateDataScreenProviderFactory;
import com.galvedex.android.climatedata.viewmodel.ClimateDataViewModelInterface;
import com.galvedex.android.image.loading.ZillowImageLoader;
import com.galvedex.android.map.options.MapOptionsProviderFactory;
import com.galvedex.android.propertysearch.PropertySearchApiController;
import com.galvedex.android.street.view.StreetViewPreviewButtonProvider;
import com.galvedex.android.street.view.StreetViewScreenProvider;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.zg.android.monitoring.Telemetry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HdpMapActivity_MembersInjector implements MembersInjector<HdpMapActivity> {

  @Override
  public void injectMembers(HdpMapActivity instance) {
    // Members are injected through the static inject methods below.
  }

  /**
   * The fields are written directly, so they must be visible from this package; none of these
   * setters checks its argument.
   */
  public static void injectPropertySearchApiController(HdpMapActivity instance,
      PropertySearchApiController propertySearchApiController) {
    instance.propertySearchApiController = propertySearchApiController;
  }

  public static void injectZillowImageLoader(HdpMapActivity instance,
      ZillowImageLoader zillowImageLoader) {
    instance.zillowImageLoader = zillowImageLoader;
  }

  public static void injectReuiAnalyticsInterface(HdpMapActivity instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  public static void injectMapOptionsProviderFactory(HdpMapActivity instance,
      MapOptionsProviderFactory mapOptionsProviderFactory) {
    instance.mapOptionsProviderFactory = mapOptionsProviderFactory;
  }

  /**
   * Unlike the other setters, this one stores the javax.inject Provider itself rather than an
   * instance. The activity can therefore obtain a ClimateDataViewModelInterface later, and more
   * than once.
   */
  public static void injectClimateDataViewModelInterface(HdpMapActivity instance,
      Provider<ClimateDataViewModelInterface> climateDataViewModelInterface) {
    instance.climateDataViewModelInterface = climateDataViewModelInterface;
  }

  public static void injectClimateDataScreenProviderFactory(HdpMapActivity instance,
      ClimateDataScreenProviderFactory climateDataScreenProviderFactory) {
    instance.climateDataScreenProviderFactory = climateDataScreenProviderFactory;
  }

  public static void injectStreetViewPreviewButtonProvider(HdpMapActivity instance,
      StreetViewPreviewButtonProvider streetViewPreviewButtonProvider) {
    instance.streetViewPreviewButtonProvider = streetViewPreviewButtonProvider;
  }

  public static void injectStreetViewScreenProvider(HdpMapActivity instance,
      StreetViewScreenProvider streetViewScreenProvider) {
    instance.streetViewScreenProvider = streetViewScreenProvider;
  }

  /**
   * The parameter is the nested AppShellViewModelFactory.Factory type, and it is stored in the
   * field named appShellViewModelFactory. That field therefore holds this Factory, not an
   * AppShellViewModelFactory.
   */
  public static void injectAppShellViewModelFactory(HdpMapActivity instance,
      AppShellViewModelFactory.Factory factory) {
    instance.appShellViewModelFactory = factory;
  }

  public static void injectTelemetry(HdpMapActivity instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }
}
