/*
 * Creates Tangle_TmpManagerActivityInjector objects that wrap the members injector for TmpManagerActivity, taken from a
 * provider held since construction (the factory twin of the injector's @Inject constructor).
 */
package com.galvedex.android.re.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Tangle_TmpManagerActivityInjector_Factory implements Factory<Tangle_TmpManagerActivityInjector> {
  private final Provider<MembersInjector<TmpManagerActivity>> injectorProvider;

  public Tangle_TmpManagerActivityInjector_Factory(
      Provider<MembersInjector<TmpManagerActivity>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_TmpManagerActivityInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static Tangle_TmpManagerActivityInjector_Factory create(
      Provider<MembersInjector<TmpManagerActivity>> injectorProvider) {
    return new Tangle_TmpManagerActivityInjector_Factory(injectorProvider);
  }

  public static Tangle_TmpManagerActivityInjector newInstance(
      MembersInjector<TmpManagerActivity> injector) {
    return new Tangle_TmpManagerActivityInjector(injector);
  }
}
