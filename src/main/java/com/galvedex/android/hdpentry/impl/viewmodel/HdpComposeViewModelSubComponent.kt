package com.galvedex.android.hdpentry.impl.viewmodel

import com.squareup.anvil.annotations.ContributesSubcomponent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope

/**
 * DI component of the listing page view model: the variant plugins, event handlers and state
 * builders contributed to [AnvilHdpComposeViewModelScope] live here.
 */
@ContributesSubcomponent(
    scope = AnvilHdpComposeViewModelScope::class,
    parentScope = AppScope::class,
)
interface HdpComposeViewModelSubComponent {

    @ContributesSubcomponent.Factory
    interface Factory {
        /**
         * Each call creates a new view model component of the app component.
         */
        fun create(): HdpComposeViewModelSubComponent
    }

    @ContributesTo(AppScope::class)
    interface Parent {
        fun hdpComposeViewModelSubComponentFactory(): Factory
    }
}
