package com.galvedex.android.util;

/**
 * Registers the AndroidZOMapDotsZillowLogo trial with two treatments, CONTROL_ZO_MAP_DOTS_OFF
 * first, then ON_ZO_MAP_DOTS.
 */
class ABTestInfo_AndroidZOMapDotsZillowLogo extends ABTestInfo
{
    public ABTestInfo_AndroidZOMapDotsZillowLogo()
    {
        super(ABTestManager.ABTestTrial.AndroidZOMapDotsZillowLogo,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_ZO_MAP_DOTS_OFF,
                      ABTestManager.ABTestTreatment.ON_ZO_MAP_DOTS
              });
    }
}
