/*
 * The control, listed first, stays assigned until setAssignedTreatment matches another treatment,
 * and any unmatched string restores it.
 */
package com.galvedex.android.util;

/**
 * Registers the Android3DHomesTagOnSavedList trial with two treatments,
 * CONTROL_3DHOMES_SAVED_LIST_OFF first, then ON_3DHOMES_SAVED_LIST.
 */
class ABTestInfo_Android3DHomesTagOnSavedList extends ABTestInfo
{
    public ABTestInfo_Android3DHomesTagOnSavedList()
    {
        // Calls the constructor without lockOnFirstRead, so reads follow later assignments.
        super(ABTestManager.ABTestTrial.Android3DHomesTagOnSavedList,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_3DHOMES_SAVED_LIST_OFF,
                      ABTestManager.ABTestTreatment.ON_3DHOMES_SAVED_LIST
              });
    }
}
