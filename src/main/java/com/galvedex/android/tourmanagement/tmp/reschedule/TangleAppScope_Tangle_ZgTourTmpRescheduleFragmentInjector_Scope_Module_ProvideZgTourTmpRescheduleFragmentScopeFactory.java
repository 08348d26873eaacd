/*
 * Supplies the Class value that the ZgTourTmpRescheduleFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ZgTourTmpRescheduleFragmentInjector_Scope_Module_ProvideZgTourTmpRescheduleFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideZgTourTmpRescheduleFragmentScope();
  }

  public static Class<?> provideZgTourTmpRescheduleFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ZgTourTmpRescheduleFragmentInjector_Scope_Module.INSTANCE.provideZgTourTmpRescheduleFragmentScope());
  }
}
