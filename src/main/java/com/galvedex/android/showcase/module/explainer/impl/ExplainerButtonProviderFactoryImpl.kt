/*
 * Provides explainer button providers through app-scoped injection, bound as
 * ExplainerButtonProviderFactory and needing no dependencies.
 */
package com.galvedex.android.showcase.module.explainer.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.explainer.ExplainerButtonProvider
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerButtonProviderFactory
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class ExplainerButtonProviderFactoryImpl @Inject constructor() : ExplainerButtonProviderFactory {
    override fun createExplainerButtonProvider(state: ExplainerState): ExplainerButtonProvider {
        // Each call returns a new provider that keeps the state it was given.
        return ExplainerButtonProviderImpl(state)
    }
}
