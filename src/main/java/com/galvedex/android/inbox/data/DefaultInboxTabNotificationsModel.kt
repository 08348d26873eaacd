/*
 * The inbox tab badge count: the gleam counts of the inbox's visible sub-tabs added up, taken from
 * the inbox tab repository each time its sub-tabs change (0 while they load).
 */
package com.galvedex.android.inbox.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.inbox.InboxTabNotificationsModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Anvil binds this class as the app-scoped implementation of InboxTabNotificationsModel, so the
 * tab badges read the inbox count from it.
 */
@ContributesBinding(scope = AppScope::class, boundType = InboxTabNotificationsModel::class)
class DefaultInboxTabNotificationsModel @Inject constructor(
    private val repository: InboxTabRepository,
) : InboxTabNotificationsModel {

    override val notificationsCount: Flow<Int> = flow {
        repository.repositoryTabStateStream.collect(GleamCountCollector(this))
    }
}
