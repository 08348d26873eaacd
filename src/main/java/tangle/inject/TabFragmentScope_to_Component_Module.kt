package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.savehomes.ui.TabFragmentScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps TabFragmentScope to the component class that serves it: the app component, which merges what is
 * contributed to TabFragmentScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object TabFragmentScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for TabFragmentScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(TabFragmentScope::class)
  public fun provideTabFragmentScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
