/*
 * Builds MappableItemRepositoryImpl for Dagger. create() stores six providers, and each get()
 * pulls one value from every provider and hands them to newInstance, which calls the repository
 * constructor. The factory keeps no instance of its own, so every get() call yields a new
 * repository. Whether its dependencies are shared depends on the providers passed to create().
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.hdp.mappable.MappableItemBuilder;
import com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository;
import com.galvedex.android.time.TimeProvider;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MappableItemRepositoryImpl_Factory implements Factory<MappableItemRepositoryImpl> {
  private final Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<ZillowApolloClient> apolloClientProvider;

  private final Provider<Telemetry> telemetryProvider;

  /**
   * Holds a Provider of TimeProvider, not a TimeProvider itself. The name drops the Provider
   * suffix the other fields carry, so timeProvider.get() is what produces the TimeProvider.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<MappableItemBuilder> mappableItemBuilderProvider;

  private MappableItemRepositoryImpl_Factory(
      Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ZillowApolloClient> apolloClientProvider, Provider<Telemetry> telemetryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<MappableItemBuilder> mappableItemBuilderProvider) {
    // Runs once per factory, when create() builds it, and not on each get(). The fixed long is
    // passed unchanged to ReaperInternal.
    ReaperInternal.logMethodEntry(-1147562358351479193L);
    this.propertyDetailsRepositoryProvider = propertyDetailsRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.telemetryProvider = telemetryProvider;
    this.timeProvider = timeProvider;
    this.mappableItemBuilderProvider = mappableItemBuilderProvider;
  }

  @Override
  public MappableItemRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later ones are not called and no repository is built. A null provider given to
    // create() shows up here as a NullPointerException, not when the factory is constructed.
    return newInstance(propertyDetailsRepositoryProvider.get(),
        featureFlagManagerProvider.get(),
        apolloClientProvider.get(),
        telemetryProvider.get(),
        timeProvider.get(),
        mappableItemBuilderProvider.get());
  }

  public static MappableItemRepositoryImpl_Factory create(
      Provider<PropertyDetailsRepository> propertyDetailsRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ZillowApolloClient> apolloClientProvider, Provider<Telemetry> telemetryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<MappableItemBuilder> mappableItemBuilderProvider) {
    return new MappableItemRepositoryImpl_Factory(propertyDetailsRepositoryProvider, featureFlagManagerProvider, apolloClientProvider, telemetryProvider, timeProvider, mappableItemBuilderProvider);
  }

  public static MappableItemRepositoryImpl newInstance(
      PropertyDetailsRepository propertyDetailsRepository, FeatureFlagManager featureFlagManager,
      ZillowApolloClient apolloClient, Telemetry telemetry, TimeProvider timeProvider,
      MappableItemBuilder mappableItemBuilder) {
    return new MappableItemRepositoryImpl(propertyDetailsRepository, featureFlagManager, apolloClient, telemetry, timeProvider, mappableItemBuilder);
  }
}
