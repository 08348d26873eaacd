/*
 * Checked exception for an attempt to claim an item that is already claimed. It keeps the item's
 * id for handlers, and the message embeds the id's string form, which reads "null" when the id is
 * null.
 */
package com.galvedex.android.ui.base.exception;

import com.galvedex.android.ui.base.mappable.MappableItemID;

public class PropertyAlreadyClaimedException extends Exception {
    private MappableItemID mPropertyToBeClaimed;

    public PropertyAlreadyClaimedException(MappableItemID mappableItemID) {
        super("Mappable item: " + mappableItemID + " is already claimed");
        mPropertyToBeClaimed = mappableItemID;
    }

    public MappableItemID getMappableItemId() {
        return mPropertyToBeClaimed;
    }
}
