/*
 * Dagger factory for the scope class from the module above. Both get and the static method call
 * the module's provider and pass the result through Preconditions.checkNotNull, so a null would
 * throw with the quoted message.
 */
package com.callano.android.touring.form.contactagent

import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
  names = ["unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava",
      "cast"]
)
public object TangleAppScope_Tangle_ZgFormContactAgentActivityInjector_Scope_Module_ProvideZgFormContactAgentActivityScopeFactory : Factory<Class<*>> {
  override fun `get`(): Class<*> = provideZgFormContactAgentActivityScope()

  /**
   * The static entry point lets callers obtain the value without going through the Factory
   * instance.
   */
  @JvmStatic
  public fun provideZgFormContactAgentActivityScope(): Class<*> =
      Preconditions.checkNotNull(
        TangleAppScope_Tangle_ZgFormContactAgentActivityInjector_Scope_Module.provideZgFormContactAgentActivityScope(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
