/*
 * Dagger factory for BdpWebViewModuleStateBuilderImpl. The get call resolves the URL builder
 * provider and passes the result to newInstance, which calls the constructor. The create call only
 * wraps the provider.
 */
package com.galvedex.android.bdp.webview.ui.impl

import com.emergetools.reaper.ReaperInternal

import dagger.internal.Factory

import javax.inject.Provider

public class BdpWebViewModuleStateBuilderImpl_Factory(
    private val bdpWebViewUrlBuilder: Provider<BdpWebViewUrlBuilder>,
) : Factory<BdpWebViewModuleStateBuilderImpl> {
    init {
        ReaperInternal.logMethodEntry(183658774173232903L)
    }

    /**
     * Builds a new state builder on each call; whether the URL builder is shared depends on its
     * provider.
     */
    public override fun `get`(): BdpWebViewModuleStateBuilderImpl =
            newInstance(bdpWebViewUrlBuilder.get())

    public companion object {
        init {
            ReaperInternal.logMethodEntry(183658774173232903L)
        }
        @JvmStatic
        public fun create(bdpWebViewUrlBuilder: Provider<BdpWebViewUrlBuilder>):
                BdpWebViewModuleStateBuilderImpl_Factory =
                BdpWebViewModuleStateBuilderImpl_Factory(bdpWebViewUrlBuilder)

        @JvmStatic
        public fun newInstance(bdpWebViewUrlBuilder: BdpWebViewUrlBuilder):
                BdpWebViewModuleStateBuilderImpl = BdpWebViewModuleStateBuilderImpl(bdpWebViewUrlBuilder)
    }
}
