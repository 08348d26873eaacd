/*
 * Supplies the Class value that the ContactFormActivity scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.showcase.module.contactform.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_ContactFormActivityInjector_Scope_Module_ProvideContactFormActivityScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideContactFormActivityScope();
  }

  public static Class<?> provideContactFormActivityScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_ContactFormActivityInjector_Scope_Module.INSTANCE.provideContactFormActivityScope());
  }
}
