/*
 * Creates Tangle_NativeBethCopilotActivityInjector objects that wrap the members injector for NativeBethCopilotActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.conversationalai.impl.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_NativeBethCopilotActivityInjector_Factory implements Factory<Tangle_NativeBethCopilotActivityInjector> {
  private final Provider<MembersInjector<NativeBethCopilotActivity>> injectorProvider;

  public Tangle_NativeBethCopilotActivityInjector_Factory(
      Provider<MembersInjector<NativeBethCopilotActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_NativeBethCopilotActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_NativeBethCopilotActivityInjector_Factory create(
      Provider<MembersInjector<NativeBethCopilotActivity>> injectorProvider) {
    return new Tangle_NativeBethCopilotActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_NativeBethCopilotActivityInjector newInstance(
      MembersInjector<NativeBethCopilotActivity> injector) {
    return new Tangle_NativeBethCopilotActivityInjector(injector);
  }
}
