package com.galvedex.android.ai.module.enhancer.ui

import com.galvedex.android.ai.module.enhancer.domain.InlinePrompt

/**
 * The inline prompts registered for the page's modules, looked up by module name.
 */
interface InlinePromptsRepository {
    /** The prompt registered under [moduleName], or null when the module has none. */
    fun getPromptsForModule(moduleName: String?): InlinePrompt?
}
