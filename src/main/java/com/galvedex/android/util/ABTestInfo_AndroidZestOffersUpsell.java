package com.galvedex.android.util;

/**
 * Registers the ANDROID_ZEST_OFFERS_UPSELL trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZestOffersUpsell extends ABTestInfo
{
    public ABTestInfo_AndroidZestOffersUpsell()
    {
        super(ABTestManager.ABTestTrial.ANDROID_ZEST_OFFERS_UPSELL,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
