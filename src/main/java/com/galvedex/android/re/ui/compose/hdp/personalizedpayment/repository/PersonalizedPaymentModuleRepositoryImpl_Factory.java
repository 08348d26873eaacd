/*
 * Builds PersonalizedPaymentModuleRepositoryImpl objects for dependency injection from four
 * providers: a ZillowApolloClient, a CoroutineDispatcherProvider, an InstallationIdProvider and a
 * ZHLTelemetryContract. The static create method wraps the four providers in a factory. On each
 * call, get resolves every provider and hands the results to newInstance, which calls the
 * repository constructor directly. The provider fields are final and set once, so every get call
 * reads the same four sources.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.repository;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.gql.ZillowApolloClient;
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalizedPaymentModuleRepositoryImpl_Factory implements Factory<PersonalizedPaymentModuleRepositoryImpl> {
  private final Provider<ZillowApolloClient> zgGraphApolloClientProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<ZHLTelemetryContract> personalizedPaymentEventHandlerProvider;

  public PersonalizedPaymentModuleRepositoryImpl_Factory(Provider<ZillowApolloClient> zgGraphApolloClientProvider, Provider<CoroutineDispatcherProvider> dispatcherProvider, Provider<InstallationIdProvider> installationIdProvider, Provider<ZHLTelemetryContract> personalizedPaymentEventHandlerProvider) {
    // Records constructor entry through ReaperInternal with a fixed identifier before any provider
    // field is assigned.
    ReaperInternal.logMethodEntry(8603805440188169279L);
    this.zgGraphApolloClientProvider = zgGraphApolloClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.installationIdProvider = installationIdProvider;
    this.personalizedPaymentEventHandlerProvider = personalizedPaymentEventHandlerProvider;
  }

  @Override
  public PersonalizedPaymentModuleRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the providers are asked in that order, and
    // if one throws, the later ones are never called and no repository is built. The order must
    // match the repository constructor's parameters.
    return newInstance(zgGraphApolloClientProvider.get(), dispatcherProvider.get(), installationIdProvider.get(), personalizedPaymentEventHandlerProvider.get());
  }

  public static PersonalizedPaymentModuleRepositoryImpl_Factory create(
      Provider<ZillowApolloClient> zgGraphApolloClientProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<ZHLTelemetryContract> personalizedPaymentEventHandlerProvider) {
    return new PersonalizedPaymentModuleRepositoryImpl_Factory(zgGraphApolloClientProvider, dispatcherProvider, installationIdProvider, personalizedPaymentEventHandlerProvider);
  }

  public static PersonalizedPaymentModuleRepositoryImpl newInstance(
      ZillowApolloClient zgGraphApolloClient, CoroutineDispatcherProvider dispatcherProvider,
      InstallationIdProvider installationIdProvider,
      ZHLTelemetryContract personalizedPaymentEventHandler) {
    // Every call constructs a fresh repository, so this class never hands back a cached instance
    // from get.
    return new PersonalizedPaymentModuleRepositoryImpl(zgGraphApolloClient, dispatcherProvider, installationIdProvider, personalizedPaymentEventHandler);
  }
}
