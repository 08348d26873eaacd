/*
 * Dagger factory for Tangle_RentalContactFormActivityInjector. It holds a Provider and, on each
 * get, resolves a MembersInjector from it and wraps it.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import dagger.MembersInjector

@kotlin.Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "JAVA_CLASS_ON_COMPANION")
public class Tangle_RentalContactFormActivityInjector_Factory(
    private val injector: javax.inject.Provider<MembersInjector<RentalContactFormActivity>>
) : dagger.internal.Factory<Tangle_RentalContactFormActivityInjector> {
  /**
   * Each call builds a new injector instance, because newInstance always constructs one.
   */
  override fun get(): Tangle_RentalContactFormActivityInjector = newInstance(injector.get())

  /**
   * create wraps a Provider in a factory, while newInstance skips the Provider and wraps an
   * already resolved MembersInjector directly.
   */
  companion object {
    @JvmStatic
    fun create(injector: javax.inject.Provider<MembersInjector<RentalContactFormActivity>>): Tangle_RentalContactFormActivityInjector_Factory = Tangle_RentalContactFormActivityInjector_Factory(injector)

    @JvmStatic
    fun newInstance(injector: MembersInjector<RentalContactFormActivity>): Tangle_RentalContactFormActivityInjector = Tangle_RentalContactFormActivityInjector(injector)
  }
}
