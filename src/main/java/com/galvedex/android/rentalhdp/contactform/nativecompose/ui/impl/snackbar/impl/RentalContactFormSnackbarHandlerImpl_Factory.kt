/*
 * Supplies RentalContactFormSnackbarHandlerImpl to Dagger, passing the resolved shared event flows
 * to the constructor. create wraps a provider into this factory, and newInstance builds a handler
 * from a dependency that is already resolved.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.impl

import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import dagger.internal.Factory
import javax.inject.Provider

class RentalContactFormSnackbarHandlerImpl_Factory(
    private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>
) : Factory<RentalContactFormSnackbarHandlerImpl> {

    /**
     * Each call resolves the provider again and constructs a new handler instead of returning a
     * cached one.
     */
    override fun get(): RentalContactFormSnackbarHandlerImpl {
        return newInstance(hdpEventSharedDataFlows.get())
    }

    companion object {
        @JvmStatic
        fun create(
            hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>
        ): RentalContactFormSnackbarHandlerImpl_Factory {
            return RentalContactFormSnackbarHandlerImpl_Factory(hdpEventSharedDataFlows)
        }

        @JvmStatic
        fun newInstance(
            hdpEventSharedDataFlows: HdpEventSharedDataFlows
        ): RentalContactFormSnackbarHandlerImpl {
            return RentalContactFormSnackbarHandlerImpl(hdpEventSharedDataFlows)
        }
    }
}
