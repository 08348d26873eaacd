/*
 * Creates Tangle_BuilderContactFormActivityInjector objects that wrap the members injector for BuilderContactFormActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_BuilderContactFormActivityInjector_Factory implements Factory<Tangle_BuilderContactFormActivityInjector> {
  private final Provider<MembersInjector<BuilderContactFormActivity>> injectorProvider;

  public Tangle_BuilderContactFormActivityInjector_Factory(
      Provider<MembersInjector<BuilderContactFormActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_BuilderContactFormActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_BuilderContactFormActivityInjector_Factory create(
      Provider<MembersInjector<BuilderContactFormActivity>> injectorProvider) {
    return new Tangle_BuilderContactFormActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_BuilderContactFormActivityInjector newInstance(
      MembersInjector<BuilderContactFormActivity> injector) {
    return new Tangle_BuilderContactFormActivityInjector(injector);
  }
}
