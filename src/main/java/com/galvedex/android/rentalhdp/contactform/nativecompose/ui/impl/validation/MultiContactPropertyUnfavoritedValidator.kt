/*
 * Turns a multi-contact unfavorite event into a validation result and also asks the favorite-home
 * manager to remove that property from favorites. validate emits a result carrying the event's id
 * first. Only then does it call unsaveHome, which passes the id and activity to removeFavoriteHome
 * with a callback that does nothing. The whole flow body runs on the IO dispatcher from the
 * injected provider.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID

import com.galvedex.android.data.FavoriteType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Contributed to the app-scoped multibinding, keyed by the MultiContactPropertyUnfavorited event
 * class.
 */
@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.MultiContactPropertyUnfavorited::class)
class MultiContactPropertyUnfavoritedValidator @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
) : RentalContactFormInputTypeValidator {
    /**
     * Each collection emits exactly one result, and for a matching event it also issues a removal
     * request, so collecting the same flow twice requests the removal twice.
     */
    override fun validate(
        event: RentalContactFormInputEvent,
    ): Flow<RentalContactFormValidationResult> = flow {
        when (event) {
            is RentalContactFormInputEvent.MultiContactPropertyUnfavorited -> {
                // The result is emitted before removal is requested, so it never depends on
                // whether the API call succeeds.
                emit(
                    RentalContactFormValidationResult.MultiContactUnfavoriteResult(event.id),
                )
                unsaveHome(
                    event.id,
                    event.activity,
                )
            }
            else -> {
                // Any other event type yields Empty and leaves favorites untouched.
                emit(RentalContactFormValidationResult.Empty)
            }
        }
    }.flowOn(dispatcherProvider.io)

    private fun unsaveHome(
        id: MappableItemID,
        activity: FragmentActivity,
    ) {
        // Both callback methods are empty, so neither the start nor the end of the call, nor its
        // response, reaches this validator.
        favoriteHomeManagerInterface.removeFavoriteHome(
            id,
            activity,
            object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                override fun onApiCallStart(
                    input: FavoritePropertyApi.FavoritePropertyApiInput?,
                ) {
                    // NA
                }

                override fun onApiCallEnd(
                    input: FavoritePropertyApi.FavoritePropertyApiInput?,
                    response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?,
                ) {
                    // NA
                }
            },
        )
    }
}
