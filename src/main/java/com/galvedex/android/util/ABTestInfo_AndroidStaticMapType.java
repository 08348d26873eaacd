package com.galvedex.android.util;

/**
 * Registers the AndroidStaticMapType trial with three treatments, CONTROL_MAPTYPE_BING first, then
 * MAPTYPE_GOOGLE and MAPTYPE_NONE.
 */
class ABTestInfo_AndroidStaticMapType extends ABTestInfo
{
    public ABTestInfo_AndroidStaticMapType()
    {
        super(ABTestManager.ABTestTrial.AndroidStaticMapType,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_MAPTYPE_BING,
                      ABTestManager.ABTestTreatment.MAPTYPE_GOOGLE,
                      ABTestManager.ABTestTreatment.MAPTYPE_NONE
              });
    }
}
