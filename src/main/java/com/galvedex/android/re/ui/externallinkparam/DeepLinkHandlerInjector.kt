/*
 * Exposes the app-scoped ZettingzManager through an Anvil-contributed component interface, which
 * get resolves from a Context through Injector.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.zettingz.mainscreen.ZettingzManager

@ContributesTo(scope = AppScope::class)
interface DeepLinkHandlerInjector {
    fun zettingzManager(): ZettingzManager

    companion object {
        @JvmStatic
        fun get(context: Context) = Injector.injector(context, DeepLinkHandlerInjector::class.java)
    }
}
