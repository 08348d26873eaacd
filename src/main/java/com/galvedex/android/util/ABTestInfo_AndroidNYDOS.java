package com.galvedex.android.util;

/**
 * Registers the AndroidNYDOS trial with two treatments, CONTROL_NYDOS_OFF first, then ON_NYDOS.
 */
class ABTestInfo_AndroidNYDOS extends ABTestInfo
{
    public ABTestInfo_AndroidNYDOS()
    {
        super(ABTestManager.ABTestTrial.AndroidNYDOS,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_NYDOS_OFF,
                      ABTestManager.ABTestTreatment.ON_NYDOS
              });
    }
}
