package com.galvedex.android.messaging.invitation.pub

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus

/**
 * The invitation entry points of the inbox: one among the conversations, and one in the empty
 * inbox, which shows [fallbackContent] when there is no invitation to offer.
 */
interface MessagingInvitationPresenter {
    @Composable
    fun MessagingInvitationInboxItemEntryPoint(modifier: Modifier, coshopperStatus: CoshopperStatus)

    @Composable
    fun MessagingInvitationEmptyInboxEntryPoint(
        modifier: Modifier,
        coshopperStatus: CoshopperStatus,
        fallbackContent: @Composable () -> Unit,
    )
}
