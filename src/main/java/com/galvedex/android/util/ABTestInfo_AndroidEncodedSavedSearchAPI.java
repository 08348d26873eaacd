/*
 * Describes the AndroidEncodedSavedSearchAPI trial to ABTestInfo with two treatments in order:
 * CONTROL_OFF first, then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidEncodedSavedSearchAPI extends ABTestInfo
{
    public ABTestInfo_AndroidEncodedSavedSearchAPI()
    {
        super(ABTestManager.ABTestTrial.AndroidEncodedSavedSearchAPI,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
