package com.galvedex.android.font

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/** Hands the font manager to code that Dagger does not build (map items and the like). */
@ContributesTo(AppScope::class)
interface FontManagerInjector {
    fun fontManagerInterface(): FontManagerInterface
}
