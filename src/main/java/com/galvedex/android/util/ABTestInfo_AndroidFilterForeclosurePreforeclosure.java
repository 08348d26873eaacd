/*
 * Feeds a fixed trial constant and a treatment array to ABTestInfo through a no-argument
 * constructor; the class has no fields or methods of its own.
 */
package com.galvedex.android.util;

/**
 * Registers the ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE trial with two treatments, CONTROL_OFF
 * first, then ON_FILTER_BY_DEFAULT.
 */
class ABTestInfo_AndroidFilterForeclosurePreforeclosure extends ABTestInfo
{
    public ABTestInfo_AndroidFilterForeclosurePreforeclosure()
    {
        // Uses the two-argument base constructor, leaving out the boolean that
        // AndroidLockedTestTrial passes as true.
        super(ABTestManager.ABTestTrial.ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_FILTER_BY_DEFAULT
              });
    }
}
