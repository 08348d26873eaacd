/*
 * Supplies the Class value that the ZgTourFormStandardContactFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.callano.android.touring.form.standard.contactform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ZgTourFormStandardContactFragmentInjector_Scope_Module_ProvideZgTourFormStandardContactFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideZgTourFormStandardContactFragmentScope();
  }

  public static Class<?> provideZgTourFormStandardContactFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ZgTourFormStandardContactFragmentInjector_Scope_Module.INSTANCE.provideZgTourFormStandardContactFragmentScope());
  }
}
