/*
 * Sealed set of states for the sensitive-info edit screen, from Init and Loading to Error or
 * Content.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

sealed class EditPIDSensitiveInfoState {
    object Init : EditPIDSensitiveInfoState()

    object Loading : EditPIDSensitiveInfoState()

    data class Error(private val type: EditPIDSensitiveInfoError) : EditPIDSensitiveInfoState()

    /**
     * Only isNonUSIPAddress and sectionProgressState are readable outside; the private name, phone
     * and address fields still count in equals, so Contents differing only there are unequal.
     */
    data class Content(
        val isNonUSIPAddress: Boolean,
        val sectionProgressState: SectionProgressState,
        private val firstName: String?,
        private val middleName: String?,
        private val lastName: String?,
        private val phoneNumber: String?,
        private val street: String?,
        private val city: String?,
        private val state: String?,
        private val zip: String?
    ) : EditPIDSensitiveInfoState()
}
