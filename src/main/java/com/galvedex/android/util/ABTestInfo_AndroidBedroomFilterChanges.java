/*
 * CONTROL_BEDROOM_FILTER_CHANGE_OFF is the default assignment at construction, and
 * setAssignedTreatment falls back to it whenever no treatment's string matches.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidBedroomFilterChanges trial with two treatments,
 * CONTROL_BEDROOM_FILTER_CHANGE_OFF first, then ON_BEDROOM_FILTER_CHANGE.
 */
class ABTestInfo_AndroidBedroomFilterChanges extends ABTestInfo
{
    public ABTestInfo_AndroidBedroomFilterChanges()
    {
        // Omits lockOnFirstRead, so getTreatment tracks every later assignment.
        super(ABTestManager.ABTestTrial.AndroidBedroomFilterChanges,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_BEDROOM_FILTER_CHANGE_OFF,
                      ABTestManager.ABTestTreatment.ON_BEDROOM_FILTER_CHANGE
              });
    }
}
