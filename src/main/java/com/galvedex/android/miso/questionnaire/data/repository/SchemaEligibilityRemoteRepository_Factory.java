/*
 * Supplies SchemaEligibilityRemoteRepository objects to the Dagger graph. It takes the same three
 * dependencies as the other remote repository factories: a coroutine dispatcher provider, the
 * questionnaire analytics mapper and the Apollo GraphQL client. The factory holds them as
 * providers and unwraps them only when get() is called. The static create builds the factory from
 * providers, and the static newInstance builds the repository directly from resolved values.
 */
package com.galvedex.android.miso.questionnaire.data.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchemaEligibilityRemoteRepository_Factory implements Factory<SchemaEligibilityRemoteRepository> {
  // Stored as a provider rather than a value, so resolution is deferred to each get().
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  public SchemaEligibilityRemoteRepository_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    ReaperInternal.logMethodEntry(-5954217968567661805L);
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsMapperProvider = analyticsMapperProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  // Every call produces a new repository. The three providers are queried in constructor order on
  // each call.
  @Override
  public SchemaEligibilityRemoteRepository get() {
    return newInstance(
        dispatcherProvider.get(),
        analyticsMapperProvider.get(),
        apolloClientProvider.get());
  }

  public static SchemaEligibilityRemoteRepository_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider,
      Provider<ZillowApolloClient> apolloClientProvider) {
    return new SchemaEligibilityRemoteRepository_Factory(dispatcherProvider, analyticsMapperProvider, apolloClientProvider);
  }

  // Holds the only direct constructor call, so get() and any caller that already has the
  // dependencies share one construction path.
  public static SchemaEligibilityRemoteRepository newInstance(
      CoroutineDispatcherProvider dispatcherProvider,
      QuestionnaireAnalyticsMapper analyticsMapper, ZillowApolloClient apolloClient) {
    return new SchemaEligibilityRemoteRepository(dispatcherProvider, analyticsMapper, apolloClient);
  }
}
