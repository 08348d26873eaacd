/*
 * Pairs a renter resume with its list of progress points, storing and returning both references as
 * given with no null check or copy.
 */
package com.galvedex.android.data.renterresume;

import java.util.List;

public class GetRenterResumeResult {

    private RenterResume mRenterResume;
    private List<RenterResumeProgressPoint> mProgressPoints;

    public GetRenterResumeResult(RenterResume renterResume, List<RenterResumeProgressPoint> progressPoints) {
        mRenterResume = renterResume;
        mProgressPoints = progressPoints;
    }

    public RenterResume getRenterResume() {
        return mRenterResume;
    }

    public List<RenterResumeProgressPoint> getProgressPoints() {
        return mProgressPoints;
    }
}
