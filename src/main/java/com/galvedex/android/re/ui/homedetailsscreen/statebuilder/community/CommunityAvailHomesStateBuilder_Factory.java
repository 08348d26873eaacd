/*
 * Builds CommunityAvailHomesStateBuilder objects from an Application and a
 * DefaultDataChipStateBuilder, both resolved lazily through Dagger providers. create() wraps the
 * two providers in a new factory, and get() asks each provider for a value only when a builder is
 * wanted. newInstance() takes ready values for direct construction.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityAvailHomesStateBuilder_Factory implements Factory<CommunityAvailHomesStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  /**
   * Providers are stored unchecked, so a null one fails with NullPointerException only when get()
   * calls it.
   */
  public CommunityAvailHomesStateBuilder_Factory(
      Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    ReaperInternal.logMethodEntry(1645840660280918251L);
    this.applicationProvider = applicationProvider;
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  @Override
  public CommunityAvailHomesStateBuilder get() {
    // The application is fetched before the data-chip builder, matching the constructor's
    // parameter order. Whether either value is shared between calls is up to its provider.
    return newInstance(applicationProvider.get(), defaultDataChipStateBuilderProvider.get());
  }

  public static CommunityAvailHomesStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new CommunityAvailHomesStateBuilder_Factory(applicationProvider, defaultDataChipStateBuilderProvider);
  }

  public static CommunityAvailHomesStateBuilder newInstance(Application application,
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new CommunityAvailHomesStateBuilder(application, defaultDataChipStateBuilder);
  }
}
