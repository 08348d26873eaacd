package com.galvedex.android.util;

/**
 * Registers the ANDROID_SS_IN_AUTOCOMPLETE trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidSSInAutocomplete extends ABTestInfo
{
    public ABTestInfo_AndroidSSInAutocomplete()
    {
        super(ABTestManager.ABTestTrial.ANDROID_SS_IN_AUTOCOMPLETE,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
