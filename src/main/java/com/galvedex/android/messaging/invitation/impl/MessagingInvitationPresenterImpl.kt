/*
 * Provides the app-wide implementation of MessagingInvitationPresenter, bound through Anvil into
 * AppScope so that callers depend only on the public interface. Each entry point passes its
 * arguments unchanged to a composable in the ui package. The public API stays separate from the UI
 * that renders it.
 */
package com.galvedex.android.messaging.invitation.impl

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.invitation.impl.ui.MessagingInvitationEmptyInboxItem
import com.galvedex.android.messaging.invitation.impl.ui.MessagingInvitationInboxItem
import com.galvedex.android.messaging.invitation.pub.MessagingInvitationPresenter
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MessagingInvitationPresenterImpl @Inject constructor() : MessagingInvitationPresenter {
    @Composable
    override fun MessagingInvitationInboxItemEntryPoint(
        modifier: Modifier,
        coshopperStatus: CoshopperStatus
    ) {
        MessagingInvitationInboxItem(modifier, coshopperStatus)
    }

    /**
     * The lint suppression covers the fallbackContent composable lambda parameter, whose name
     * falls outside the lint naming rule. It is passed through unchanged by name to
     * MessagingInvitationEmptyInboxItem.
     */
    @SuppressLint("ComposableLambdaParameterNaming")
    @Composable
    override fun MessagingInvitationEmptyInboxEntryPoint(
        modifier: Modifier,
        coshopperStatus: CoshopperStatus,
        fallbackContent: @Composable () -> Unit
    ) {
        MessagingInvitationEmptyInboxItem(
            modifier = modifier, coshopperStatus = coshopperStatus, fallbackContent = fallbackContent
        )
    }
}
