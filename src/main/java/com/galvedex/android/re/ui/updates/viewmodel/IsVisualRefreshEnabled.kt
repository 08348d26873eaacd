package com.galvedex.android.re.ui.updates.viewmodel

import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags

/**
 * Suspends while the flag is read, so call it from a coroutine.
 */
suspend fun checkVisualRefreshEnabled(viewModel: UpdatesTabComposeViewModel): Boolean {
    return viewModel.featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_SAVED_SEARCH_VISUAL_REFRESH)
}
