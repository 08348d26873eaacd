/*
 * Gives ContactAgentFormComponent its concrete Dagger form with the module Anvil assembled for
 * ContactAgentFormAnvilScope. No nested factory is declared, so it has only the merged module list
 * and the inherited interface.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import anvil.module.com.zillow.android.rentals.di.rentalsappcomponent.MergedContactAgentFormComponent_21a04f08AnvilModule
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.squareup.anvil.annotations.internal.InternalMergedTypeMarker
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponent
import dagger.Subcomponent

@Subcomponent(modules = [MergedContactAgentFormComponent_21a04f08AnvilModule::class])
@InternalMergedTypeMarker(
    originClass = ContactAgentFormComponent_21a04f08::class,
    scope = ContactAgentFormAnvilScope::class
)
/**
 * Void::class marks that there is no component factory. Adding a Factory here without also naming
 * it in this marker would leave the two out of step.
 */
@InternalContributedSubcomponentMarker(
    contributor = ContactAgentFormComponent.Parent::class,
    originClass = ContactAgentFormComponent::class,
    componentFactory = Void::class
)
/**
 * This type has no body; everything it exposes comes from ContactAgentFormComponent_21a04f08 and
 * the merged module.
 */
public interface MergedContactAgentFormComponent_21a04f08 :
    ContactAgentFormComponent_21a04f08
