package com.galvedex.android.re.ui.homeslistscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import dagger.assisted.AssistedFactory

/**
 * A factory interface defining the method for creating
 * an instance of the [HomesMapListFavoriteUseCase] class.
 */
@AssistedFactory
interface HomesMapListFavoriteUseCaseFactory {
    /**
     * With the default null getter, every lookup goes to HomeUpdateManager. The tag sheet is
     * allowed unless a caller passes false.
     */
    fun create(
        fragmentActivity: FragmentActivity,
        mappableItemGetter: ((MappableItemID) -> MappableItem?)? = null,
        shouldShowTagSheet: Boolean = true,
        eventLocation: EventLocation
    ): HomesMapListFavoriteUseCase
}
