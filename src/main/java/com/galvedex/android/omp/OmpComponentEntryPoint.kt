package com.galvedex.android.omp

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Gives composables without injection of their own the app's [OmpComponentProvider].
 */
@ContributesTo(AppScope::class)
interface OmpComponentEntryPoint {
    val ompComponentProvider: OmpComponentProvider
}
