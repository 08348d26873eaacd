/*
 * Maps a multi-contact card selection event to a selection result carrying the card's index and
 * checked state, and maps any other event to Empty.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keyed by MultiContactCardSelected in the app-scoped multibinding, and it needs no dependencies.
 */
@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.MultiContactCardSelected::class)
class MultiContactSelectValidator @Inject constructor() : RentalContactFormInputTypeValidator {
    /**
     * There is no flowOn here, so the single emission runs in the collector's context, and each
     * collection emits exactly one result.
     */
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        when (event) {
            is RentalContactFormInputEvent.MultiContactCardSelected -> {
                emit(
                    RentalContactFormValidationResult.MultiContactSelectResult(
                        event.index,
                        event.isChecked,
                    ),
                )
            }

            else -> {
                emit(RentalContactFormValidationResult.Empty)
            }
        }
    }
}
