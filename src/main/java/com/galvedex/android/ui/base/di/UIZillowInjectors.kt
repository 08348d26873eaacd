/*
 * Declares what the app-scoped Dagger component must offer to code that Dagger does not construct.
 * Anvil merges this interface into that component, so each inject method fills the injected fields
 * of an already-built JavaScript bridge object, info view or map item, and each property hands out
 * one binding directly. Callers reach the component through get(context), which asks
 * Injector.injector for the implementation of this interface for that context.
 */
package com.galvedex.android.ui.base.di

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.auth.login.AuthNetworkViewModelFactory
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.zillow.account.analytics.AccountWebViewAnalyticsTracker
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase

import javax.inject.Provider

@ContributesTo(AppScope::class)
interface UIZillowInjectors {

    fun inject(target: UniversalJavascriptObject)

    fun inject(target: HomeInfoView)

    fun inject(target: HomeMapItem)

    /**
     * Wrapped in a Provider because the binding is unscoped, so each get() call runs the module's
     * provide method and builds a separate ViewedStateManager.
     */
    val viewedStateManager: Provider<ViewedStateManager>

    val googlePlayServicesCompatibility: GooglePlayServicesCompatibility

    val propertyTagManager: PropertyTagManagerInterface

    /**
     * A Dagger map multibinding keyed by string whose entries are contributed elsewhere; each
     * value is a Provider, so a tracker is created only when its key is looked up.
     */
    val accountWebViewAnalyticsTracker: Map<String, Provider<AccountWebViewAnalyticsTracker>>

    val zillowAnalyticsInterface: ZillowAnalyticsInterface

    val loginManagerInterface: LoginManagerInterface

    val favoriteHomeManagerInterface: FavoriteHomeManagerInterface

    val authNetworkViewModelFactory: AuthNetworkViewModelFactory

    val imageResolution: ImageResolution

    val webHost: WebHost

    val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase

    companion object {

        @JvmStatic
        operator fun get(context: Context): UIZillowInjectors {
            return Injector.injector(context, UIZillowInjectors::class.java)
        }
    }
}
