package com.galvedex.android.util;

/**
 * Registers the AndroidUpdateTabHorizontalSS trial with three treatments, CONTROL_OFF first, then
 * ON and ON_COLLECTIONS.
 */
class ABTestInfo_AndroidUpdateTabHorizontalSS extends ABTestInfo
{
    public ABTestInfo_AndroidUpdateTabHorizontalSS()
    {
        super(ABTestManager.ABTestTrial.AndroidUpdateTabHorizontalSS,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON,
                      ABTestManager.ABTestTreatment.ON_COLLECTIONS
              });
    }
}
