/*
 * Gives the AndroidZOHomeAccessV2 trial its own version-specific treatment values instead of the
 * shared CONTROL_OFF and ON pair, passing both to ABTestInfo when constructed.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidZOHomeAccessV2 trial with two treatments,
 * ANDROID_ZO_HOME_ACCESS_VERSION_2_CONTROL_OFF first, then ANDROID_ZO_HOME_ACCESS_VERSION_2_ON.
 */
class ABTestInfo_AndroidZOHomeAccessV2 extends ABTestInfo
{
    public ABTestInfo_AndroidZOHomeAccessV2()
    {
        // The control treatment sits at index 0 of the array handed to the superclass.
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccessV2,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ANDROID_ZO_HOME_ACCESS_VERSION_2_CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ANDROID_ZO_HOME_ACCESS_VERSION_2_ON
              });
    }
}
