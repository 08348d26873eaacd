package com.galvedex.android.util;

/**
 * Registers the AndroidAutocompleteV3 trial with two treatments, CONTROL_ANDROID_AUTOCOMPLETE_V3
 * first, then ON_ANDROID_AUTOCOMPLETE_V3.
 */
class ABTestInfo_AndroidAutocompleteV3 extends ABTestInfo
{
    public ABTestInfo_AndroidAutocompleteV3()
    {
        super(ABTestManager.ABTestTrial.AndroidAutocompleteV3,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_ANDROID_AUTOCOMPLETE_V3,
                      ABTestManager.ABTestTreatment.ON_ANDROID_AUTOCOMPLETE_V3
              });
    }
}
