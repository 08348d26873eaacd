package com.galvedex.android.renterhub.impl.domain.usecase

import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import kotlinx.coroutines.flow.Flow

/**
 * Archives or restores the conversation of a contacted listing; on success the screen is asked to
 * refresh through [sendEvent].
 */
interface ArchiveConversationUseCase {
    fun archiveConversation(listingAlias: String, sendEvent: (event: ContactedRentalsViewEvent) -> Unit): Flow<Result>

    fun unArchiveConversation(listingAlias: String, sendEvent: (event: ContactedRentalsViewEvent) -> Unit): Flow<Result>

    sealed interface Result {
        data class Archived(val listingAlias: String) : Result

        data class Unarchived(val listingAlias: String) : Result

        data object Error : Result

        data object NetworkError : Result
    }
}
