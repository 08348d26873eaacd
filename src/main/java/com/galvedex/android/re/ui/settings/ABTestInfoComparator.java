/*
 * Orders ABTestInfo entries by trial name with String.compareTo, so the order is case-sensitive.
 */
package com.galvedex.android.re.ui.settings;

import com.galvedex.android.util.ABTestInfo;

import java.util.Comparator;

class ABTestInfoComparator implements Comparator<ABTestInfo> {
    public int compare(ABTestInfo firstInfo, ABTestInfo secondInfo) {
        return firstInfo.getTrialName().compareTo(secondInfo.getTrialName());
    }
}
