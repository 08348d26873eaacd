/*
 * Opens the rental messages activity on top of whichever activity is in the foreground. The
 * conversation id and listing alias are passed as intent extras, and "conversation_id" is the same
 * key the deep link handler uses.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
@StabilityInferred(parameters = 0)
public class RentalMessagesActivityLaunchableImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
) : RentalMessagesActivityLaunchable {
    override fun launch(
        conversationId: String?,
        listingAlias: String?,
    ) {
        activityProvider.useForegroundActivity { activity ->
            activity?.let {
                val intent =
                    Intent(it, RentalMessagesActivityV2::class.java).apply {
                        // Null arguments are still written as extras, so the receiving screen must
                        // handle absent values.
                        putExtra("conversation_id", conversationId)
                        putExtra("listing_alias", listingAlias)
                    }
                it.startActivity(intent)
            }
        }
    }
}
