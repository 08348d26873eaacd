package com.galvedex.android.experimentation.legacy;

import android.content.Context;

import com.galvedex.android.util.ZLog;
import com.zg.android.monitoring.ZGTelemetry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ABTestManager {

    private static ABTestManager sSingletonInstance = null;

    /**
     * Returns null and logs an error if getInstance(Context) has not run yet. Callers that can run
     * before that must handle null.
     */
    public static ABTestManager getInstance() {
        if (sSingletonInstance == null) {
            ZLog.error("ABTestManager.getInstance() came up empty");
        }
        return sSingletonInstance;
    }

    /**
     * Only the context from the first call is kept. Contexts passed on later calls are ignored
     * once the instance exists.
     */
    public static ABTestManager getInstance(Context context) {
        if (sSingletonInstance == null) {
            sSingletonInstance = new ABTestManager(context);
        }
        return sSingletonInstance;
    }

    /**
     * Immutable server assignment for one trial, read from JSON.
     */
    public static class ServerABTestInfo implements Serializable {
        public ServerABTestInfo(String trialName, String treatmentName, int slot) {
            mTrialName = trialName;
            mTreatmentName = treatmentName;
            mSlot = slot;
        }

        /**
         * Keys are "n" for the trial name, "t" for the treatment name and "s" for the slot. A
         * missing slot becomes -1. A missing name or treatment becomes an empty string, which
         * matches no registered trial.
         */
        public static ServerABTestInfo fromJSONObject(JSONObject json) {
            String trialName = json.optString("n");
            String treatmentName = json.optString("t");
            int slot = json.optInt("s", -1);
            return new ServerABTestInfo(trialName, treatmentName, slot);
        }

        public final String mTrialName;
        public final String mTreatmentName;
        public final int mSlot;
    }

    /**
     * A local request to set a trial's treatment and override flag, applied by
     * processChangeRequests.
     */
    public static class ChangeRequest {
        public ChangeRequest(String trialName, String selectedTreatment, boolean overrideState) {
            mTrialName = trialName;
            mSelectedTreatmentName = selectedTreatment;
            mOverride = overrideState;
        }

        public String mTrialName;
        public String mSelectedTreatmentName;
        public boolean mOverride;
    }

    /**
     * Constant names are matched by name() against server trial names and against the "n" key in
     * the stored file. Renaming a constant drops its stored state and stops server assignments
     * from reaching it.
     */
    public enum ABTestTrial {
        ANDROID_ONBOARDING_SKIP_PLACEMENT,
        Android3DHomesTagOnMap,
        Android3DHomesTagOnSavedList,
        ANDROID_BDP_CTA_UPDATE,
        AndroidCSATSurvey,
        ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3,
        AndroidClickstreamSearchImpressions,
        android_constellation_ss_update_1,
        ANDROID_CTAP_FSHDP,
        ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING,
        AndroidHarrietOnboarding,
        AndroidInAppCovidVT,
        ANDROID_NAME_PERSONALIZATION_ONBOARDING,
        ANDROID_ONBOARDING,
        AndroidOnboardingAddRentFilters,
        AndroidProfileV0,
        ANDROID_PUBLIC_VIEW_TOGGLE,
        AndroidRegLoginStrongPass,
        AndroidSavedHomesPushUpsell,
        AndroidStrongerPassword,
        ANDROID_YOUR_ZILLOW_HOME_LOANS,
        AndroidZMANewLegalTerms
    }

    /**
     * Constant names are compared with server and change-request treatment strings through name().
     * A constant whose name differs from the string sent for it never compares equal, so it is
     * reassigned and rewritten on every update.
     */
    public enum ABTestTreatment {
        AA_CONTROL_OFF,
        AA_OFF,
        CONTROL,
        CONTROL_3DHOMES_SAVED_LIST_OFF,
        CONTROL_3DHOMES_TAG_OFF,
        CONTROL_BDP_CTA_UPDATE_OFF,
        CONTROL_BOTTOM,
        CONTROL_OFF,
        CONTROL_SURVEY_OFF,
        GONE,
        ON,
        ONBOARDING_ON_NO_SS,
        ONBOARDING_ON_SS,
        ON_3DHOMES_SAVED_LIST,
        ON_3DHOMES_TAG,
        ON_BDP_CTA_UPDATE,
        ON_BDP_CTA_UPDATE_NO_PHONE,
        ON_PAGEVIEW_ZPIDS,
        ON_SHOW_MESSAGING,
        ON_SS_ALL_ON,
        ON_SS_INLINE_ONLY,
        ON_SS_INLINE_PLUS_MODAL,
        ON_SS_TOGGLE_ONLY,
        ON_ZMA_NEW_LEGAL_TERMS,
        SURVEY_APP_STARTUP,
        SURVEY_FIRST_HDP_CLOSE,
        TOP_RIGHT
    }

    private final Context mContext;
    private final String mTestFilePath;

    /**
     * Both maps must hold the same ABTestInfo instance for a trial, keyed by the enum constant and
     * by its name(). Lookups by enum and by string then read and change the same state. A trial
     * left out of the static block gets null from getTreatment, and its server values and stored
     * values are ignored.
     */
    private static HashMap<ABTestTrial, ABTestInfo> sTrialMappings = new HashMap<>();
    private static HashMap<String, ABTestInfo> sTrialStringMappings = new HashMap<>();
    private static HashSet<String> sSuppressedTrialNames = new HashSet<>();

    static {
        ABTestInfo abti;

        abti = new ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT();
        sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT.name(), abti);

        abti = new ABTestInfo_Android3DHomesTagOnMap();
        sTrialMappings.put(ABTestTrial.Android3DHomesTagOnMap, abti);
        sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnMap.name(), abti);

        abti = new ABTestInfo_Android3DHomesTagOnSavedList();
        sTrialMappings.put(ABTestTrial.Android3DHomesTagOnSavedList, abti);
        sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnSavedList.name(), abti);

        abti = new ABTestInfo_AndroidBdpCtaUpdate();
        sTrialMappings.put(ABTestTrial.ANDROID_BDP_CTA_UPDATE, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_BDP_CTA_UPDATE.name(), abti);

        abti = new ABTestInfo_AndroidCSATSurvey();
        sTrialMappings.put(ABTestTrial.AndroidCSATSurvey, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidCSATSurvey.name(), abti);

        abti = new ABTestInfo_AndroidClaimHomeManagerRefactorPhase3();
        sTrialMappings.put(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3.name(), abti);

        abti = new ABTestInfo_AndroidClickstreamSearchImpressions();
        sTrialMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions.name(), abti);

        abti = new ABTestInfo_AndroidConstellationPostSavedSearch();
        sTrialMappings.put(ABTestTrial.android_constellation_ss_update_1, abti);
        sTrialStringMappings.put(ABTestTrial.android_constellation_ss_update_1.name(), abti);

        abti = new ABTestInfo_AndroidCtapFshdp();
        sTrialMappings.put(ABTestTrial.ANDROID_CTAP_FSHDP, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_CTAP_FSHDP.name(), abti);

        abti = new ABTestInfo_AndroidDeeplinkPriorityOverOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING.name(), abti);

        abti = new ABTestInfo_AndroidHarrietOnboarding();
        sTrialMappings.put(ABTestTrial.AndroidHarrietOnboarding, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHarrietOnboarding.name(), abti);

        abti = new ABTestInfo_AndroidInAppCovidVT();
        sTrialMappings.put(ABTestTrial.AndroidInAppCovidVT, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidInAppCovidVT.name(), abti);

        abti = new ABTestInfo_AndroidNamePersonalizationOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING.name(), abti);

        abti = new ABTestInfo_AndroidOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING.name(), abti);

        abti = new ABTestInfo_AndroidOnboardingAddRentFilters();
        sTrialMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters.name(), abti);

        abti = new ABTestInfo_AndroidProfileV0();
        sTrialMappings.put(ABTestTrial.AndroidProfileV0, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidProfileV0.name(), abti);

        abti = new ABTestInfo_AndroidPublicViewToggle();
        sTrialMappings.put(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE.name(), abti);

        abti = new ABTestInfo_AndroidRegLoginStrongPass();
        sTrialMappings.put(ABTestTrial.AndroidRegLoginStrongPass, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidRegLoginStrongPass.name(), abti);

        abti = new ABTestInfo_AndroidSavedHomesPushUpsell();
        sTrialMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell.name(), abti);

        abti = new ABTestInfo_AndroidStrongerPassword();
        sTrialMappings.put(ABTestTrial.AndroidStrongerPassword, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidStrongerPassword.name(), abti);

        abti = new ABTestInfo_AndroidYourZillowHomeLoans();
        sTrialMappings.put(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS.name(), abti);

        abti = new ABTestInfo_AndroidZMANewLegalTerms();
        sTrialMappings.put(ABTestTrial.AndroidZMANewLegalTerms, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZMANewLegalTerms.name(), abti);
    }

    /**
     * Reads saved state once, when the singleton is built. Later changes reach the file only
     * through writeStateToDisk.
     */
    private ABTestManager(Context context) {
        mContext = context;
        mTestFilePath = null;
        // The file name must match the one used in writeStateToDisk, or saved state is never read
        // back.
        FileInputStream inputStream = createFileInputStream(context, "ABTestState");
        initialize(inputStream);
    }

    private void initialize(FileInputStream inputStream) {
        readStateFromFile(inputStream);
    }

    /**
     * Returns null for a trial not registered in sTrialMappings.
     */
    public ABTestTreatment getTreatment(ABTestTrial trial) {
        ABTestInfo info = sTrialMappings.get(trial);
        if (info != null) {
            return info.getTreatment();
        }
        return null;
    }

    /**
     * Looks up by the exact enum constant name. Any other string returns null.
     */
    public ABTestTreatment getAssignedTreatment(String trialName) {
        ABTestInfo info = sTrialStringMappings.get(trialName);
        if (info != null) {
            return info.getAssignedTreatment();
        }
        return null;
    }

    /**
     * A null array is ignored. Names in sSuppressedTrialNames are logged and skipped. Names with
     * no registered trial are dropped without logging.
     */
    public void processServerABInfo(ServerABTestInfo serverABTestInfo[]) {
        if (serverABTestInfo == null) {
            return;
        }

        boolean changed = false;
        for (ServerABTestInfo info : serverABTestInfo) {
            if (!sSuppressedTrialNames.contains(info.mTrialName)) {
                ABTestInfo abti = sTrialStringMappings.get(info.mTrialName);
                // A trial whose override flag is set keeps its local choice, so server values
                // never replace a treatment picked through processChangeRequests. The server value
                // is also applied only when its name differs from the current treatment's name().
                // This keeps repeated server payloads from causing a disk write each time.
                if (abti != null && !abti.getIsOverriding() && !abti.getAssignedTreatment().name().equals(info.mTreatmentName)) {
                    ZLog.info("ServerABTestInfo: setting treatment " + info.mTreatmentName + " for trial " + info.mTrialName);
                    abti.setAssignedTreatment(info.mTreatmentName);
                    changed = true;
                }
            } else {
                ZLog.verbose("Suppressing server value for trial name " + info.mTrialName);
            }
        }

        // The file is written only when at least one trial's treatment was actually changed.
        if (changed) {
            writeStateToDisk();
        }
    }

    /**
     * The override flag and the treatment are applied independently, and either change marks the
     * state as changed. All requests are applied before a single write, so a batch costs at most
     * one disk write. Unknown trial names are skipped.
     */
    public void processChangeRequests(Collection<ChangeRequest> changeRequests) {
        boolean changed = false;
        for (ChangeRequest cr : changeRequests) {
            ABTestInfo info = sTrialStringMappings.get(cr.mTrialName);
            if (info != null) {
                if (info.getIsOverriding() != cr.mOverride) {
                    info.setOverride(cr.mOverride);
                    changed = true;
                }

                if (!info.getAssignedTreatment().name().equals(cr.mSelectedTreatmentName)) {
                    info.setAssignedTreatment(cr.mSelectedTreatmentName);
                    changed = true;
                }
            }
        }

        if (changed) {
            writeStateToDisk();
        }
    }

    /**
     * Returns a live view of the static map, not a copy. Changes to the mappings show through it,
     * and its iteration order is not fixed.
     */
    public Collection<ABTestInfo> getTrialCollection() {
        return sTrialMappings.values();
    }

    /**
     * Live view of the registered trial names. These are the only names that server values, change
     * requests and the saved file can affect.
     */
    public Collection<String> getTrialStringCollection() {
        return sTrialStringMappings.keySet();
    }



    /**
     * Returns null when the file is absent. Callers must treat null as "no saved state", not as an
     * error.
     */
    private static FileInputStream createFileInputStream(Context context, String path) {
        File file = context.getFileStreamPath(path);
        if (!file.exists()) {
            ZLog.warn("createFileInputStream(Context): File not found: " + path);
            return null;
        }

        // The file can disappear between the exists() check and the open, so FileNotFoundException
        // is still handled and also yields null.
        try {
            return context.openFileInput(path);
        } catch (FileNotFoundException e) {
            ZLog.warn("createFileInputStream(Context): File not found(2): " + path);
            return null;
        }
    }

    /**
     * State is stored as one Java-serialized String that holds a JSON array, such as
     * [{"n":"AndroidMoreResults","t":"TEST_ON_150","o":true}]. Each element is applied on its own.
     * Elements that are not objects are skipped. Names not found in sTrialStringMappings are
     * reported and skipped. Trials that have no element keep whatever treatment their ABTestInfo
     * starts with.
     */
    private void readStateFromFile(FileInputStream inputStream) {
        // The first launch has no saved file. This is reported under its own event name, separate
        // from the "ABTestFlip" events, and the trials keep their starting treatments.
        if (inputStream == null) {
            String message = "inputStream null in readStateFromFile()";

            ZGTelemetry.INSTANCE.logEvent(message, true);
            return;
        }

        ObjectInputStream ois = null;
        String json = null;
        try {
            ois = new ObjectInputStream(inputStream);
            // The cast makes a stored object that is not a String throw ClassCastException. The
            // broad catch below handles it the same way as an unreadable stream, leaving json
            // null.
            json = (String) ois.readObject();
        } catch (Exception e) {
            ZLog.error(e);
            logSplunkEvent(e, "Exception reading ab test file");
        } finally {
            // ois is still null if its construction failed, so the FileInputStream is closed
            // directly; otherwise closing ois also closes the FileInputStream under it.
            try {
                (ois != null ? ois : inputStream).close();
            } catch (IOException e) {
                ZLog.error(e);
                logSplunkEvent(e, "IOException reading ab test file");
            }
        }

        if (json != null) {
            // Only the JSONArray constructor can throw here, because the opt* getters return
            // defaults. Malformed JSON therefore leaves every trial unchanged instead of applying
            // part of the file.
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jo = jsonArray.optJSONObject(i);
                    if (jo != null) {
                        String trialName = jo.optString("n");
                        if (trialName != null) {
                            ABTestInfo info = sTrialStringMappings.get(trialName);
                            if (info != null) {
                                String trialTreatmentName = jo.optString("t");
                                info.setAssignedTreatment(trialTreatmentName);

                                // A missing "o" key reads as false, so an entry without it clears
                                // any override the trial had.
                                boolean override = jo.optBoolean("o", false);
                                info.setOverride(override);

                                ZLog.info("Read ABTestInfo trial=" + trialName + ",treatment=" + trialTreatmentName + ",override=" + override);
                            } else {
                                // The stored name matches no registered trial, as happens after a
                                // trial is removed or renamed. The entry is skipped and the others
                                // are still applied.
                                logSplunkEvent(null, "info null for trial: " + trialName);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Trials keep the treatments they had before the read.
                ZLog.warn("ABTestManager setup: error recovering persistent state: " + e);
                logSplunkEvent(e, "json error occured");
            }
        } else {
            // Reached when the stream could not be read or did not hold a String. No trial is
            // changed.
            String message = "null json string in readStateFromFile()";

            logSplunkEvent(null, message);
        }
    }

    private void writeStateToDisk() {
        String json = stateToJSONString();
        FileOutputStream fos = null;
        try {
            // A non-null context takes precedence. The constructor shown always leaves
            // mTestFilePath null, so the path branch is used only when mContext is null.
            if (mContext != null) {
                // MODE_PRIVATE replaces any earlier contents of the file, so the file always holds
                // only the latest full state.
                fos = mContext.openFileOutput("ABTestState", Context.MODE_PRIVATE);
            } else if (mTestFilePath != null) {
                fos = new FileOutputStream(mTestFilePath);

            } else {
                ZLog.error("Expected either a context for a file path, found neither");
            }
        } catch (FileNotFoundException e) {
            // An open failure is only logged. The in-memory state keeps the new values even though
            // the file still holds the old ones.
            ZLog.error("FAILED to open output file" + (mContext == null ? mTestFilePath : "ABTestState"));
        }
        if (fos != null) {
            writeStateToDisk(fos, json);
        }
    }

    private void writeStateToDisk(FileOutputStream fos, String json) {
        ObjectOutputStream oos = null;
        try {
            // Closing oos in the finally block also closes the underlying fos.
            oos = new ObjectOutputStream(fos);
            oos.writeObject(json);
        } catch (IOException e) {
            ZLog.error("writeStateToDisk(fos,json) exception: " + e);
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    ZLog.error(e);
                }
            }
        }
    }

    /**
     * Writes every registered trial, not only the ones that changed, so each write replaces the
     * whole saved state. Example: two trials give "[A,B]", where A and B are their toJSONString()
     * outputs. An empty map gives "[]". readStateFromFile expects each element to be an object
     * with "n", "t" and "o" keys.
     */
    private String stateToJSONString() {
        StringBuilder jsonStringBuilder = new StringBuilder();
        jsonStringBuilder.append("[");
        boolean firstLoop = true;
        // HashMap iteration order is not fixed. Element order in the file can change between
        // writes, and the reader does not depend on it.
        for (ABTestInfo info : sTrialMappings.values()) {
            if (firstLoop) {
                firstLoop = false;
            } else {
                jsonStringBuilder.append(",");
            }
            jsonStringBuilder.append(info.toJSONString());
        }
        jsonStringBuilder.append("]");
        return jsonStringBuilder.toString();
    }


    /**
     * Adds only the non-null arguments as attributes, so a call with both null sends an event with
     * no attributes. All such events share the "ABTestFlip" name.
     */
    private void logSplunkEvent(Exception exception, String message) {
        HashMap<String, Object> attributes = new HashMap<>();
        if (exception != null) {
            attributes.put("exception", exception);
        }
        if (message != null) {
            attributes.put("message", message);
        }

        String splunkMetricName = "ABTestFlip";
        ZGTelemetry.INSTANCE.logEvent(splunkMetricName, attributes, true);
    }
}
