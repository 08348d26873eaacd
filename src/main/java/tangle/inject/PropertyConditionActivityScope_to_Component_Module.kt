package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.property.condition.impl.PropertyConditionActivityScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps PropertyConditionActivityScope to the component class that serves it: the app component, which merges what is
 * contributed to PropertyConditionActivityScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object PropertyConditionActivityScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for PropertyConditionActivityScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(PropertyConditionActivityScope::class)
  public fun providePropertyConditionActivityScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
