/*
 * Lets code that is not itself injected reach the graph's RemoteConfigManager.
 */
package com.galvedex.android.experimentation.legacy.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.util.App

@ContributesTo(AppScope::class)
interface RemoteConfigInjector {
    val remoteConfigManager: RemoteConfigManager

    companion object {
        /**
         * JvmOverloads adds a form without arguments for Java callers, and leaving out the context
         * falls back to App.application. Each call asks Injector for the component that implements
         * this interface and reads its manager.
         */
        @JvmStatic
        @JvmOverloads
        fun get(context: Context = App.application): RemoteConfigManager =
            Injector.injector(context, RemoteConfigInjector::class.java).remoteConfigManager
    }
}
