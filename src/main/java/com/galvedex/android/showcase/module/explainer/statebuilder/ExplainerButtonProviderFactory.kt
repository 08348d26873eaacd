package com.galvedex.android.showcase.module.explainer.statebuilder

import com.galvedex.android.showcase.module.explainer.ExplainerButtonProvider
import com.galvedex.android.showcase.module.explainer.ExplainerState

/**
 * Makes the explainer button provider for an explainer state.
 */
interface ExplainerButtonProviderFactory {
    fun createExplainerButtonProvider(state: ExplainerState): ExplainerButtonProvider
}
