/*
 * Holds the four TextViews of one treatment row plus its ABTestInfo, and keeps the row's checked,
 * overridden and locked states only as the visibility of those views. isOverridden reads the
 * override view's visibility, so toggleOverridden flips whatever state was last shown.
 */
package com.galvedex.android.re.ui.settings;

import android.view.View;
import android.widget.TextView;

import com.galvedex.android.util.ABTestInfo;
import com.galvedex.android.util.ZAssert;

class TreatmentViewHolder {
    public TextView mTreatmentNameTextView;
    public TextView mLockedTextView;
    public TextView mOverrideTextView;
    public TextView mCheckTextView;
    public ABTestInfo mABTestInfo;

    public TreatmentViewHolder(final TextView treatmentNameTextView, final TextView lockedTextView,
                               final TextView overrideTextView, final TextView checkTextView,
                               final ABTestInfo ABTestInfo) {
        // Each view and the ABTestInfo are checked with ZAssert before being stored.
        ZAssert.assertTrue(treatmentNameTextView != null, "nameView cannot be null");
        ZAssert.assertTrue(lockedTextView != null, "lockedView cannot be null");
        ZAssert.assertTrue(overrideTextView != null, "overrideView cannot be null");
        ZAssert.assertTrue(checkTextView != null, "checkView cannot be null");
        ZAssert.assertTrue(ABTestInfo != null, "abTestInfo cannot be null");

        mTreatmentNameTextView = treatmentNameTextView;
        mLockedTextView = lockedTextView;
        mOverrideTextView = overrideTextView;
        mCheckTextView = checkTextView;
        mABTestInfo = ABTestInfo;
    }

    public void setTreatmentName(final String text) {
        mTreatmentNameTextView.setText(text);
    }

    public String getTreatmentName() {
        return (String) mTreatmentNameTextView.getText();
    }

    public void setChecked(final boolean flag) {
        // GONE rather than INVISIBLE takes the indicator out of the layout, so hidden flags use no
        // space.
        mCheckTextView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * True only while the override marker is VISIBLE; this class only ever sets it to VISIBLE or
     * GONE.
     */
    public boolean isOverridden() {
        return mOverrideTextView.getVisibility() == View.VISIBLE;
    }

    public void setOverridden(final boolean flag) {
        mOverrideTextView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setLocked(final boolean flag) {
        mLockedTextView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void toggleOverridden() {
        setOverridden(!isOverridden());
    }
}
