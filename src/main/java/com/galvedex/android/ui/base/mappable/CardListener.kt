package com.galvedex.android.ui.base.mappable

/**
 * Receives the clicks on a map or list card. Only the card click and the favorite change are
 * required; the other callbacks do nothing unless overridden.
 */
interface CardListener {
    fun onCardClicked(item: MappableItem?)

    fun onHomeFavorited(item: MappableItem?)

    fun onAttendanceZoneButtonClicked(viewId: Int) {}

    fun onAttendanceZoneButtonClicked(schoolId: Int, schoolName: String) {}

    fun onFavoriteIconClicked(item: MappableItem?) {}

    fun onRemoveFavoriteIconClicked(item: MappableItem?) {}
}
