/*
 * Models the review screen's states, where Content holds the entered identity and residence data
 * plus section progress. Error wraps one of the review error kinds.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentResidence
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

sealed class IdentityVerificationReviewState {
    object Init : IdentityVerificationReviewState()

    object Loading : IdentityVerificationReviewState()

    data class Content(
        val isIPAddressOutsideUS: Boolean,
        val firstName: String,
        val middleName: String,
        val lastName: String,
        val phoneNumber: String,
        val currentResident: CurrentResidence?,
        val sectionProgress: SectionProgressState,
    ) : IdentityVerificationReviewState() {
        /**
         * A null residence or null address collapses to an empty string, so views never see null.
         * For example, `currentResident = null` gives `street == ""`.
         */
        val street: String by lazy { currentResident?.address?.street.orEmpty() }
        val city: String by lazy { currentResident?.address?.city.orEmpty() }
        val state: String by lazy { currentResident?.address?.state.orEmpty() }
        val zipCode: String by lazy { currentResident?.address?.zip.orEmpty() }

        /**
         * This is computed at construction, which forces the four lazy address fields at once. A
         * blank or whitespace-only field, such as a missing residence, makes it false, and
         * middleName is not checked.
         */
        val isAllSet: Boolean =
            firstName.isNotBlank() && lastName.isNotBlank() && phoneNumber.isNotBlank() &&
                street.isNotBlank() && city.isNotBlank() && state.isNotBlank() && zipCode.isNotBlank()
    }

    data class Error(val type: IdentityVerificationReviewError) : IdentityVerificationReviewState()
}
