/*
 * Describes the ANDROID_SEARCH_BOX_CLEARING trial to ABTestInfo with two treatments in order:
 * CONTROL_OFF first, then ON.
 */
package com.galvedex.android.util;

class ABTestInfo_AndroidSearchBoxClearing extends ABTestInfo
{
    public ABTestInfo_AndroidSearchBoxClearing()
    {
        super(ABTestManager.ABTestTrial.ANDROID_SEARCH_BOX_CLEARING,
            new ABTestManager.ABTestTreatment[]{
                    ABTestManager.ABTestTreatment.CONTROL_OFF,
                    ABTestManager.ABTestTreatment.ON
            });
    }
}
