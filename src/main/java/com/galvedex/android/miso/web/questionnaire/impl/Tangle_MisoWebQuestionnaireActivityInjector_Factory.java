/*
 * Creates Tangle_MisoWebQuestionnaireActivityInjector objects that wrap the members injector for MisoWebQuestionnaireActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.miso.web.questionnaire.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_MisoWebQuestionnaireActivityInjector_Factory implements Factory<Tangle_MisoWebQuestionnaireActivityInjector> {
  /**
   * The provider is held rather than its value, so each get() asks it afresh and receives whatever
   * members injector it supplies at that moment.
   */
  private final Provider<MembersInjector<MisoWebQuestionnaireActivity>> injectorProvider;

  public Tangle_MisoWebQuestionnaireActivityInjector_Factory(
      Provider<MembersInjector<MisoWebQuestionnaireActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_MisoWebQuestionnaireActivityInjector get() {
    // Builds a new injector wrapper on every call, because this factory does no caching of its
    // own.
    return newInstance(injectorProvider.get());
  }

  /**
   * create wraps a provider for later get() calls, while newInstance skips providers and takes a
   * members injector directly.
   */
  public static Tangle_MisoWebQuestionnaireActivityInjector_Factory create(
      Provider<MembersInjector<MisoWebQuestionnaireActivity>> injectorProvider) {
    return new Tangle_MisoWebQuestionnaireActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_MisoWebQuestionnaireActivityInjector newInstance(
      MembersInjector<MisoWebQuestionnaireActivity> injector) {
    return new Tangle_MisoWebQuestionnaireActivityInjector(injector);
  }
}
