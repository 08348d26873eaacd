package com.galvedex.android.util;

/**
 * Registers the AndroidMapRefactoring trial with two treatments, CONTROL_MAP_REFACTORING_OFF first,
 * then ON_MAP_REFACTORING.
 */
class ABTestInfo_AndroidMapRefactoring extends ABTestInfo
{
    public ABTestInfo_AndroidMapRefactoring()
    {
        super(ABTestManager.ABTestTrial.AndroidMapRefactoring,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_MAP_REFACTORING_OFF,
                      ABTestManager.ABTestTreatment.ON_MAP_REFACTORING
              });
    }
}
