package com.galvedex.android.messaging.impl.domain.gatekeeper.validator

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryContext
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.EntryOutcome
import com.galvedex.android.messaging.impl.domain.gatekeeper.model.PreEntryContent
import com.galvedex.android.messaging.impl.domain.usecase.intro.IntroEligibilityInput
import com.galvedex.android.messaging.impl.domain.usecase.intro.IntroEligibilityResult
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.conversationIdOrNull
import com.galvedex.android.messaging.impl.util.awaitData
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * Validator that checks if intro cards should be shown before entering the user's intended destination.
 *
 * ## Validation Logic
 *
 * 1. Check if intro has already been shown (via DataStore flag)
 * 2. Await the current conversation map from the repository
 * 3. Call the intro eligibility use case with the intended entry and conversation data
 * 4. If intros should be shown, intercept with the intro sequence and the determined destination
 *
 * Any failure results in a pass through.
 *
 * ## Destination Mapping
 *
 * If the intro sequence references a conversation, inbox destinations are mapped to the
 * matching conversation destination; otherwise the original destination is kept.
 */
@ContributesMultibinding(AppScope::class)
class IntroCardValidator @Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val checkIntroEligibility: ResultUseCase<@JvmSuppressWildcards IntroEligibilityInput, @JvmSuppressWildcards IntroEligibilityResult>,
    private val messagingDataStore: MessagingDataStore,
) : EntryValidator {
    override val priority: ValidatorPriority = ValidatorPriority.USER_EXPERIENCE

    /**
     * suspendRunCatching wraps every step, and getOrElse turns any thrown failure into
     * passThrough(), so a failing check lets the user into the destination instead of blocking
     * entry.
     */
    override suspend fun validate(context: EntryContext): ValidatorResult =
        suspendRunCatching {
            // 1. Check if we've already shown intro cards
            val messagingStoreFlags = messagingDataStore.getZimIntroShown(context.userId)
            // first() reads only the current flag value and stops collecting, so a later change to
            // the flag does not re-run this validation.
            val isZimIntroShown = messagingStoreFlags.flow.first()

            // The flag is compared with true, so a null flag (never written) counts as not shown
            // and eligibility is still checked.
            if (isZimIntroShown == true) {
                return@suspendRunCatching passThrough()
            }

            // 2. Get current conversation data from repository
            val messagingRepoModel = messagingRepository.conversationMapStream.awaitData()

            // Without a conversation map, eligibility cannot be judged, so entry continues without
            // intro cards.
            if (messagingRepoModel == null) {
                // No data available - pass through
                return@suspendRunCatching passThrough()
            }

            // 3. Check intro eligibility using the use case
            val eligibilityResult =
                checkIntroEligibility(
                    IntroEligibilityInput(
                        destination = context.destination,
                        conversationMap = messagingRepoModel,
                        userId = context.userId,
                    ),
                ).getOrNull()

            // getOrNull() maps a failed use-case result to null, which takes the same pass-through
            // branch as NotApplicable and NoIntrosToShow.
            when (eligibilityResult) {
                is IntroEligibilityResult.ShowIntros -> {
                    // Determine final destination based on intro cards shown
                    val finalDestination =
                        determineFinalDestination(
                            originalDestination = context.destination,
                            introSequence = eligibilityResult.sequence,
                        )

                    // The sequence is passed on unchanged. Only the destination used after the
                    // cards can differ from the requested one.
                    intercept(
                        EntryOutcome.ShowPreEntryContent(
                            content = PreEntryContent.IntroCards(eligibilityResult.sequence),
                            finalDestination = finalDestination,
                        ),
                    )
                }

                IntroEligibilityResult.NotApplicable,
                IntroEligibilityResult.NoIntrosToShow,
                null,
                -> {
                    passThrough()
                }
            }
        }.getOrElse {
            // On error, pass through
            passThrough()
        }

    /**
     * Determine the final destination based on the intro cards shown:
     * - ZimInboxOnInboxTab with a conversation reference → ZimConversationOnInboxTab
     * - Inbox with a conversation reference → Conversation
     * - Otherwise → original destination
     */
    private fun determineFinalDestination(
        originalDestination: MessagingDestination,
        introSequence: IntroSequence,
    ): MessagingDestination {
        // Check if intro sequence contains a conversation reference
        val conversationId = introSequence.conversationIdOrNull

        // Only the two inbox destinations are redirected. Any other destination is kept even when
        // the sequence names a conversation.
        return if (conversationId != null) {
            when (originalDestination) {
                is MessagingDestination.ZimInboxOnInboxTab -> MessagingDestination.ZimConversationOnInboxTab(conversationId)

                is MessagingDestination.Inbox -> MessagingDestination.Conversation(conversationId)

                else -> originalDestination
            }
        } else {
            // No conversation reference - use original destination
            originalDestination
        }
    }
}
