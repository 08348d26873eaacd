/*
 * Creates Tangle_TourQuestionnaireFragmentInjector objects that wrap the members injector for TourQuestionnaireFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.touring.questionnaire.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_TourQuestionnaireFragmentInjector_Factory implements Factory<Tangle_TourQuestionnaireFragmentInjector> {
  private final Provider<MembersInjector<TourQuestionnaireFragment>> injectorProvider;

  public Tangle_TourQuestionnaireFragmentInjector_Factory(
      Provider<MembersInjector<TourQuestionnaireFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_TourQuestionnaireFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_TourQuestionnaireFragmentInjector_Factory create(
      Provider<MembersInjector<TourQuestionnaireFragment>> injectorProvider) {
    return new Tangle_TourQuestionnaireFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_TourQuestionnaireFragmentInjector newInstance(
      MembersInjector<TourQuestionnaireFragment> injector) {
    return new Tangle_TourQuestionnaireFragmentInjector(injector);
  }
}
