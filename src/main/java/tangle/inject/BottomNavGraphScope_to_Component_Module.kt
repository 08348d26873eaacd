package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.claim.home.view.impl.fragments.BottomNavGraphScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps BottomNavGraphScope to the component class that serves it: the app component, which merges what is
 * contributed to BottomNavGraphScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object BottomNavGraphScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for BottomNavGraphScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(BottomNavGraphScope::class)
  public fun provideBottomNavGraphScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
