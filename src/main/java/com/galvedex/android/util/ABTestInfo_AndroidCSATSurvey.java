package com.galvedex.android.util;

/**
 * Registers the AndroidCSATSurvey trial with three treatments, SURVEY_APP_STARTUP first, then
 * CONTROL_SURVEY_OFF and SURVEY_FIRST_HDP_CLOSE.
 */
class ABTestInfo_AndroidCSATSurvey extends ABTestInfo
{
    public ABTestInfo_AndroidCSATSurvey()
    {
        super(ABTestManager.ABTestTrial.AndroidCSATSurvey,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.SURVEY_APP_STARTUP,
                      ABTestManager.ABTestTreatment.CONTROL_SURVEY_OFF,
                      ABTestManager.ABTestTreatment.SURVEY_FIRST_HDP_CLOSE
              });
    }
}
