package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.response.Address
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentResidence
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType

data class IDVInfo(
    val isNonUSIPAddress: Boolean,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val currentResident: CurrentResidence?
) {
    // add lazy to only get value once it has been accessed and cache it for future use
    val street: String by lazy { currentResident?.address?.street ?: "" }
    val city: String by lazy { currentResident?.address?.city ?: "" }
    val state: String by lazy { currentResident?.address?.state ?: "" }
    val zipCode: String by lazy { currentResident?.address?.zip ?: "" }

    /**
     * Evaluated once at construction, so the lazy address fields are read at once. It must stay
     * below them, since their delegates are created in declaration order. Middle name is not
     * required.
     */
    val isAllSet =
        !firstName.isNullOrBlank() &&
            !lastName.isNullOrBlank() &&
            !phoneNumber.isNullOrBlank() &&
            street.isNotBlank() &&
            city.isNotBlank() &&
            state.isNotBlank() &&
            zipCode.isNotBlank()

    fun updateAddress(
        street: String,
        city: String,
        state: String,
        zipCode: String,
        type: ResidenceType = ResidenceType.RENT
    ): IDVInfo {
        // Without a current residence, start from an empty one of the given type
        val residence = currentResident ?: CurrentResidence(null, type, null, null, null, null)
        // Address takes city, state, zip, street in that order. An existing residence keeps its
        // own type; the type argument applies only when there is none.
        return copy(currentResident = residence.copy(address = Address(city, state, zipCode, street)))
    }
}
