/*
 * Anvil contributes this interface to the app-scope component, exposing the image loader that
 * DisclaimerView looks up whenever an attribution has a logo.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.image.loading.ZillowImageLoader

@ContributesTo(AppScope::class)
interface DisclaimerViewInjector {
    fun zillowImageLoader(): ZillowImageLoader
}
