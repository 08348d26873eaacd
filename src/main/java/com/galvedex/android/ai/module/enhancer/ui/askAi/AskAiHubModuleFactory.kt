package com.galvedex.android.ai.module.enhancer.ui.askAi

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Creates the Ask AI hub module; null when the page shows none.
 */
interface AskAiHubModuleFactory {
    fun create(): HdpModuleType?
}
