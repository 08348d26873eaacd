/*
 * Adapts ShowcaseViewModel's assisted factory to the Jetpack ViewModel API. create gets that
 * factory from the activity's ShowcaseEntryPoint and passes in every field of the given
 * MisoShowcase upsell type.
 */
package com.galvedex.android.miso.impl.showcase

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Because [ShowcaseViewModel] is factory-based, this class implements [ViewModelProvider.Factory]
 * so it can be used with Jetpack ViewModel APIs.
 */
internal class ShowcaseViewModelProviderFactory(
    private val activity: Activity,
    private val upsellType: UpsellType.MisoShowcase
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is always a ShowcaseViewModel cast to T, so this
     * factory should only be asked for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        Injector.injector(activity, ShowcaseEntryPoint::class.java)
            .showcaseViewModelFactory
            .create(
                upsellType.homeMapItem,
                upsellType.appSurfaceId,
                upsellType.entryActionLink,
                upsellType.productSuite,
                upsellType.productComponents,
                upsellType.buyboxType
            ) as T
}
