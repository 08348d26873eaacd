/*
 * Binds Tangle_LdqDebuggingActivityInjector into the AppScope map of TangleInjectors under the
 * LdqDebuggingActivity class key, the same key the scope module maps to AppScope.
 */
package com.galvedex.android.debug

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_LdqDebuggingActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(LdqDebuggingActivity::class)
  public fun bindLdqDebuggingActivity(injector: Tangle_LdqDebuggingActivityInjector): TangleInjector<*>
}
