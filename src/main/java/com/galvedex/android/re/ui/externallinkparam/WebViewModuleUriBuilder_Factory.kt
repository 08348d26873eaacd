/*
 * Supplies builders through Dagger's Factory: create returns this singleton object, and each get
 * call makes a fresh builder via newInstance.
 */
package com.galvedex.android.re.ui.externallinkparam

import dagger.internal.Factory

object WebViewModuleUriBuilder_Factory : Factory<WebViewModuleUriBuilder> {
    override fun get(): WebViewModuleUriBuilder {
        return newInstance()
    }

    @JvmStatic
    fun create(): WebViewModuleUriBuilder_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): WebViewModuleUriBuilder {
        return WebViewModuleUriBuilder()
    }
}
