package com.galvedex.android.property.condition.impl.ui.items.markcondition.state

import com.galvedex.android.anvil.SingleInTangleViewModel
import com.galvedex.android.property.condition.impl.data.response.PropertyItem
import javax.inject.Inject

/**
 * The item the mark-condition sheet shows, as last loaded: its id and the version a change is made
 * against. Set by MarkConditionStateBuilder when the item loads; read by the view model and its
 * upload and image helpers, which share one instance per view model (its Tangle subcomponent's scope).
 */
@SingleInTangleViewModel
class ItemIdProvider @Inject constructor() {
    private var itemId: Long? = null
    private var itemVersionId: Long? = null

    fun initialize(item: PropertyItem) {
        itemId = item.itemId
        itemVersionId = item.latestVersion?.itemVersionId
    }

    fun getItemId(): Long = checkNotNull(itemId) { "No item loaded" }

    fun getItemVersionId(): Long = checkNotNull(itemVersionId) { "No item version loaded" }
}
