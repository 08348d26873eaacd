/*
 * Produces CommunityChipStateBuilder objects for Dagger from two provider-supplied dependencies,
 * an Application and a DefaultDataChipStateBuilder. The factory keeps only the providers. get()
 * resolves them left to right on each call and passes the results to newInstance(), which direct
 * callers can also use.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.hdp.datachip.ui.builder.DefaultDataChipStateBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommunityChipStateBuilder_Factory implements Factory<CommunityChipStateBuilder> {
  private final Provider<Application> applicationProvider;

  private final Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider;

  /**
   * Nothing is resolved at construction, so a provider whose value cannot be produced yet can
   * still be handed in here.
   */
  public CommunityChipStateBuilder_Factory(Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    ReaperInternal.logMethodEntry(6051889637445716581L);
    this.applicationProvider = applicationProvider;
    this.defaultDataChipStateBuilderProvider = defaultDataChipStateBuilderProvider;
  }

  @Override
  public CommunityChipStateBuilder get() {
    // Two get() calls yield two separate builders. The Application and data-chip builder they hold
    // are the same objects only if the providers return the same objects.
    return newInstance(applicationProvider.get(), defaultDataChipStateBuilderProvider.get());
  }

  public static CommunityChipStateBuilder_Factory create(Provider<Application> applicationProvider,
      Provider<DefaultDataChipStateBuilder> defaultDataChipStateBuilderProvider) {
    return new CommunityChipStateBuilder_Factory(applicationProvider, defaultDataChipStateBuilderProvider);
  }

  public static CommunityChipStateBuilder newInstance(Application application,
      DefaultDataChipStateBuilder defaultDataChipStateBuilder) {
    return new CommunityChipStateBuilder(application, defaultDataChipStateBuilder);
  }
}
