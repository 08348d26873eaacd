/*
 * Creates Tangle_PropertyConditionActivityInjector objects that wrap the members injector for PropertyConditionActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.property.condition.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_PropertyConditionActivityInjector_Factory implements Factory<Tangle_PropertyConditionActivityInjector> {
  private final Provider<MembersInjector<PropertyConditionActivity>> injectorProvider;

  public Tangle_PropertyConditionActivityInjector_Factory(
      Provider<MembersInjector<PropertyConditionActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_PropertyConditionActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_PropertyConditionActivityInjector_Factory create(
      Provider<MembersInjector<PropertyConditionActivity>> injectorProvider) {
    return new Tangle_PropertyConditionActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_PropertyConditionActivityInjector newInstance(
      MembersInjector<PropertyConditionActivity> injector) {
    return new Tangle_PropertyConditionActivityInjector(injector);
  }
}
