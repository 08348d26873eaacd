/*
 * Checked exception that carries the id of an item that cannot be claimed. getMappableItemId
 * returns the id given to the constructor, which also formats it into the message.
 */
package com.galvedex.android.ui.base.exception;

import com.galvedex.android.ui.base.mappable.MappableItemID;

public class PropertyCannotBeClaimedException extends Exception {
    private MappableItemID mMappableItemId;

    public PropertyCannotBeClaimedException(MappableItemID id) {
        super(" Property with id: " + id + " cannot be claimed.");
        mMappableItemId = id;
    }

    public MappableItemID getMappableItemId() {
        return mMappableItemId;
    }
}
