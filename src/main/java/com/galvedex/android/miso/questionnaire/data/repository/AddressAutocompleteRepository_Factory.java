/*
 * Dagger factory for AddressAutocompleteRepository. It stores four providers: coroutine
 * dispatchers, the autocomplete API, the Application, and the questionnaire analytics mapper. get
 * resolves all four in one call and passes them to newInstance, which constructs a new repository
 * each time. create wraps the providers for the graph, and newInstance allows direct construction
 * with concrete values.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressAutocompleteRepository_Factory implements Factory<AddressAutocompleteRepository> {
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  public AddressAutocompleteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider,
      Provider<Application> applicationProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    ReaperInternal.logMethodEntry(-4498214163849424965L);
    this.dispatcherProvider = dispatcherProvider;
    this.zgGraphAutoCompleteApiProvider = zgGraphAutoCompleteApiProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
  }

  @Override
  public AddressAutocompleteRepository get() {
    // All four providers are resolved on every call, in the constructor's parameter order:
    // dispatchers, API, application, then analytics mapper. Reordering these arguments would fail
    // to compile only where the types differ.
    return newInstance(dispatcherProvider.get(), zgGraphAutoCompleteApiProvider.get(), applicationProvider.get(), analyticsMapperProvider.get());
  }

  public static AddressAutocompleteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ZGGraphAutoCompleteApi> zgGraphAutoCompleteApiProvider,
      Provider<Application> applicationProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
    return new AddressAutocompleteRepository_Factory(dispatcherProvider, zgGraphAutoCompleteApiProvider, applicationProvider, analyticsMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, so tests or other factories can build the repository
   * without providers. The parameter order mirrors the repository constructor exactly.
   */
  public static AddressAutocompleteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider, ZGGraphAutoCompleteApi zgGraphAutoCompleteApi,
      Application application, QuestionnaireAnalyticsMapper analyticsMapper) {
    return new AddressAutocompleteRepository(dispatcherProvider, zgGraphAutoCompleteApi, application, analyticsMapper);
  }
}
