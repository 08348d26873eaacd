/*
 * Through Anvil, this class is the AppScope binding for UpsellComposableProvider. Its HdpUpsell
 * forwards to the composable in the view package.
 */
package com.galvedex.android.upsell.provider.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.upsell.provider.impl.view.HdpUpsell as HdpUpsellView
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.upsell.provider.pub.di.UpsellComposableProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class UpsellComposableProviderImpl @Inject constructor() : UpsellComposableProvider {

    /**
     * upsellType passes through unchanged. The class holds no state, so its constructor takes no
     * arguments.
     */
    @Composable
    override fun HdpUpsell(upsellType: UpsellType) {
        // Delegates to the top-level composable; the alias keeps the member from calling itself
        HdpUpsellView(upsellType = upsellType)
    }
}
