package com.galvedex.android.util;

/**
 * Registers the AndroidBermudaPlayback trial with two treatments, CONTROL_BERMUDA_PLAYBACK_OFF
 * first, then BERMUDA_PLAYBACK_ON.
 */
class ABTestInfo_AndroidBermudaPlayback extends ABTestInfo
{
    public ABTestInfo_AndroidBermudaPlayback()
    {
        super(ABTestManager.ABTestTrial.AndroidBermudaPlayback,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_BERMUDA_PLAYBACK_OFF,
                      ABTestManager.ABTestTreatment.BERMUDA_PLAYBACK_ON
              });
    }
}
