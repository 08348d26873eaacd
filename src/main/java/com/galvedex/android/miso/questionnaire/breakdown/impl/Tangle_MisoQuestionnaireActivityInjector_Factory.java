/*
 * Produces Tangle_MisoQuestionnaireActivityInjector objects, each wrapping a MembersInjector for
 * MisoQuestionnaireActivity that is taken from the stored provider when get runs. create builds
 * the factory, and newInstance lets callers pass an injector they already hold.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl;

import com.emergetools.reaper.ReaperInternal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_MisoQuestionnaireActivityInjector_Factory implements Factory<Tangle_MisoQuestionnaireActivityInjector> {
  private final Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider;

  /**
   * The constructor is private and records entry through ReaperInternal before it stores the
   * provider.
   */
  private Tangle_MisoQuestionnaireActivityInjector_Factory(
      Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider) {
    ReaperInternal.logMethodEntry(1340886707655728701L);
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_MisoQuestionnaireActivityInjector get() {
    // The injector is fetched again on each call. Whether two results share one MembersInjector
    // depends entirely on the stored provider.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_MisoQuestionnaireActivityInjector_Factory create(
      Provider<MembersInjector<MisoQuestionnaireActivity>> injectorProvider) {
    return new Tangle_MisoQuestionnaireActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_MisoQuestionnaireActivityInjector newInstance(
      MembersInjector<MisoQuestionnaireActivity> injector) {
    return new Tangle_MisoQuestionnaireActivityInjector(injector);
  }
}
