/*
 * Gives media presenters shared defaults: no-op binding and attach hooks, no deletion, and a
 * Parcelable contents mask of 0.
 */
package com.galvedex.android.re.ui.propertydetails

import com.galvedex.android.ui.base.mappable.MappableItemID

abstract class BaseMediaPresenter : MediaPresenter {

    override fun onViewAttachedToWindow(viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase) {
    }

    /**
     * The id comes from the presenter type alone, so two presenters of the same type share an id.
     */
    override fun getId(): String {
        return type.name
    }

    override fun bindViewHolder(viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase, mediaPresenterContainer: MediaPresenterContainer, mappableItemID: MappableItemID) {
    }

    override fun canBeDeleted(): Boolean {
        return false
    }

    override fun describeContents(): Int {
        return 0
    }
}
