/*
 * Creates Tangle_ContactFormActivityInjector objects that wrap the members injector for ContactFormActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.showcase.module.contactform.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_ContactFormActivityInjector_Factory implements Factory<Tangle_ContactFormActivityInjector> {
  private final Provider<MembersInjector<ContactFormActivity>> injectorProvider;

  public Tangle_ContactFormActivityInjector_Factory(
      Provider<MembersInjector<ContactFormActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ContactFormActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ContactFormActivityInjector_Factory create(
      Provider<MembersInjector<ContactFormActivity>> injectorProvider) {
    return new Tangle_ContactFormActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_ContactFormActivityInjector newInstance(
      MembersInjector<ContactFormActivity> injector) {
    return new Tangle_ContactFormActivityInjector(injector);
  }
}
