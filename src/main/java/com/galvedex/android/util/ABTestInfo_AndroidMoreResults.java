package com.galvedex.android.util;

/**
 * Registers the AndroidMoreResults trial with two treatments, CONTROL_75 first, then TEST_ON_150.
 */
class ABTestInfo_AndroidMoreResults extends ABTestInfo
{
    public ABTestInfo_AndroidMoreResults()
    {
        super(ABTestManager.ABTestTrial.AndroidMoreResults,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_75,
                      ABTestManager.ABTestTreatment.TEST_ON_150
              });
    }
}
