/*
 * Fetches the map of survey type to survey URL once and hands it to callers through a callback.
 * getSurveyInfoAsync answers at once when the map is cached; otherwise it queues the callback and
 * starts retrieval unless a retrieval is already running. onApiCallEnd builds the map, delivers it
 * to every queued callback and clears the queue, and later requests get the cached read-only map.
 */
package com.galvedex.android.ui.base.util;

import com.galvedex.android.data.ValidSurveyInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.survey.SurveyAdapter;
import com.galvedex.android.webservices.survey.SurveyApi;
import com.galvedex.android.webservices.api.surveys.SurveyApiError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SurveyManager implements SurveyApi.ISurveyApiCallback
{

private static SurveyManager sInstance;

private final SurveyApi mSurveyApi;
private Map<String, String> mValidSurveys;
private Map<String, String> mReadOnlyMap;
/**
 * Set only through onApiCallStart and cleared at the end of onApiCallEnd, so a second caller does
 * not start another request while one is running.
 */
private boolean mSurveyRetrievalInProgress = false;

private ArrayList<SurveyUrlCallback> mListeners = null;

@Inject
public SurveyManager(final SurveyApi surveyApi)
{
    mSurveyApi = surveyApi;
    // Each construction overwrites the static instance, and getInstance returns null until a
    // manager has been built.
    sInstance = this;
}

public SurveyManager()
{
    this(ZillowWebServiceClient.getInstance().getSurveyApi());
}

public enum SurveyName
{
    EXAMPLE("example"),
    AGENT_CSAT("AGENT_CSAT"),
    ;

    private String mName;

    SurveyName(String name)
    {
        mName = name;
    }

    public String getName()
    {
        return mName;
    }
}

public static SurveyManager getInstance()
{
    return sInstance;
}

public interface SurveyUrlCallback
{
    public void onSurveyInfoRetrieved(Map<String, String> surveyInfo);
}

public synchronized void getSurveyInfoAsync(SurveyUrlCallback callback)
{
    if (mReadOnlyMap != null)
    {
        // The callback runs on the calling thread while this object's lock is held.
        callback.onSurveyInfoRetrieved(mReadOnlyMap);
    }
    else
    {
        if (mListeners == null)
        {
            mListeners = new ArrayList<>();
        }

        mListeners.add(callback);

        if (!mSurveyRetrievalInProgress)
        {
            getSurveyInfo();
        }

    }
}

private void getSurveyInfo()
{
    // When the CSAT trial turns surveys off, no request is made: onApiCallEnd runs with null
    // arguments, logs the null response and delivers an empty map.
    if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidCSATSurvey) == ABTestManager.ABTestTreatment.CONTROL_SURVEY_OFF)
    {
        onApiCallEnd(null, null);
    }
    else
    {
        mSurveyApi.retrieveSurveys(new SurveyApi.SurveyApiInput(), new SurveyAdapter(), this);
    }
}

@Override
public void onApiCallStart(final SurveyApi.SurveyApiInput input)
{
    mSurveyRetrievalInProgress = true;
}

@Override
public synchronized void onApiCallEnd(SurveyApi.SurveyApiInput input, ApiResponse<ValidSurveyInfo, SurveyApiError> response)
{
    mValidSurveys = new HashMap<>();
    // Callers receive an unmodifiable view, so they cannot change the map. mReadOnlyMap is never
    // reset, so this result, empty or not, is kept for the rest of the instance's life.
    mReadOnlyMap = Collections.unmodifiableMap(mValidSurveys);

    //
    // Postcondition: mReadOnlyMap is set to an unmodifiable view of mValidSurveys, even when the call failed.
    //
    if (response != null && response.getResponse() != null)
    {
        List<ValidSurveyInfo.SurveyInfo> surveyInfo = response.getResponse().getSurveyInfoList();
        for (ValidSurveyInfo.SurveyInfo info : surveyInfo)
        {
            // A survey type listed twice keeps the URL of its last entry.
            mValidSurveys.put(info.surveyType, info.surveyUrl);
            ZLog.verbose("Survey: got info for survey " + info.surveyType);
        }
    }
    else if (response == null)
    {
        ZLog.warn("null response from Survey API call.");
    }
    else if (response.getError() != null)
    {
        ZLog.warn("Error from Survey API call: " + response.getError().toString());
    }

    if (mListeners != null)
    {
        for (SurveyUrlCallback callback : mListeners)
        {
            callback.onSurveyInfoRetrieved(mReadOnlyMap);
        }

        mListeners.clear();
        mListeners = null;
    }

    mSurveyRetrievalInProgress = false;
}

}
