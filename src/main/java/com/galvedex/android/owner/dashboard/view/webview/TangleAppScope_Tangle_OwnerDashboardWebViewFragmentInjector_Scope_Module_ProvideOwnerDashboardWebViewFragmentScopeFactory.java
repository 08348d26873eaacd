/*
 * Supplies the Class value that the OwnerDashboardWebViewFragment scope module provides, and keeps no state of its own.
 * get() defers to the static method, which throws if the module returns null.
 */
package com.galvedex.android.owner.dashboard.view.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_Tangle_OwnerDashboardWebViewFragmentInjector_Scope_Module_ProvideOwnerDashboardWebViewFragmentScopeFactory implements Factory<Class<?>> {
  @Override
  public Class<?> get() {
    return provideOwnerDashboardWebViewFragmentScope();
  }

  public static Class<?> provideOwnerDashboardWebViewFragmentScope(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_Tangle_OwnerDashboardWebViewFragmentInjector_Scope_Module.INSTANCE.provideOwnerDashboardWebViewFragmentScope());
  }
}
