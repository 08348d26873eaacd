/*
 * Supplies AddressAutocompleteRepositoryImpl objects to Dagger from five providers: a dispatcher
 * provider, the ZGGraphAutoCompleteApi, the Application, an analytics mapper and a LocationHelper.
 * create only stores the providers. Each get resolves all five in that order and hands them to
 * newInstance, which calls the repository constructor. The Application also comes through a
 * provider, so it is fetched on each get call along with the other dependencies.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper;
import com.galvedex.android.miso.questionnaire.data.remote.impl.helpers.LocationHelper;
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressAutocompleteRepositoryImpl_Factory implements Factory<AddressAutocompleteRepositoryImpl> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Private so that create is the entry point; after a ReaperInternal entry log it assigns each
   * provider to the field of the same name.
   */
  private AddressAutocompleteRepositoryImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider,
      Provider<Application> applicationProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    ReaperInternal.logMethodEntry(-3941134249781488593L);
    this.dispatcherProvider = dispatcherProvider;
    this.zgGraphAutoCompleteApiProvider = zgGraphAutoCompleteApiProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public AddressAutocompleteRepositoryImpl get() {
    // Arguments are evaluated left to right, so the autocomplete API is resolved after the
    // dispatcher provider and before the Application; a provider that throws aborts construction.
    return newInstance(dispatcherProvider.get(), zgGraphAutoCompleteApiProvider.get(), applicationProvider.get(), analyticsMapperProvider.get(), locationHelperProvider.get());
  }

  public static AddressAutocompleteRepositoryImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider,
      Provider<Application> applicationProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new AddressAutocompleteRepositoryImpl_Factory(dispatcherProvider, zgGraphAutoCompleteApiProvider, applicationProvider, analyticsMapperProvider, locationHelperProvider);
  }

  /**
   * Lets callers build the repository directly from ready dependencies; the five arguments are
   * forwarded unchanged and in the same order.
   */
  public static AddressAutocompleteRepositoryImpl newInstance(
      CoroutineDispatcherProvider dispatcherProvider, ZGGraphAutoCompleteApi zgGraphAutoCompleteApi,
      Application application, QuestionnaireAnalyticsMapper analyticsMapper,
      LocationHelper locationHelper) {
    return new AddressAutocompleteRepositoryImpl(dispatcherProvider, zgGraphAutoCompleteApi, application, analyticsMapper, locationHelper);
  }
}
