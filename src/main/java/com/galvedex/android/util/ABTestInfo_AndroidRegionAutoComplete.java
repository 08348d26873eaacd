/*
 * Registers a trial by handing its constant and a two-entry treatment array to ABTestInfo; the
 * class has no state or methods beyond the constructor.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidRegionAutoComplete trial with two treatments,
 * CONTROL_NEW_REGION_AUTO_COMPLETE_API_OFF first, then ON_NEW_REGION_AUTO_COMPLETE_API.
 */
class ABTestInfo_AndroidRegionAutoComplete extends ABTestInfo
{
    public ABTestInfo_AndroidRegionAutoComplete()
    {
        // A new array is created per instance, and its order is passed to the base class
        // unchanged.
        super(ABTestManager.ABTestTrial.AndroidRegionAutoComplete,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_NEW_REGION_AUTO_COMPLETE_API_OFF,
                      ABTestManager.ABTestTreatment.ON_NEW_REGION_AUTO_COMPLETE_API
              });
    }
}
