/*
 * Registers RentalsAppComponent as the component class for AppScope in a Dagger map contributed to
 * the Tangle app scope.
 */
package tangle.inject

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/** Maps the app scope to the component class that serves it. */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
@StabilityInferred(parameters = 1)
internal object AppScope_to_Component_Module {
  /**
   * Dagger rejects two IntoMap bindings with the same ClassKey, so AppScope can map to only one
   * component class.
   */
  @Provides
  @IntoMap
  @ClassKey(AppScope::class)
  public fun provideAppScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
