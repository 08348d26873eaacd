/*
 * Exposes one boolean experiment flag as a Deferred value resolved through
 * FeatureFlagAsyncAdapter, using the given manager and scope.
 */
package com.galvedex.android.zim.share.sheet.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagAsyncAdapter
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class ZSSFeatureFlagProvider(
    private val featureFlagManager: ZuidFeatureFlagManager,
    private val coroutineScope: CoroutineScope
) {
    private object ZimShareSheetFeatureFlag : BooleanFeatureFlag {
        override val trialName: String = "zillow_android_zim_share_sheet"
    }

    /**
     * Initialized once when the provider is constructed, so the lookup is tied to the supplied
     * coroutineScope. Callers await this same Deferred rather than starting a new lookup.
     */
    private val zimShareSheetEnabled: Deferred<Boolean> = FeatureFlagAsyncAdapter.getFeatureFlagDeferred(
        featureFlagManager,
        coroutineScope,
        ZimShareSheetFeatureFlag
    )

    fun isZimShareSheetEnabled(): Deferred<Boolean> = zimShareSheetEnabled
}
