/*
 * Holds one A/B trial with its allowed treatments and decides which treatment callers see. The
 * constructor copies the treatments and makes the first one the assignment. setAssignedTreatment
 * later replaces that assignment by matching a treatment's string form, and falls back to the
 * first treatment when nothing matches. getTreatment returns the current assignment, or, when
 * lock-on-first-read is set, freezes whatever is assigned at the first read and keeps returning
 * it. toJSONString serializes the trial, the assigned treatment and the override flag, and
 * compareTo orders instances by trial.
 */
package com.galvedex.android.util;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class representing an A/B Test including all Treatments being tested and the correct treatment
 * for the current user
 */
public class ABTestInfo implements Comparable {
    private ABTestTrial mTrial;
    private ArrayList<ABTestTreatment> mApplicableTreatments;
    private ABTestTreatment mAssignedTreatment;
    /**
     * Set by the first getTreatment call when locking is enabled, and never cleared afterward in
     * this class.
     */
    private ABTestTreatment mLockedTreatment;
    private boolean mIsOverridden;
    private boolean mLockOnFirstRead;

    /**
     * Delegates with locking off, so getTreatment always reflects the latest assignment.
     */
    public ABTestInfo(ABTestTrial assignedTrial, ABTestTreatment... applicableTreatments) {
        this(assignedTrial, false, applicableTreatments);
    }

    public ABTestInfo(ABTestTrial assignedTrial, boolean lockOnFirstRead, ABTestTreatment... applicableTreatments) {
        // Rejects null or empty input because index 0 must exist to serve as the default
        // assignment.
        if (applicableTreatments == null || applicableTreatments.length < 1) {
            throw new IllegalArgumentException("applicableTreatments list needs to be non-null and non-empty");
        }

        ZLog.info("ABTestInfo: assignedTrial=" + assignedTrial + ",numTreatments=" + (applicableTreatments.length));
        mTrial = assignedTrial;
        mApplicableTreatments = new ArrayList<ABTestTreatment>();
        for (ABTestTreatment treatment : applicableTreatments) {
            mApplicableTreatments.add(treatment);
        }
        // setup a default
        mAssignedTreatment = applicableTreatments[0];

        mIsOverridden = false;
        mLockOnFirstRead = lockOnFirstRead;
    }

    public void setAssignedTreatment(final String treatmentString) {
        // walk the applicable treatments to see if this one we can find by name
        for (ABTestTreatment treatment : mApplicableTreatments) {
            // Compares each treatment's toString value to the string, and the first match wins; a
            // null string matches nothing.
            if (treatment.toString().equals(treatmentString)) {
                mAssignedTreatment = treatment;
                // Only the assignment changes here; a locked treatment keeps being returned by
                // getTreatment, so the new value only shows on a fresh instance.
                if (mLockedTreatment != null) {
                    ZLog.info("ABTestInfo: trial " + mTrial + " is locked with treatment " + mLockedTreatment +
                            " but will change to " + mAssignedTreatment + " on next startup.");
                }
                return;
            }
        }

        // didn't get an assigned treatment here... default to first for safety's sake
        ZLog.warn("setAssignedTreatment(String) FAILED to find applicable treatment.  Going with default.");
        // An unknown or null string resets the assignment to the first treatment instead of
        // keeping the previous one.
        mAssignedTreatment = mApplicableTreatments.get(0);
    }

    public void setOverride(boolean isOverriding) {
        mIsOverridden = isOverriding;
    }

    public ABTestTreatment getTreatment() {
        if (mLockOnFirstRead) {
            if (mLockedTreatment == null) {
                ZLog.info("ABTestInfo: locking trial " + mTrial + " with treatment " + mAssignedTreatment);
                mLockedTreatment = mAssignedTreatment;
            }
            // For example, if ON is assigned at the first read and CONTROL_OFF is assigned later,
            // this still returns ON.
            return mLockedTreatment;
        } else {
            return mAssignedTreatment;
        }
    }

    ABTestTreatment getAssignedTreatment() {
        return mAssignedTreatment;
    }

    public boolean getIsOverriding() {
        return mIsOverridden;
    }

    public boolean getIsLocked() {
        return mLockedTreatment != null;
    }

    public String toJSONString() {
        // Reports the assigned treatment, not the locked one, for example
        // {"n":"X","t":"ON","o":false}.
        return String.format("{\"n\":\"%s\",\"t\":\"%s\",\"o\":%s}", mTrial.name(), mAssignedTreatment.name(), mIsOverridden ? "true" : "false");
    }

    public List<ABTestTreatment> getApplicableTreatments() {
        return Collections.unmodifiableList(mApplicableTreatments);
    }

    public String getTrialName() {
        return mTrial.name();
    }

    @Override
    public int compareTo(Object another) {
        ABTestInfo anotherAB = (ABTestInfo) another;
        return this.mTrial.compareTo(anotherAB.mTrial);
    }

}
