/*
 * Hands the app-scoped graph's HomeRecommendationsManager to the list view models that are not
 * injected themselves, through an Anvil-contributed component interface that get resolves from a
 * Context through Injector.
 */
package com.galvedex.android.re.ui.homerecs

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.homerecs.HomeRecommendationsManager

@ContributesTo(scope = AppScope::class)
interface HomeRecommendationsManagerInjector {
    fun homeRecommendationsManager(): HomeRecommendationsManager

    companion object {
        @JvmStatic
        fun get(context: Context) = Injector.injector(context, HomeRecommendationsManagerInjector::class.java)
    }
}
