/*
 * Exposes app-scope objects for code that cannot use constructor injection. Anvil merges this
 * interface into the AppScope component, which then provides the analytics interface, the
 * lifecycle helper factory, build info and the auth client.
 */
package com.galvedex.android.ui.base

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.auth.android.pub.ZgAuthClient
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelperFactory

@ContributesTo(AppScope::class)
interface ZillowBaseActivityInjector {
    /**
     * For Injection using the Anvil Factory
     */
    fun zillowAnalyticsInterface(): ZillowAnalyticsInterface
    fun activityLifecycleHelperFactory(): ActivityLifecycleHelperFactory
    fun buildInfo() : BuildInfo
    val zgAuthClient: ZgAuthClient
}
