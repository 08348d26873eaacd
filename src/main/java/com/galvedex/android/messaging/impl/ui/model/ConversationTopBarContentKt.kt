/*
 * Works out what tapping the top bar title does. It takes a profile URL from the header's
 * participant configuration and wraps it in a navigation action, or returns None when there is no
 * URL.
 */
@file:JvmName("ConversationTopBarContentKt")

package com.galvedex.android.messaging.impl.ui.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents
import com.galvedex.android.messaging.pub.model.agent

val ConversationTopBarContent.titleClickAction: TitleClickAction
    get() {
        val profileUrl = when (this) {
            is ConversationTopBarContent.LegacyParticipantHeader -> {
                participantConfig.agent.profileUrl
            }
            is ConversationTopBarContent.StandardHeader -> {
                participantConfig.other.profileUrl
            }
            is ConversationTopBarContent.GroupHeader -> {
                // If agent() finds no agent among the group participants, the URL is null.
                participantConfig.participants.agent()?.profileUrl
            }
            ConversationTopBarContent.Loading,
            ConversationTopBarContent.None -> {
                null
            }
        }

        // Only a non-null URL navigates, outside the in-app browser and tagged with the
        // view-profile click analytics.
        return profileUrl?.let {
            TitleClickAction.Navigate(
                action = ZgIlluminateHubNavAction.Url(
                    showAbad = false,
                    analyticsTag = null,
                    useInAppBrowser = false,
                    ctaUrl = it,
                    analytics = MessagingAnalyticsEvents.Interaction.ViewProfileClick.analytics
                )
            )
        } ?: TitleClickAction.None
    }
