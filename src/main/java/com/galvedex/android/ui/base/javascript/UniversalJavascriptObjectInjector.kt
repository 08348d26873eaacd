/*
 * Declares six dependencies that the app-scope component must provide, so a class built outside
 * the graph can fetch them. A caller passes a Context to get, which asks Injector for the
 * component as this interface and then reads only the properties it needs.
 */
package com.galvedex.android.ui.base.javascript

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.claim.home.domain.ClaimHomeUseCase
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.dagger.Injector
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.LegacyCookieSyncronizer
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil

/**
 * What [UniversalJavascriptObject] takes from the app's graph, which it cannot be injected into.
 */
@ContributesTo(AppScope::class)
interface UniversalJavascriptObjectInjector {
    /**
     * Each property is a provision method that the component implements by returning its binding.
     */
    val claimHomeUseCase: ClaimHomeUseCase
    val activityNavigatorUtil: ActivityNavigatorUtil
    val legacyCookieSynchronizer: LegacyCookieSyncronizer
    val zillowCookieManager: ZillowCookieManager
    val buildInfo: BuildInfo
    val loginManagerInterface: LoginManagerInterface

    companion object {
        @JvmStatic
        fun get(context: Context): UniversalJavascriptObjectInjector =
            Injector.injector(context, UniversalJavascriptObjectInjector::class.java)
    }
}
