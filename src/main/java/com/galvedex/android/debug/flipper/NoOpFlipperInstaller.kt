/*
 * Binds a do-nothing FlipperInstaller into the app scope: initialize does no work and no network
 * interceptor is returned.
 */
package com.galvedex.android.debug.flipper

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import okhttp3.Interceptor

@ContributesBinding(AppScope::class)
class NoOpFlipperInstaller @Inject constructor() : FlipperInstaller {
    override fun initialize(): Unit = Unit

    override fun getNetworkInterceptor(): Interceptor? = null
}
