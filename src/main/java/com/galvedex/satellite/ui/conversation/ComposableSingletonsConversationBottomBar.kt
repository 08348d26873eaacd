/*
 * Supplies the placeholder text for the message input and two previews of ConversationBottomBar
 * that differ only in their state. One preview takes its state from BottomBarStateTestFactory for
 * the current context. The other builds a MessageBottomBarState by hand: input enabled, not
 * loading, no attachments and upload progress 0.1. In both previews the send, plus and error
 * callbacks only show short toasts, so taps on the bar can be seen on screen.
 */
package com.galvedex.satellite.ui.conversation

import android.widget.Toast
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.satellite.R
import com.galvedex.satellite.model.BottomBarStateTestFactory

/**
 * Composable lambdas for the conversation bottom bar and its previews.
 */
object `ComposableSingletons$ConversationBottomBarKt` {
    /**
     * Runs once, the first time the object is accessed. It reports that access to ReaperInternal
     * with a fixed constant before the lambda fields are created.
     */
    init {
        ReaperInternal.logMethodEntry(3710253279336908789L)
    }

    /**
     * Placeholder text of the message input.
     */
    internal val `lambda$209594461`: @Composable (() -> Unit) =
        {
            Text(
                stringResource(R.string.write_a_message),
                style =
                    Constellation.textStyle.body.copy(
                        color = Constellation.color.text.linkDisabled,
                    ),
            )
        }

    /**
     * Preview of the bottom bar with the test factory state.
     */
    private val bottomBarPreview: @Composable (() -> Unit) =
        {
            Surface {
                // The context is read inside Surface, and all three toast callbacks below capture
                // it.
                val context = LocalContext.current
                // This preview's state comes entirely from the test factory, so what the bar shows
                // depends on that factory's output for this context.
                val bottomBarState =
                    BottomBarStateTestFactory.getBottomBarState(context)
                // The text passed to send is ignored, and the toast always shows the same fixed
                // message.
                val onSendCtaClicked: (String) -> Unit =
                    { text ->
                        Toast
                            .makeText(context, "Send CTA clicked", Toast.LENGTH_SHORT)
                            .show()
                    }
                val onPlusSignClicked = {
                    Toast
                        .makeText(context, "Plus sign clicked", Toast.LENGTH_SHORT)
                        .show()
                }
                // This handler is wired to onError below and shows whatever string the bar reports
                // through that callback.
                val onAttachmentsSelected: (String) -> Unit =
                    { text ->
                        Toast
                            .makeText(context, text, Toast.LENGTH_SHORT)
                            .show()
                    }
                // Plus takes no argument, while send and error each take a String, matching the
                // handler types declared above.
                ConversationBottomBar(
                    barState = bottomBarState,
                    onSend = onSendCtaClicked,
                    onPlus = onPlusSignClicked,
                    onError = onAttachmentsSelected,
                )
            }
        }

    /**
     * Preview of the bottom bar without selected attachments.
     */
    private val emptyBottomBarPreview: @Composable (() -> Unit) =
        {
            Surface {
                val context = LocalContext.current
                // An empty SnapshotStateList gives the bar no attachments in a list Compose can
                // observe. uploadProgress is 0.1f even though loading is false.
                val bottomBarState =
                    MessageBottomBarState(
                        inputEnabled = true,
                        loading = false,
                        attachments = SnapshotStateList(),
                        uploadProgress = 0.1f,
                    )
                val onSendCtaClicked: (String) -> Unit =
                    { text ->
                        Toast
                            .makeText(context, "Send CTA clicked", Toast.LENGTH_SHORT)
                            .show()
                    }
                val onPlusSignClicked = {
                    Toast
                        .makeText(context, "Plus sign clicked", Toast.LENGTH_SHORT)
                        .show()
                }
                // Same wiring as the factory-backed preview: the string reported through onError
                // is shown as-is.
                val onAttachmentsSelected: (String) -> Unit =
                    { text ->
                        Toast
                            .makeText(context, text, Toast.LENGTH_SHORT)
                            .show()
                    }
                ConversationBottomBar(
                    barState = bottomBarState,
                    onSend = onSendCtaClicked,
                    onPlus = onPlusSignClicked,
                    onError = onAttachmentsSelected,
                )
            }
        }
}
