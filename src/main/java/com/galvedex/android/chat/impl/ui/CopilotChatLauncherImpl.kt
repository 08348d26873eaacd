/*
 * Opens the fullscreen Copilot chat activity on request, but only after checking the experiment
 * inside the app-wide coroutine scope. As a result, launch returns at once, and the activity
 * starts later or not at all.
 */
package com.galvedex.android.chat.impl.ui

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.chat.ui.CopilotChatLauncher
import com.galvedex.android.copilot.chat.CopilotChatExperimentationUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
class CopilotChatLauncherImpl @Inject constructor(
    private val appCoroutineScope: CoroutineScope,
    private val copilotChatExperimentationUseCase: CopilotChatExperimentationUseCase
) : CopilotChatLauncher {

    /**
     * A null initialPrompt leaves the initial_prompt extra off the intent entirely, so the
     * activity sees no key rather than a null value.
     */
    override fun launch(launchContext: Context, initialPrompt: String?) {
        appCoroutineScope.launch {
            // The chat screen only opens when the experiment enables it.
            if (copilotChatExperimentationUseCase.isCopilotChatEnabled()) {
                Intent(launchContext, FullscreenCopilotChatActivity::class.java).apply {
                    if (initialPrompt != null) {
                        putExtra("initial_prompt", initialPrompt)
                    }
                }.run {
                    launchContext.startActivity(this)
                }
            }
        }
    }
}
