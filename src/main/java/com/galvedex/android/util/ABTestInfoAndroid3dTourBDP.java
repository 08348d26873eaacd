package com.galvedex.android.util;

/**
 * Registers the Android3dToursBDP trial with two treatments, CONTROL_ANDROID_BDP_3D_TOUR_OFF first,
 * then ON_ANDROID_BDP_3D_TOUR.
 */
class ABTestInfoAndroid3dTourBDP extends ABTestInfo
{
    public ABTestInfoAndroid3dTourBDP()
    {
        super(ABTestManager.ABTestTrial.Android3dToursBDP,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_ANDROID_BDP_3D_TOUR_OFF,
                      ABTestManager.ABTestTreatment.ON_ANDROID_BDP_3D_TOUR
              });
    }
}
