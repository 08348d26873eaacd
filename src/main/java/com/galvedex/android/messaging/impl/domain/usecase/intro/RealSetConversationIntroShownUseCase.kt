/*
 * Records that the intro for a given conversation has been shown to the current user, by setting a
 * flag to true in the messaging data store and returning the outcome as a Result through
 * suspendRunCatching.
 */
package com.galvedex.android.messaging.impl.domain.usecase.intro

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.pub.model.ConversationId

internal class RealSetConversationIntroShownUseCase(
  private val messagingDataStore: MessagingDataStore,
  private val currentUserProvider: CurrentUserProvider,
) : ResultUseCase<ConversationId, Unit> {

  override suspend fun invoke(input: ConversationId): Result<Unit> = suspendRunCatching {
    // The flag is looked up by both user and conversation, so each user has a separate flag for
    // each conversation's intro.
    val userId = currentUserProvider.userId
    messagingDataStore.getConversationIntroShown(userId, input).setValue(true)
  }
}
