/*
 * Bridges ViewModelProvider to the assisted-injected view model: each create call looks up
 * MisoUpsellEntryPoint through the activity's injector and passes the six fields of the
 * UpsellType.Miso unchanged.
 */
package com.galvedex.android.miso.impl.upsell

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.upsell.provider.pub.data.UpsellType

internal class MisoUpsellViewModelFactory(
    private val activity: Activity,
    private val upsellType: UpsellType.Miso,
) : ViewModelProvider.Factory {
    /**
     * The result is cast to T without checking modelClass, so it holds only when
     * MisoUpsellViewModel is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val entryPoint = Injector.injector(activity, MisoUpsellEntryPoint::class.java)
        return entryPoint.misoUpsellViewModelFactory.create(
            upsellType.homeMapItem,
            upsellType.appSurfaceId,
            upsellType.entryActionLink,
            upsellType.productSuite,
            upsellType.productComponents,
            upsellType.buyboxType,
        ) as T
    }
}
