/*
 * Copies the domain's button fields into a ContactButtonState and pairs it with the injected
 * ContactButtonProvider; Anvil binds this class as the app-scoped EnhancedPlusCtaStateBuilder.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class EnhancedPlusCtaStateBuilderImpl @Inject constructor(
    private val contactButtonProvider: ContactButtonProvider
) : EnhancedPlusCtaStateBuilder {

    override fun build(
        domain: EnhancedPlusCtaDomain,
        mappableItemId: MappableItemID?
    ): EnhancedPlusCtaState {
        // Domain fields pass through unchanged, outlined is always false, and a null
        // mappableItemId from the caller stays null.
        val contactButtonState = ContactButtonState(
            text = domain.buttonText,
            iconResId = domain.trailingIconResId,
            enabled = domain.buttonEnabled,
            inProgress = domain.buttonInProgress,
            outlined = false,
            mappableItemId = mappableItemId,
            hasPhoneNumber = domain.hasPhoneNumber,
            startTimer = domain.startTimer
        )

        // Every state this builder returns carries the same provider instance.
        return EnhancedPlusCtaState(
            contactButtonState = contactButtonState,
            enhancedPlusCtaProvider = contactButtonProvider
        )
    }
}
