/*
 * Exposes the app-scoped AndroidIdProvider, ZuidProvider and InstallationIdProvider through an
 * interface that Anvil contributes to AppScope. Code that cannot receive injection can reach it
 * through the static get().
 */
package com.galvedex.android.webservices.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.util.App
import com.galvedex.android.webservices.AndroidIdProvider
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.ZuidProvider

@ContributesTo(AppScope::class)
interface ZillowIdInjector {

    companion object {
        /**
         * get() resolves the component through Injector from App.application on every call and
         * never caches it.
         */
        @Deprecated("Use dependency injection instead")
        fun get(): ZillowIdInjector = Injector.injector(App.application, ZillowIdInjector::class.java)
    }

    fun androidIdProvider(): AndroidIdProvider
    fun zuidProvider(): ZuidProvider
    fun installationIdProvider(): InstallationIdProvider
}
