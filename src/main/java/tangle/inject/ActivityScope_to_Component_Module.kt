package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.ActivityScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps ActivityScope to the component class that serves it: the app component, which merges what is
 * contributed to ActivityScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object ActivityScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for ActivityScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(ActivityScope::class)
  public fun provideActivityScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
