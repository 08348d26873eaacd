/*
 * Exposes the UserAgentProvider from the AppScope graph to code that cannot receive it by
 * injection.
 */
package com.galvedex.android.webservices.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App
import com.galvedex.android.webservices.UserAgentProvider

@ContributesTo(AppScope::class)
interface ZillowDeviceInjector {
    fun userAgentProvider(): UserAgentProvider

    companion object {
        /**
         * get asks Injector for this interface on the graph of App.application rather than having
         * it injected.
         */
        @Deprecated(message = "")
        @JvmStatic
        fun get(): ZillowDeviceInjector =
            Injector.injector(App.application, ZillowDeviceInjector::class.java)
    }
}
