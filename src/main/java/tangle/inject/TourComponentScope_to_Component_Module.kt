package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.di.TourComponentScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps TourComponentScope to the component class that serves it: the app component, which merges what is
 * contributed to TourComponentScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object TourComponentScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for TourComponentScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(TourComponentScope::class)
  public fun provideTourComponentScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
