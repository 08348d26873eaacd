/*
 * Turns each upstream value into the Saved Homes CTA button state and passes it on to the
 * downstream collector, one output for every input. Loading shows a loading button, while loaded
 * or refreshing invite data picks the first-invite, resend or hidden button.
 */
package com.galvedex.android.save.homes.invite.row.impl.viewmodel

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.invitation.InviteStatus
import com.galvedex.android.save.homes.invite.row.state.SavedHomesYourSavesCtaButtonState
import kotlinx.coroutines.flow.FlowCollector

internal class SavedHomesYourSavesCtaCollector<T>(
    private val downstream: FlowCollector<SavedHomesYourSavesCtaButtonState>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value reaching this collector must be a StreamState, because the cast throws for
        // anything else.
        val streamState = value as StreamState<*>
        val state = when (streamState) {
            is StreamState.Loading -> SavedHomesYourSavesCtaButtonState.Loading
            is StreamState.Data, is StreamState.Refreshing -> {
                // Refreshing shares the Data branch, so the last known invite status still drives
                // the button during a refresh. A Pending status passes its expirationDate into
                // ReSendInvite.
                when (val domain = streamState.data) {
                    is InviteStatus.None -> SavedHomesYourSavesCtaButtonState.FirstInvite
                    is InviteStatus.Pending -> SavedHomesYourSavesCtaButtonState.ReSendInvite(
                        domain.expirationDate
                    )

                    else -> SavedHomesYourSavesCtaButtonState.Hidden
                }
            }

            else -> SavedHomesYourSavesCtaButtonState.Hidden
        }
        downstream.emit(state)
    }
}
