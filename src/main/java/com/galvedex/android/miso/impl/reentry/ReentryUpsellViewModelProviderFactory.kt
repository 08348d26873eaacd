/*
 * Bridges Android's ViewModelProvider to the assisted-inject Factory by fetching the reentry entry
 * point from the activity's injector and filling the three assisted values from the MisoReentry
 * upsell type.
 */
package com.galvedex.android.miso.impl.reentry

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.upsell.provider.pub.data.UpsellType

@StabilityInferred(parameters = 0)
public class ReentryUpsellViewModelProviderFactory(
    private val activity: Activity,
    private val upsellType: UpsellType.MisoReentry
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted, so whatever T is asked for, a ReentryUpsellViewModel is
     * returned under an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val injector = Injector.injector(activity, ReentryUpsellEntryPoint::class.java)

        return injector.reentryUpsellViewModelFactory
            .create(
                homeMapItem = upsellType.homeMapItem,
                appSurfaceId = upsellType.appSurfaceId,
                entryActionLink = upsellType.entryActionLink
            ) as T
    }
}
