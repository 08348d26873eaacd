package com.galvedex.android.ui.base.filter

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.info.BuildInfo

/**
 * What the home search filter parameters take from the app's graph: which app they run in.
 */
@ContributesTo(AppScope::class)
interface HomeParametersInjector {
    fun buildInfo(): BuildInfo

    companion object {
        @JvmStatic
        fun get(context: Context): HomeParametersInjector =
            Injector.injector(context, HomeParametersInjector::class.java)
    }
}
