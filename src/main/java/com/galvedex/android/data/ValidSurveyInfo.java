/*
 * Turns a web-service survey list into plain SurveyInfo pairs of type and URL. Each entry is
 * copied once, at construction, into a list that the getter hands out directly.
 */
package com.galvedex.android.data;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.mobile.webservices.SurveyResults;

import java.util.ArrayList;
import java.util.List;

public class ValidSurveyInfo {

    private List<SurveyInfo> mSurveyInfoList;

    /**
     * Keeps the source order, and an empty source list gives an empty list. A null surveys
     * argument fails with a NullPointerException.
     */
    public ValidSurveyInfo(SurveyResults.SurveyList surveys){
        ReaperInternal.logMethodEntry(5445622847464040515L);
        mSurveyInfoList = new ArrayList<>();

        for(SurveyResults.Survey survey: surveys.getSurveyListList()){
            mSurveyInfoList.add(new SurveyInfo(survey.getType(), survey.getUrl()));
        }
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it show up in this object.
     */
    public List<SurveyInfo> getSurveyInfoList(){
        return mSurveyInfoList;
    }

    /**
     * Both fields are public and can be reassigned after construction.
     */
    public static class SurveyInfo{

        /**
         * Survey type
         */
        public String surveyType;

        /**
         * Survey URL
         */
        public String surveyUrl;

        public SurveyInfo(String surveyType, String surveyUrl){
            ReaperInternal.logMethodEntry(6181078988584608949L);
            this.surveyType = surveyType;
            this.surveyUrl = surveyUrl;


        }
    }

}
