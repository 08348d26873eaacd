package com.galvedex.android.util;

/**
 * Registers the Android3DHomesTagOnMap trial with two treatments, ON_3DHOMES_TAG first, then
 * CONTROL_3DHOMES_TAG_OFF.
 */
class ABTestInfo_Android3DHomesTagOnMap extends ABTestInfo
{
    public ABTestInfo_Android3DHomesTagOnMap()
    {
        super(ABTestManager.ABTestTrial.Android3DHomesTagOnMap,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ON_3DHOMES_TAG,
                      ABTestManager.ABTestTreatment.CONTROL_3DHOMES_TAG_OFF
              });
    }
}
