package com.galvedex.android.util;

/**
 * Registers the ANDROID_FILTER_55 trial with three treatments, CONTROL_OFF first, then ON_FILTER_55
 * and ON_FILTER_55_NEW_BADGE.
 */
class ABTestInfo_AndroidFilter55 extends ABTestInfo
{
    public ABTestInfo_AndroidFilter55()
    {
        super(ABTestManager.ABTestTrial.ANDROID_FILTER_55,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_FILTER_55,
                      ABTestManager.ABTestTreatment.ON_FILTER_55_NEW_BADGE
              });
    }
}
