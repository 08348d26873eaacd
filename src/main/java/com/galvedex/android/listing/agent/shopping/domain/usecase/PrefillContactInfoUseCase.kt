package com.galvedex.android.listing.agent.shopping.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Use case for fetching user contact information for pre-filling agent contact forms.
 */
interface PrefillContactInfoUseCase {

    /**
     * Retrieves user contact information for pre-filling agent contact forms.
     * @return A flow of [Result] representing the current user's contact information.
     */
    fun getPrefillContactInfo(): Flow<Result>

    /**
     * Represents the possible results of fetching user contact information for pre-filling agent contact forms.
     */
    sealed interface Result {
        /**
         * Indicates that there is no contact information available.
         */
        object Empty : Result

        /**
         * Represents user contact information with optional fields for first name, last name, and email.
         *
         * @property firstName User's first name (can be null).
         * @property lastName User's last name (can be null).
         * @property email User's email address (can be null).
         */
        data class UserContactInfo(val firstName: String?, val lastName: String?, val email: String?) : Result
    }
}
