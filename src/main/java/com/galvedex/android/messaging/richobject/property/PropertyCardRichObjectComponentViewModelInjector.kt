package com.galvedex.android.messaging.richobject.property

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Exposes the assisted factory from the app-scoped graph so screens can create the view model with
 * the values they hold.
 */
@ContributesTo(AppScope::class)
interface PropertyCardRichObjectComponentViewModelInjector {
    val factory: PropertyCardRichObjectComponentViewModel.Factory
}
