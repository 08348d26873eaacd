package com.galvedex.android.util;

/**
 * Registers the AndroidTouringV1 trial with three treatments, CONTROL_OFF first, then ON_DISCOVERY
 * and ON_MAP_UPSELL.
 */
class ABTestInfo_AndroidTouringV1 extends ABTestInfo
{
    public ABTestInfo_AndroidTouringV1()
    {
        super(ABTestManager.ABTestTrial.AndroidTouringV1,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_DISCOVERY,
                      ABTestManager.ABTestTreatment.ON_MAP_UPSELL
              });
    }
}
