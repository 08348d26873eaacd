package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.app.settings.fragments.profile.InternalApplicationScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps InternalApplicationScope to the component class that serves it: the app component, which merges what is
 * contributed to InternalApplicationScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object InternalApplicationScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for InternalApplicationScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(InternalApplicationScope::class)
  public fun provideInternalApplicationScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
