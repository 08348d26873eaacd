package com.galvedex.android.util;

/**
 * Registers the ANDROID_MULTIREGION_SEARCH trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidMultiregionSearch extends ABTestInfo
{
    public ABTestInfo_AndroidMultiregionSearch()
    {
        super(ABTestManager.ABTestTrial.ANDROID_MULTIREGION_SEARCH,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
