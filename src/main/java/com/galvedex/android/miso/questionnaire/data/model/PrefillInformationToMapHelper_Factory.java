/*
 * Dagger factory for PrefillInformationToMapHelper that needs only a Context. get resolves the
 * context provider on each call and passes the result to newInstance, which constructs a new
 * helper. create wraps a provider for the dependency graph.
 */
package com.galvedex.android.miso.questionnaire.data.model;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefillInformationToMapHelper_Factory implements Factory<PrefillInformationToMapHelper> {
  private final Provider<Context> contextProvider;

  public PrefillInformationToMapHelper_Factory(Provider<Context> contextProvider) {
    ReaperInternal.logMethodEntry(7225208054473420139L);
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefillInformationToMapHelper get() {
    // The Context is fetched at call time, so the helper gets the context the graph supplies when
    // it is requested.
    return newInstance(contextProvider.get());
  }

  public static PrefillInformationToMapHelper_Factory create(Provider<Context> contextProvider) {
    return new PrefillInformationToMapHelper_Factory(contextProvider);
  }

  public static PrefillInformationToMapHelper newInstance(Context context) {
    return new PrefillInformationToMapHelper(context);
  }
}
