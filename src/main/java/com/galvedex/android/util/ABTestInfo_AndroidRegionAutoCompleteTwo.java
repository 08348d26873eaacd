/*
 * Passes a trial constant and a two-entry treatment array to ABTestInfo in its only constructor;
 * the class is package-private and holds no state.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidRegionAutoCompleteTwo trial with two treatments,
 * CONTROL_REGION_AUTO_COMPLETE_API_TWO_OFF first, then ON_REGION_AUTO_COMPLETE_API_TWO.
 */
class ABTestInfo_AndroidRegionAutoCompleteTwo extends ABTestInfo
{
    public ABTestInfo_AndroidRegionAutoCompleteTwo()
    {
        // Uses the base constructor without the boolean argument that AndroidLockedTestTrial
        // supplies; entries stay at index 0 and 1 as listed.
        super(ABTestManager.ABTestTrial.AndroidRegionAutoCompleteTwo,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_REGION_AUTO_COMPLETE_API_TWO_OFF,
                      ABTestManager.ABTestTreatment.ON_REGION_AUTO_COMPLETE_API_TWO
              });
    }
}
