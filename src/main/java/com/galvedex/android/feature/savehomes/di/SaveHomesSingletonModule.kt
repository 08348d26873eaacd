/*
 * Dagger module contributed to the app-scope component that chooses which favorite-homes
 * implementation backs FavoriteHomeManagerInterface and supplies the property-tag sheet id. The
 * manager is a singleton, so the choice made on first injection holds for the component's lifetime
 * even if remote config later changes. One branch wraps HomeTrackerSaveHomesInterface in a legacy
 * adapter, and the other builds FavoriteHomesManager from the remaining injected collaborators.
 */
package com.galvedex.android.feature.savehomes.di

import android.app.Application

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManagerImplicitClaimHomeUseCase
import com.galvedex.android.feature.savehomes.manager.HomeTrackerFavoriteHomesLegacyAdapter
import com.galvedex.android.feature.savehomes.manager.HomeTrackerSaveHomesInterface
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
public class SaveHomesSingletonModule {

    @Provides
    @Singleton
    public fun providesFavoriteHomesManager(
        application: Application,
        zillowLocationManager: ZillowLocationManager,
        loginManagerInterface: LoginManagerInterface,
        featureUtil: FeatureUtil,
        implicitClaimHomeUseCase: Lazy<FavoriteHomesManagerImplicitClaimHomeUseCase>,
        homeTrackerSaveHomesManager: HomeTrackerSaveHomesInterface,
        buildInfo: BuildInfo,
        claimHomeManagerInterface: ClaimHomeManagerInterface,
        searchFilterManager: SearchFilterManagerInterface,
        notificationManager: NotificationManagerInterface,
        favoritePropertyApi: FavoritePropertyApi
    ): FavoriteHomeManagerInterface {
        // Any one of three conditions selects the home-tracker path: the app is REAL_ESTATE,
        // rentals co-shopping is enabled, or the remote-config flag for the new save-home endpoint
        // is on. For example, a non-REAL_ESTATE build with co-shopping off and the flag false
        // falls to the else branch.
        return if (
            buildInfo.app == App.REAL_ESTATE || FeatureUtil.isRentalsCoshoppingEnabled() ||
            RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.HOME_TRACKER_NEW_SAVE_HOME_ENDPOINT_ENABLED)
        ) {
            // The other injected collaborators are still created by Dagger on this branch even
            // though only the home-tracker manager is used. The exception is the Lazy use case,
            // which is never resolved here.
            HomeTrackerFavoriteHomesLegacyAdapter(homeTrackerSaveHomesManager, buildInfo)
        } else {
            // The written manager is a singleton built from the application's own managers; the
            // Lazy use case is never resolved here either.
            FavoriteHomesManager.getManager()
        }
    }

    /**
     * This binding is unscoped, so each injection creates a new id wrapper around the same
     * TAG_FRAGMENT_ID constant.
     */
    @Provides
    public fun providePropertyTagSheetFragmentId(): PropertyTagSheetFragmentId {
        return PropertyTagSheetFragmentId(PropertyTagSheetFragment.TAG_FRAGMENT_ID)
    }
}
