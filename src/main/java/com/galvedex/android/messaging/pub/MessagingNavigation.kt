package com.galvedex.android.messaging.pub

import android.content.Context
import androidx.compose.runtime.Composable
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.jvm.pub.NavigationCommand

/**
 * Interface which allows for navigation to messaging inbox
 */
interface MessagingNavigation {
  /**
   * Get the MessagingInbox to display in composition.
   *
   * @param entryPoint the entry point of the messaging inbox.
   * @param conversationId the conversation id to open.
   */
  @Composable
  fun MessagingInbox(
    entryPoint: MessagingEntryPoint?,
    conversationId: String?,
    onClick: () -> Unit
  )

  /**
   * Navigate to messaging inbox or a conversation within it.
   *
   * @param conversationId the conversation id to open.
   */
  fun navigateToMessaging(context: Context, conversationId: String?)

  /**
   * The messaging entry point shown at [entryPoint]: the message icon with the unread count.
   * A tap calls [onMessagingEntryPointClicked].
   */
  @Composable
  fun EntryPoint(
    entryPoint: MessagingEntryPoint,
    onMessagingEntryPointClicked: () -> Unit
  )

  /**
   * The command that opens the messaging inbox, entered from [entryPoint].
   */
  fun getMessagingActivityNavigationCommand(entryPoint: MessagingEntryPoint): NavigationCommand
}
