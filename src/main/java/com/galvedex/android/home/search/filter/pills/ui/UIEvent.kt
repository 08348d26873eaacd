/*
 * Lists the pill interactions the UI reports: three events that name a pill by id, plus two
 * singleton events with no payload.
 */
package com.galvedex.android.home.search.filter.pills.ui

import com.galvedex.android.home.search.filter.pills.GroupFilterType

sealed class UIEvent {

    data class ExpandPill(val id: String, val groupFilterType: GroupFilterType) : UIEvent()
    data class RemovePill(val id: String) : UIEvent()
    data class ViewedPill(val id: String) : UIEvent()

    object ViewedPills : UIEvent()
    object Scrolled : UIEvent()
}
