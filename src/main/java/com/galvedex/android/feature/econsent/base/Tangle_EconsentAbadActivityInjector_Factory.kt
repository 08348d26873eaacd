/*
 * Builds Tangle_EconsentAbadActivityInjector for Dagger. get() takes a MembersInjector from the
 * provider on each call and wraps it in a new injector through newInstance, and create wraps the
 * provider itself.
 */
package com.galvedex.android.feature.econsent.base

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

public class Tangle_EconsentAbadActivityInjector_Factory(
  private val `injector`: Provider<MembersInjector<EconsentAbadActivity>>,
) : Factory<Tangle_EconsentAbadActivityInjector> {
  override public fun get(): Tangle_EconsentAbadActivityInjector = newInstance(injector.get())

  public companion object {
    public
    @JvmStatic
    fun create(injector: Provider<MembersInjector<EconsentAbadActivity>>):
        Tangle_EconsentAbadActivityInjector_Factory = Tangle_EconsentAbadActivityInjector_Factory(injector)

    // JvmName pins the JVM method name to newInstance, which the static create path and Java
    // callers rely on.
    @JvmName("newInstance")
    public
    @JvmStatic
    fun newInstance(injector: MembersInjector<EconsentAbadActivity>):
        Tangle_EconsentAbadActivityInjector = Tangle_EconsentAbadActivityInjector(injector)
  }
}
