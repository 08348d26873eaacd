/*
 * Supplies the Class value that the BuilderContactFormActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_BuilderContactFormActivityInjector_Scope_Module_ProvideBuilderContactFormActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideBuilderContactFormActivityScope();
  }

  public static Class<?> provideBuilderContactFormActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_BuilderContactFormActivityInjector_Scope_Module.INSTANCE.provideBuilderContactFormActivityScope());
  }
}
