/*
 * Handles a favorite tap on a multi-contact card. The flow first emits the favorited id as a
 * MultiContactFavoriteResult, then asks FavoriteHomeManagerInterface to save that home using the
 * event's activity. The whole flow body, including the save request, runs on the dispatcher from
 * dispatcherProvider.io. Any other event type yields a single Empty result and no save.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ContributesMultibinding(AppScope::class)
@RentalContactFormInputEventKey(RentalContactFormInputEvent.MultiContactPropertyFavorited::class)
class MultiContactPropertyFavoritedValidator @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface
) : RentalContactFormInputTypeValidator {
    override fun validate(event: RentalContactFormInputEvent): Flow<RentalContactFormValidationResult> = flow {
        val favoriteEvent = event as? RentalContactFormInputEvent.MultiContactPropertyFavorited

        if (favoriteEvent != null) {
            // The result is emitted before the save is requested. saveHome is called only after
            // emit returns, and the save's outcome is not reported through this flow.
            emit(
                RentalContactFormValidationResult.MultiContactFavoriteResult(favoriteEvent.id)
            )

            saveHome(favoriteEvent.id, favoriteEvent.activity)
        } else {
            emit(RentalContactFormValidationResult.Empty)
        }
    }.flowOn(dispatcherProvider.io)

    /**
     * Hands the id and activity to the favorite manager with a callback object whose two hooks
     * take no action.
     */
    private fun saveHome(
        id: MappableItemID,
        fragmentActivity: FragmentActivity,
    ) {
        favoriteHomeManagerInterface.saveFavoriteHome(
            id,
            fragmentActivity,
            object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {
                }

                override fun onApiCallEnd(
                    favoritePropertyApiInput: FavoritePropertyApi.FavoritePropertyApiInput?,
                    output: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?
                ) {
                }
            }
        )
    }
}
