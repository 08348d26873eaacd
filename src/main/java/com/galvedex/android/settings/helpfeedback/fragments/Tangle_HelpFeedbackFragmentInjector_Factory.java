/*
 * Creates Tangle_HelpFeedbackFragmentInjector objects that wrap the members injector for HelpFeedbackFragment, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.settings.helpfeedback.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_HelpFeedbackFragmentInjector_Factory implements Factory<Tangle_HelpFeedbackFragmentInjector> {
  private final Provider<MembersInjector<HelpFeedbackFragment>> injectorProvider;

  public Tangle_HelpFeedbackFragmentInjector_Factory(
      Provider<MembersInjector<HelpFeedbackFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_HelpFeedbackFragmentInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_HelpFeedbackFragmentInjector_Factory create(
      Provider<MembersInjector<HelpFeedbackFragment>> injectorProvider) {
    return new Tangle_HelpFeedbackFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_HelpFeedbackFragmentInjector newInstance(
      MembersInjector<HelpFeedbackFragment> injector) {
    return new Tangle_HelpFeedbackFragmentInjector(injector);
  }
}
