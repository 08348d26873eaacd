/*
 * Gives the app scope its AskAiHubModuleFactory. Each call to create builds a new AskAiHubModule,
 * and the result is never null.
 */
package com.galvedex.android.ai.module.enhancer.impl.ui.askAi

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ai.module.enhancer.ui.askAi.AskAiHubModuleFactory
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AskAiHubModuleFactoryImpl @Inject constructor() : AskAiHubModuleFactory {
    override fun create(): HdpModuleType = AskAiHubModule()
}
