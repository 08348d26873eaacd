package tangle.inject

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.inbox.InboxTabScope
import com.galvedex.android.rentals.di.RentalsAppComponent

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

/**
 * Maps InboxTabScope to the component class that serves it: the app component, which merges what is
 * contributed to InboxTabScope (the app declares no component of its own for the scope).
 */
@ContributesTo(TangleAppScope::class, replaces = [])
@Module
internal object InboxTabScope_to_Component_Module {
  /**
   * Registers RentalsAppComponent as the component class for InboxTabScope in the class-keyed map.
   */
  @Provides
  @IntoMap
  @ClassKey(InboxTabScope::class)
  public fun provideInboxTabScopeComponentClassIntoMap(): Class<*> = RentalsAppComponent::class.java
}
