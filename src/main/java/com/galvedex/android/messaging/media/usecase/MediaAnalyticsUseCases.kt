/*
 * Turns media-picker interactions into analytics events and hands each one to
 * MessagingRepository.trackAnalyticsEvent, its only collaborator. Each public method builds one
 * event from MediaMessagingAnalyticsEvents.Interaction and passes along that event's analytics
 * value. Two methods also attach extra context: a conversation id, or the picked media. The class
 * keeps no state of its own, so its methods may be called in any order.
 */
package com.galvedex.android.messaging.media.usecase

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.media.analytics.MediaMessagingAnalyticsEvents
import com.galvedex.android.messaging.media.model.MediaUri
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.presentation.ui.model.MediaInput
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Inject
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Use cases for media-related analytics and telemetry.
 *
 * This use case is responsible for tracking analytics events related to conversation attachments,
 * such as button clicks, user interactions, and photo picker events. It provides a centralized
 * way to handle analytics tracking for the media messaging feature.
 */
class MediaAnalyticsUseCases
    @Inject constructor(
        private val messagingRepository: MessagingRepository,
    ) {
        // Reports each construction to ReaperInternal; the companion reports the same identifier
        // when it is initialized.
        init {
            ReaperInternal.logMethodEntry(-9029306273785574466L)
        }

        fun onTakeOrChoosePhoto(isSelectedPhoto: Boolean) {
            messagingRepository.trackAnalyticsEvent(
                MediaMessagingAnalyticsEvents.Interaction
                    .ConversationMediaTakeOrChoosePhotoClick(
                        isSelectedPhoto = isSelectedPhoto,
                    ).analytics,
            )
        }

        fun onCancelMediaButtonSheet() {
            messagingRepository.trackAnalyticsEvent(
                MediaMessagingAnalyticsEvents.Interaction.ConversationMediaCancelClick.analytics,
            )
        }

        // A null conversationId skips the ConversationId wrapping, so the event is tracked with a
        // null conversation argument; a non-null string is wrapped as is, with no check on its
        // content.
        fun onMediaPhotoIconClicked(conversationId: String? = null) {
            messagingRepository.trackAnalyticsEvent(
                MediaMessagingAnalyticsEvents.Interaction.ConversationMediaPhotoIconClick.analytics,
                conversationId?.let(::ConversationId),
            )
        }

        // The event flag is true whenever the list has items: for example, two inputs give true
        // and two attachments, while an empty list gives false and no attachments.
        fun onPhotoMediaAddedOrCancel(selectedMedia: List<MediaInput>) {
            messagingRepository.trackAnalyticsEvent(
                MediaMessagingAnalyticsEvents.Interaction
                    .PhotoPickerAddOrCancelClick(
                        selectedMedia.isNotEmpty(),
                    ).analytics,
                associatedAttachments =
                    *selectedMedia
                        .map {
                            // Each input becomes one attachment carrying its type and its uri
                            // wrapped as a local content uri; the spread then passes these
                            // attachments as separate vararg values, in list order.
                            SelectedMediaItem(
                                id = "",
                                mediaType = it.type,
                                uri = MediaUri.Local.Content(it.uri),
                            )
                        }.toTypedArray(),
            )
        }

        private companion object {
            init {
                ReaperInternal.logMethodEntry(-9029306273785574466L)
            }
        }
    }
