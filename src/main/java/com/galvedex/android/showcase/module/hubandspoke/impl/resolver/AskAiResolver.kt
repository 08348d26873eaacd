/*
 * Supplies the Ask AI hub module to the app-scope multibinding of showcase resolvers; unlike the
 * keyed resolvers, it carries no ShowcaseModuleKey. resolve does not read the property domain and
 * asks the factory for a module on each call.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.ai.module.enhancer.ui.askAi.AskAiHubModuleFactory
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(AppScope::class)
internal class AskAiResolver @Inject constructor(
    private val askAiHubModuleFactory: AskAiHubModuleFactory,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // The outcome depends only on what the factory returns, which is handed to toListOrNull.
        val askAiHubModuleImpl = askAiHubModuleFactory.create()
        return askAiHubModuleImpl.toListOrNull()
    }
}
