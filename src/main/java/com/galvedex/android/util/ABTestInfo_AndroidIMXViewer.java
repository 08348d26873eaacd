package com.galvedex.android.util;

/**
 * Registers the AndroidIMXViewer trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidIMXViewer extends ABTestInfo
{
    public ABTestInfo_AndroidIMXViewer()
    {
        super(ABTestManager.ABTestTrial.AndroidIMXViewer,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
