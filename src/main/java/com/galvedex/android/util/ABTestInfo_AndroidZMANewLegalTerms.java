package com.galvedex.android.util;

/**
 * Registers the AndroidZMANewLegalTerms trial with two treatments, ON_ZMA_NEW_LEGAL_TERMS first,
 * then CONTROL_OFF.
 */
class ABTestInfo_AndroidZMANewLegalTerms extends ABTestInfo
{
    public ABTestInfo_AndroidZMANewLegalTerms()
    {
        super(ABTestManager.ABTestTrial.AndroidZMANewLegalTerms,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS,
                      ABTestManager.ABTestTreatment.CONTROL_OFF
              });
    }
}
