/*
 * Supplies the Class value that the PersonalizedPaymentFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PersonalizedPaymentFragmentInjector_Scope_Module_ProvidePersonalizedPaymentFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePersonalizedPaymentFragmentScope();
  }

  public static Class<?> providePersonalizedPaymentFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PersonalizedPaymentFragmentInjector_Scope_Module.INSTANCE.providePersonalizedPaymentFragmentScope());
  }
}
