/*
 * Builds the contact-form prefill UI model from a user contact info result, joining first and last
 * name with buildFullName and passing the email through unchanged.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.mapper

import com.galvedex.android.listing.agent.shopping.domain.usecase.PrefillContactInfoUseCase
import com.galvedex.android.listing.agent.shopping.presentation.impl.utils.buildFullName
import com.galvedex.android.listing.agent.shopping.presentation.model.PrefillContactInfoUiModel

internal fun PrefillContactInfoUseCase.Result.UserContactInfo.mapToPrefillContactInfo(): PrefillContactInfoUiModel {
    return PrefillContactInfoUiModel(
        fullName = buildFullName(firstName, lastName),
        contactEmail = email,
    )
}
