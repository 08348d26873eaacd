/*
 * Reads the boolean flag that turns the saved-search visual refresh on or off, suspending while it
 * is fetched.
 */
package com.galvedex.android.saved.search.screen.impl.viewmodel

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags

suspend fun FeatureFlagManager.isVisualRefreshEnabled() : Boolean {
    return getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_SAVED_SEARCH_VISUAL_REFRESH)
}
