package com.galvedex.android.util;

/**
 * Registers the ANDROID_ZO_OFFERS_AND_CLOSINGS trial with two treatments, CONTROL_OFF first, then
 * ON.
 */
class ABTestInfo_AndroidZOOffersAndClosings extends ABTestInfo
{
    public ABTestInfo_AndroidZOOffersAndClosings()
    {
        super(ABTestManager.ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
