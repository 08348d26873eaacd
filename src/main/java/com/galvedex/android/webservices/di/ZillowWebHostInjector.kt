package com.galvedex.android.webservices.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App
import com.galvedex.android.webservices.di.host.WebHost

/**
 * Gives code outside injection the web host the app builds its web links on.
 */
@ContributesTo(AppScope::class)
interface ZillowWebHostInjector {
    fun webHost(): WebHost

    companion object {
        @Deprecated("Use dependency injection instead")
        @JvmStatic
        fun get(): ZillowWebHostInjector = Injector.injector(App.application, ZillowWebHostInjector::class.java)
    }
}
