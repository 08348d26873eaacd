/*
 * Supplies ABTestInfo with a trial constant and two treatments at construction time; the class is
 * package-private, so only code in this package can create it.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidNewLocationLookupApi trial with two treatments,
 * CONTROL_ANDROID_NEW_LOCAION_LOOKUP_API_OFF first, then ON_ANDROID_NEW_LOCAION_LOOKUP_API.
 */
class ABTestInfo_AndroidNewLocationLookupAPI extends ABTestInfo
{
    public ABTestInfo_AndroidNewLocationLookupAPI()
    {
        // Both treatment names must match constants in ABTestManager.ABTestTreatment exactly as
        // spelled, or this class will not compile.
        super(ABTestManager.ABTestTrial.AndroidNewLocationLookupApi,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_ANDROID_NEW_LOCAION_LOOKUP_API_OFF,
                      ABTestManager.ABTestTreatment.ON_ANDROID_NEW_LOCAION_LOOKUP_API
              });
    }
}
