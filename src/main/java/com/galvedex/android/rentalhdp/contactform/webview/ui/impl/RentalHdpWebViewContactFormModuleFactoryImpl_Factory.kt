/*
 * Dagger Factory for RentalHdpWebViewContactFormModuleFactoryImpl, written as a single object
 * because that class takes no constructor dependencies.
 */
package com.galvedex.android.rentalhdp.contactform.webview.ui.impl

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

public object RentalHdpWebViewContactFormModuleFactoryImpl_Factory :
        Factory<RentalHdpWebViewContactFormModuleFactoryImpl> {
    init {
        ReaperInternal.logMethodEntry(-2006431529866601427L)
    }

    /**
     * Every get() builds a fresh instance through newInstance(), so callers do not share one.
     */
    public override fun `get`(): RentalHdpWebViewContactFormModuleFactoryImpl = newInstance()

    /**
     * Returns this same object, since there is no per-call state to set up.
     */
    @JvmStatic
    public fun create(): RentalHdpWebViewContactFormModuleFactoryImpl_Factory =
            RentalHdpWebViewContactFormModuleFactoryImpl_Factory

    @JvmStatic
    public fun newInstance(): RentalHdpWebViewContactFormModuleFactoryImpl =
            RentalHdpWebViewContactFormModuleFactoryImpl()
}
