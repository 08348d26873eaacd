package com.galvedex.android.conversationalai.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.conversationalai.ConversationalAiLauncher
import javax.inject.Inject

/**
 * Opens the native assistant screen (NativeBethCopilotActivity), handing it the conversation to
 * resume under "conversationId".
 */
@ContributesBinding(AppScope::class)
class ConversationalAiLauncherImpl @Inject constructor() : ConversationalAiLauncher {
    override fun launch(context: Context, conversationId: String?) {
        // Named by class name: the activity is left out of the build (build/left-out.txt).
        context.startActivity(
            Intent().setClassName(context, "com.galvedex.android.conversationalai.impl.ui.NativeBethCopilotActivity")
                .putExtra("conversationId", conversationId),
        )
    }
}
