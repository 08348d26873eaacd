package com.galvedex.android.floorplan.di

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.floorplan.BlueprintSession
import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance

/**
 * DI component for one Blueprint floor plan session.
 */
@ContributesSubcomponent(
    parentScope = AppScope::class,
    scope = BlueprintAnvilScope::class
)
interface BlueprintComponent {
    val viewModelFactory: BlueprintViewModelFactory

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Each call creates a new BlueprintAnvilScope subcomponent bound to the given session.
         */
        fun create(@BindsInstance session: BlueprintSession): BlueprintComponent
    }

    @ContributesTo(AppScope::class)
    interface Parent {
        fun blueprintComponent(): Factory
    }
}
