/*
 * Links a non-empty set of renter resume fields to an integer progress point.
 */
package com.galvedex.android.data.renterresume;

import java.util.HashSet;
import java.util.Set;

public class RenterResumeProgressPoint {

    private Set<RenterResumeField> mFields;
    private int progressPoint;

    public RenterResumeProgressPoint(Set<RenterResumeField> fields, int progressPoint) {
        if (fields == null || fields.isEmpty()) {
            throw new IllegalArgumentException("Empty renter resume field set");
        }

        // A null or empty set is rejected above. The rest is copied, so later changes to the
        // caller's set have no effect, but getFields exposes this internal copy.
        mFields = new HashSet<>(fields);
        this.progressPoint = progressPoint;
    }


    public Set<RenterResumeField> getFields() {
        return mFields;
    }


    public int getProgressPoint() {
        return progressPoint;
    }
}
