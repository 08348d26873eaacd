package com.galvedex.android.util;

/**
 * Registers the AndroidClickstreamSearchImpressions trial with two treatments, ON_PAGEVIEW_ZPIDS
 * first, then CONTROL_OFF.
 */
class ABTestInfo_AndroidClickstreamSearchImpressions extends ABTestInfo
{
    public ABTestInfo_AndroidClickstreamSearchImpressions()
    {
        super(ABTestManager.ABTestTrial.AndroidClickstreamSearchImpressions,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ON_PAGEVIEW_ZPIDS,
                      ABTestManager.ABTestTreatment.CONTROL_OFF
              });
    }
}
