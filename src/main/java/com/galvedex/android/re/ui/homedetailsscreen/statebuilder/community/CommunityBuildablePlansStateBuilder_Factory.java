/*
 * Creates CommunityBuildablePlansStateBuilder objects for Dagger, taking its Application and
 * DefaultDataChipStateBuilder from providers held in final fields. Values are pulled only inside
 * get(), so building the factory resolves nothing, and each builder receives whatever the
 * providers return at that moment.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityBuildablePlansStateBuilder_Factory implements Factory<CommunityBuildablePlansStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  public CommunityBuildablePlansStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    ReaperInternal.logMethodEntry(5683197590764723254L);
    this.applicationProvider = applicationProvider;
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  @Override
  public CommunityBuildablePlansStateBuilder get() {
    return newInstance(applicationProvider.get(), defaultDataChipStateBuilderProvider.get());
  }

  /**
   * Unlike the argument-free factories, this returns a new factory on every call rather than a
   * shared one, because each factory holds its own providers.
   */
  public static CommunityBuildablePlansStateBuilder_Factory create(
      Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new CommunityBuildablePlansStateBuilder_Factory(applicationProvider, defaultDataChipStateBuilderProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static CommunityBuildablePlansStateBuilder newInstance(Application application,
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new CommunityBuildablePlansStateBuilder(application, defaultDataChipStateBuilder);
  }
}
