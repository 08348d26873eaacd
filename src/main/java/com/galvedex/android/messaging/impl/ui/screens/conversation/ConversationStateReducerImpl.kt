/*
 * Turns the stream state of one conversation into the UI state for the conversation screen.
 * `reduce` checks in a fixed order: loading first, then full errors (permission denied becomes an
 * auth hint, anything else a refreshable error), then missing data. Only after those checks does
 * it build the top bar, the paging state, the item list and the formatted dates into a content
 * state. The refresh, next-page and scroll callbacks pass straight through into the returned
 * state, so the UI reports actions back to the caller without this class keeping any state of its
 * own.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.network.ZgIlluminatePartialResponseException
import com.galvedex.android.messaging.impl.domain.formatters.DateFormatterService
import com.galvedex.android.messaging.impl.telemetry.MessagingScreen
import com.galvedex.android.messaging.impl.ui.model.ConversationTopBarContent
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.model.state.PagingState
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintModel
import com.galvedex.android.messaging.pub.featureflag.ZimIntroCardFeature
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.isValid
import com.galvedex.android.time.TimeProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the AppScope `ConversationStateReducer`; its three dependencies come
 * in through the injected constructor.
 */
@ContributesBinding(AppScope::class)
class ConversationStateReducerImpl @Inject constructor(
    private val dateFormatterService: DateFormatterService,
    private val timeProvider: TimeProvider,
    private val zimIntroCardFeature: ZimIntroCardFeature,
) : ConversationStateReducer {
    override suspend fun reduce(
        conversationId: String,
        conversationState: StreamState<ConversationModel>,
        fastScrollChipState: FastScrollChipState,
        onRefresh: () -> Unit,
        onNextPage: (MessageCursor) -> Unit,
        onScrollStateChanged: (ScrollState) -> Unit
    ): ConversationUiState {
        // `Loading` is compared with `==`, so it is matched as one value rather than by type, and
        // it wins over every later check.
        if (conversationState == StreamState.Loading) {
            return ConversationUiState.Loading(ConversationTopBarContent.Loading)
        }

        // Only a full error stops here; a partial error falls through and can still render its
        // data with a paging error.
        if (conversationState is StreamState.Error.Full) {
            val exception = conversationState.error.cause
            // For a permission-denied cause, the exception message is used as the redacted email,
            // and a blank message becomes null; the top bar stays in its loading form.
            if (exception is ZgIlluminatePartialResponseException.ZimPermissionDeniedException) {
                return ConversationUiState.AuthHintRequired(
                    AuthHintModel(
                        conversationId = ConversationId(conversationId),
                        redactedEmail = exception.message.takeUnless { it.isBlank() },
                        screen = MessagingScreen.CONVERSATION,
                    ),
                    ConversationTopBarContent.Loading
                )
            } else {
                return ConversationUiState.Error(onRefresh, ConversationTopBarContent.None)
            }
        }

        // Any remaining state without data, such as a partial error whose data is null, also shows
        // the refreshable error.
        val conversation = conversationState.data ?: run {
            return ConversationUiState.Error(onRefresh, ConversationTopBarContent.None)
        }

        val topBarContent = conversation.participantConfig.getTopBarContentFrom()
        val pagingState = createPagingState(conversation, conversationState, onNextPage)
        // The feature flag is read on every reduce, so a change shows up on the next emission.
        val isZimIntroCardEnabled = zimIntroCardFeature.isEnabled()
        // The item list gets the paging state built just above, the conversation header and the
        // current zone id from the time provider.
        val conversationItems = createConversationItemList(
            conversation,
            pagingState,
            conversation.header,
            timeProvider.currentZoneId(),
            isZimIntroCardEnabled
        )

        // The dates are formatted over the message map's values, in that map's iteration order.
        val formattedDates = dateFormatterService.formatConversationDates(conversation, conversation.messages.values.toList())

        return ConversationUiState.Content(
            conversation = conversation,
            conversationItemList = conversationItems,
            formattedDates = formattedDates,
            fastScrollChipState = fastScrollChipState,
            topBarContent = topBarContent,
            onScrollStateChange = onScrollStateChanged,
        )
    }

    /**
     * The `when` is an expression with no `else` branch, so it has to cover every
     * `ParticipantConfiguration` subtype, and a new subtype needs a branch here.
     */
    private fun ParticipantConfiguration.getTopBarContentFrom(): ConversationTopBarContent {
        return when (this) {
            is ParticipantConfiguration.Enhanced.Group -> ConversationTopBarContent.GroupHeader(this)
            is ParticipantConfiguration.Enhanced.Standard -> ConversationTopBarContent.StandardHeader(this)
            is ParticipantConfiguration.Legacy -> ConversationTopBarContent.LegacyParticipantHeader(this)
        }
    }

    private fun createPagingState(
        conversation: ConversationModel,
        conversationState: StreamState<ConversationModel>,
        onNextPage: (MessageCursor) -> Unit
    ): PagingState {
        // An invalid cursor means no paging UI at all and no retry callback.
        if (!conversation.cursor.isValid()) {
            // state in which we don't support further paging
            return PagingState.None
        }
        // The retry lambda reads `conversation.cursor` when it runs and calls `onNextPage` only if
        // that cursor is non-null.
        val onRetryNext: () -> Unit = {
            conversation.cursor?.let { onNextPage(it) }
        }
        // Only a partial error of type `PaginationError` counts as a paging failure; other partial
        // errors leave paging idle.
        val cursorError = conversationState is StreamState.Error.Partial &&
            conversationState.error is StreamState.ErrorType.PaginationError
        // Paginating takes precedence over the error check, and Idle gets the same callback as
        // Error, so both request the next page with the current cursor.
        return when {
            conversationState is StreamState.Paginating -> PagingState.Loading
            cursorError -> PagingState.Error(onRetryNext)
            else -> PagingState.Idle(onRetryNext)
        }
    }
}
