/*
 * Supplies the Class value that the PropertyConditionActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.property.condition.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_PropertyConditionActivityInjector_Scope_Module_ProvidePropertyConditionActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return providePropertyConditionActivityScope();
  }

  public static Class<?> providePropertyConditionActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_PropertyConditionActivityInjector_Scope_Module.INSTANCE.providePropertyConditionActivityScope());
  }
}
