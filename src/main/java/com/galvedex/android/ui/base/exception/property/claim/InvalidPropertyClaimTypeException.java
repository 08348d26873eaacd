/*
 * Checked exception for a property whose claim type is rejected; it puts the property's id in
 * front of the message and keeps that id for callers.
 */
package com.galvedex.android.ui.base.exception.property.claim;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.mappable.MappableItemID;

public class InvalidPropertyClaimTypeException extends Exception {

    private MappableItemID mMappableItemId;

    public InvalidPropertyClaimTypeException(MappableItemID mappableItemId, String message) {
        // The id goes in through string concatenation, so a null id shows as the text null instead
        // of failing.
        super(" Property with id: " + mappableItemId + " " + message);
        ReaperInternal.logMethodEntry(-2864010107772168491L);
        mMappableItemId = mappableItemId;
    }

    public MappableItemID getMappableItemId() {
        return mMappableItemId;
    }
}
