/*
 * Checked exception that carries a MappableItemID, kept as passed, together with a message that
 * names that id.
 */
package com.galvedex.android.ui.base.exception;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.mappable.MappableItemID;

public class InvalidPropertyClaimTypeException extends Exception {
    private MappableItemID mMappableItemId;

    public InvalidPropertyClaimTypeException(MappableItemID mappableItemId, String message) {
        // The id is joined in by its string form: an id whose string form is 42, with message
        // "bad", gives " Property with id: 42 bad", leading space included, and a null id prints
        // as null.
        super(" Property with id: " + mappableItemId + " " + message);
        ReaperInternal.logMethodEntry(-8596456797943662677L);
        mMappableItemId = mappableItemId;
    }

    public MappableItemID getMappableItemId() {
        return mMappableItemId;
    }
}
