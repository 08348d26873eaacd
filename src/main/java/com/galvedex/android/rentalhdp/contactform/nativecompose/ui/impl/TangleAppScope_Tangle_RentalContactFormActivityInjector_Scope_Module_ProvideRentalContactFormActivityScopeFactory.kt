/*
 * Supplies the scope module's Class value to Dagger. get delegates to the static method, which
 * calls the module function and throws with the given message if it returns null.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "JAVA_CLASS_ON_COMPANION")
public object TangleAppScope_Tangle_RentalContactFormActivityInjector_Scope_Module_ProvideRentalContactFormActivityScopeFactory : dagger.internal.Factory<Class<*>> {
  override public fun get(): Class<*> = provideRentalContactFormActivityScope()

  @JvmStatic
  public fun provideRentalContactFormActivityScope(): Class<*> = dagger.internal.Preconditions.checkNotNull(TangleAppScope_Tangle_RentalContactFormActivityInjector_Scope_Module.provideRentalContactFormActivityScope(), "Cannot return null from a non-@Nullable @Provides method")
}
