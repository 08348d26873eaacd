/*
 * Exposes plan-tab and saved-homes flags that start false and are set once, in a coroutine on the
 * app scope launched at construction. Callers reading before it finishes see false.
 */
package com.galvedex.android.plan.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import com.galvedex.android.plan.PlanTabFeatureFlagProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
internal class PlanTabFeatureFlagProviderImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val appScope: CoroutineScope
) : PlanTabFeatureFlagProvider {
    /**
     * Volatile because the launched coroutine writes these fields while other threads may read
     * them.
     */
    @Volatile
    override var isPlanTabEnabled: Boolean = false

    @Volatile
    override var isSavedHomesFavoritesEnabled: Boolean = false

    @Volatile
    var isPlanTabP1Enabled: Boolean = false

    init {
        appScope.launch {
            val planTabP0Enabled = async { featureFlagManager.getFeatureFlag(planTabP0FF) }.await()
            // Each async is awaited at once, so the flags are fetched one after another.
            val planTabP1Enabled = async { featureFlagManager.getFeatureFlag(planTabP1FF) }.await()
            isPlanTabP1Enabled = planTabP1Enabled
            // Either flag turns the tab on: P0 false and P1 true gives true.
            isPlanTabEnabled = (planTabP0Enabled || isPlanTabP1Enabled)
            // Set last, so it can still read false after the plan-tab fields have updated.
            isSavedHomesFavoritesEnabled = async {
                featureFlagManager.getFeatureFlag(savedHomesFavorites)
            }.await()
        }
    }

    internal companion object {
        val planTabP0FF = BooleanFeatureFlag("PLAN_TAB_ANDROID_P0")
        val planTabP1FF = BooleanFeatureFlag("PLAN_TAB_ANDROID_P1")
        val savedHomesFavorites = BooleanFeatureFlag("SAVED_HOMES_FAVORITES")
    }
}
