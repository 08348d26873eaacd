package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.tourmanagement.tmp.reschedule.ZgTourTmpFragmentScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps ZgTourTmpFragmentScope to the component class that serves it: the app component, which merges what is
 * contributed to ZgTourTmpFragmentScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object ZgTourTmpFragmentScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for ZgTourTmpFragmentScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(ZgTourTmpFragmentScope::class)
  public fun provideZgTourTmpFragmentScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
