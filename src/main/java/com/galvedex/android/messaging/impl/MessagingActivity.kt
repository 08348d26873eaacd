/*
 * Hosts the messaging screen in an activity. onCreate injects its fields, reads a conversation id
 * and an entry point from the launching intent, and renders either one conversation or the inbox
 * through MessagingNavigation. createIntent writes the extras that getConversationId and
 * getEntryPoint read back, so the keys on both sides must match. Navigation commands from
 * NavigationManager get their handler once the content enters composition.
 */
package com.galvedex.android.messaging.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.android.pub.setupNavigationCommandsHandler
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class MessagingActivity : AppCompatActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var messagingNavigation: MessagingNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that both lateinit fields are set before super.onCreate or
        // setContent can read them. Reading one unset throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        // The extras are read once, when the activity is created, and the composition captures
        // these values.
        val messagingEntryPoint = getEntryPoint(intent)
        val conversationId = getConversationId(intent)

        setContent {
            ConstellationThemedSurface {
                Messaging(
                    conversationId = conversationId,
                    entryPoint = messagingEntryPoint,
                    onBack = remember(this@MessagingActivity) { this@MessagingActivity::finish },
                )
                // A Unit key makes the effect run once when it enters composition, not on every
                // recomposition.
                LaunchedEffect(Unit) {
                    this@MessagingActivity.setupNavigationCommandsHandler(navigationManager, null)
                }
            }
        }
    }

    @Composable
    fun Messaging(
        conversationId: String?,
        entryPoint: MessagingEntryPoint?,
        onBack: () -> Unit,
    ) {
        // A non-null id opens that conversation, for example an intent made with "abc" shows
        // conversation "abc", and a null id shows the inbox. The entry point, possibly null, is
        // passed on.
        messagingNavigation.MessagingInbox(
            entryPoint = entryPoint,
            conversationId = conversationId,
            onClick = onBack,
        )
    }

    companion object {
        private const val CONVERSATION_ID_KEY = "CONVERSATION_ID_KEY"

        /**
         * The entry point is stored by its enum name under the key "MessagingEntryPoint", the
         * enum's simple name. A null conversationId is still put and later reads back as null.
         */
        fun createIntent(
            context: Context,
            conversationId: String?,
            entryPoint: MessagingEntryPoint,
        ): Intent =
            Intent(context, MessagingActivity::class.java)
                .putExtra(CONVERSATION_ID_KEY, conversationId)
                .putExtra(
                    MessagingEntryPoint::class.simpleName,
                    entryPoint.name,
                )
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    private fun getConversationId(intent: Intent): String? {
        return intent.getStringExtra(CONVERSATION_ID_KEY)
    }

    private fun getEntryPoint(intent: Intent): MessagingEntryPoint? {
        // A missing extra gives null. A string that is not a constant name makes valueOf throw
        // IllegalArgumentException.
        return intent.getStringExtra(MessagingEntryPoint::class.simpleName)?.let {
            MessagingEntryPoint.valueOf(it)
        }
    }
}
