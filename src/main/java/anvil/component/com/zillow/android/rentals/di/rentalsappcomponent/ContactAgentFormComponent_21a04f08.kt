/*
 * Declares the unmerged ContactAgentFormComponent subcomponent. Anvil merges contributions to
 * ContactAgentFormAnvilScope into MergedContactAgentFormComponent_21a04f08.
 */
package anvil.component.com.zillow.android.rentals.di.rentalsappcomponent

import com.squareup.anvil.annotations.MergeSubcomponent
import com.squareup.anvil.annotations.internal.InternalContributedSubcomponentMarker
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponent

/**
 * This marker names no componentFactory, unlike the other markers shown, so no factory type
 * travels with this subcomponent.
 */
@MergeSubcomponent(scope = ContactAgentFormAnvilScope::class)
@InternalContributedSubcomponentMarker(
    contributor = ContactAgentFormComponent.Parent::class,
    originClass = ContactAgentFormComponent::class
)
public interface ContactAgentFormComponent_21a04f08 : ContactAgentFormComponent
