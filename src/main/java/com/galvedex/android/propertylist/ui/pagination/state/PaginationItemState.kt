package com.galvedex.android.propertylist.ui.pagination.state

/**
 * State of the item that moves the results to the previous or next page. [page] is the current
 * page of [maxPages]; [rotation] is the angle of the item's arrow icon.
 */
data class PaginationItemState(
    val direction: PaginationDirection = PaginationDirection.NEXT,
    val page: Int = 1,
    val maxPages: Int = 1,
    val isEnabled: Boolean = false,
    val rotation: Float = 0f,
) {
    /**
     * The item is shown only while its page can be reached.
     */
    fun isVisible(): Boolean = isEnabled

    enum class PaginationDirection(val label: String) {
        PREVIOUS("previous"),
        NEXT("next"),
    }
}
