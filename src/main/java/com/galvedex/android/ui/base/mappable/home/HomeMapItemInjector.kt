/*
 * Anvil merges this interface into the app-scoped component, so each property below is read
 * straight off that component; get finds the component for a Context through Injector and returns
 * it as this type.
 */
package com.galvedex.android.ui.base.mappable.home

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.domain.ClaimedHomeStatusUseCase
import com.galvedex.android.dagger.Injector
import com.galvedex.android.propertycard.util.MarketingTreatmentResolver
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager
import com.galvedex.android.ui.base.util.SortOrderUtil
import javax.inject.Provider

/**
 * What a [HomeMapItem] takes from the app's graph when it is built or deserialized.
 */
@ContributesTo(AppScope::class)
interface HomeMapItemInjector {
    val claimedHomeStatusUseCase: ClaimedHomeStatusUseCase
    val favoriteHomeManagerInterface: FavoriteHomeManagerInterface
    /**
     * A Provider rather than the manager, so the manager is looked up at each get() call, not when
     * the injector is fetched.
     */
    val viewedStateManagerProvider: Provider<ViewedStateManager>
    val imageResolution: ImageResolution
    val sortOrderUtil: SortOrderUtil
    val marketingTreatmentResolver: MarketingTreatmentResolver

    companion object {
        /**
         * Lets Java callers write HomeMapItemInjector.get(context) with no Companion step.
         */
        @JvmStatic
        fun get(context: Context): HomeMapItemInjector =
            Injector.injector(context, HomeMapItemInjector::class.java)
    }
}
