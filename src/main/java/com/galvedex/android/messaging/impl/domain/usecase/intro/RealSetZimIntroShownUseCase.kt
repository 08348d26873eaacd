/*
 * Marks the Zim intro as shown for the current user by writing true to a per-user flag in the
 * messaging data store and returning the outcome as a Result.
 */
package com.galvedex.android.messaging.impl.domain.usecase.intro

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider

internal class RealSetZimIntroShownUseCase(
  private val messagingDataStore: MessagingDataStore,
  private val currentUserProvider: CurrentUserProvider,
) : ResultUseCase<Unit, Unit> {

  /**
   * The input is Unit because the flag's only key, the user id, comes from the provider.
   */
  override suspend fun invoke(input: Unit): Result<Unit> = suspendRunCatching {
    val userId = currentUserProvider.userId
    messagingDataStore.getZimIntroShown(userId).setValue(true)
  }
}
