/*
 * Checks ABTestManager against a saved-state file kept in a temporary folder. The class setup
 * writes that file before the manager is created, so creating the manager reads it. The tests then
 * send server assignments through processServerABInfo and local overrides through
 * processChangeRequests. Each checks the manager's answers and reads the file back through
 * savedEntry. The manager is shared by every test and JUnit does not fix test order, so each test
 * touches only trials no other test changes. The last test uses standalone ABTestInfo objects
 * instead of the manager.
 */
package com.galvedex.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.galvedex.android.util.ABTestManager.ABTestTreatment;
import com.galvedex.android.util.ABTestManager.ABTestTrial;
import com.galvedex.android.util.ABTestManager.ChangeRequest;
import com.galvedex.android.util.ABTestManager.ServerABTestInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The A/B trial state: the saved file read at start, server assignments, local overrides and
 * the file written back. The manager is a process-wide singleton, so each test uses its own trials.
 */
public class ABTestManagerTest {

    /**
     * Temporary folder holding the state file; FilesContext and savedEntry both read it.
     */
    private static File sDir;
    /**
     * The one manager every test shares, created once after the saved file exists.
     */
    private static ABTestManager sManager;

    /** A context whose private files live in a temporary folder. */
    private static class FilesContext extends ContextWrapper {
        FilesContext() {
            // The base context is null, so only the three file methods overridden below can be
            // used, and each points at sDir.
            super(null);
        }

        /**
         * Resolves each private file name to a file in sDir.
         */
        @Override
        public File getFileStreamPath(String name) {
            return new File(sDir, name);
        }

        @Override
        public FileInputStream openFileInput(String name) throws FileNotFoundException {
            return new FileInputStream(new File(sDir, name));
        }

        @Override
        public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
            return new FileOutputStream(new File(sDir, name));
        }
    }

    @BeforeClass
    public static void startWithSavedState() throws Exception {
        sDir = Files.createTempDirectory("abtest").toFile();
        // The file is named ABTestState and holds one Java-serialized String, which is the JSON
        // array of saved entries.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(sDir, "ABTestState")))) {
            // Each entry has "n" for the trial name and "t" for the treatment. The first entry
            // also sets "o", and the second names a trial the manager does not know.
            out.writeObject("[{\"n\":\"AndroidMoreResults\",\"t\":\"TEST_ON_150\",\"o\":true},"
                    + "{\"n\":\"RemovedTrial\",\"t\":\"ON\"},"
                    + "{\"n\":\"AndroidNormalPerfReporting\",\"t\":\"REPORTING_ON\"}]");
        }
        // This must come after the file is written, because the manager reads the saved state when
        // it is created.
        sManager = ABTestManager.getInstance(new FilesContext());
    }

    /**
     * Opens the state file again and returns the first entry whose "n" matches the trial name. If
     * no entry matches, the test fails.
     */
    private static JSONObject savedEntry(String trialName) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(sDir, "ABTestState")))) {
            JSONArray saved = new JSONArray((String) in.readObject());
            for (int i = 0; i < saved.length(); i++) {
                if (trialName.equals(saved.getJSONObject(i).getString("n"))) {
                    return saved.getJSONObject(i);
                }
            }
        }
        throw new AssertionError("no saved entry for " + trialName);
    }

    @Test
    public void savedStateIsAppliedPastEntriesOfRemovedTrials() {
        // The saved TEST_ON_150 treatment of AndroidMoreResults turns this on.
        assertTrue(sManager.isPageSize150());
        assertEquals(ABTestTreatment.REPORTING_ON, sManager.getTreatment(ABTestTrial.AndroidNormalPerfReporting));
        // The unknown trial's entry gets no assigned treatment and does not stop the entry after
        // it from being read.
        assertEquals(null, sManager.getAssignedTreatment("RemovedTrial"));
    }

    @Test
    public void serverAssignmentsSkipOverriddenTrialsAndAreSaved() throws Exception {
        // Before the server assignment the commute trial is off.
        assertFalse(sManager.commuteDefaultOn());
        // Mixes an entry parsed from JSON with two entries built directly. The unknown trial name
        // must not keep the others from being applied.
        sManager.processServerABInfo(new ServerABTestInfo[]{
                ServerABTestInfo.fromJSONObject(new JSONObject("{\"n\":\"AndroidCommuteDefault\",\"t\":\"COMMUTE_DEFAULT_ON\",\"s\":3}")),
                new ServerABTestInfo("AndroidMoreResults", "CONTROL_75", 1),
                new ServerABTestInfo("UnknownTrial", "ON", 2)});

        assertTrue(sManager.commuteDefaultOn());
        // AndroidMoreResults was saved with "o" set, so the server's CONTROL_75 is skipped and the
        // page size stays 150.
        assertTrue(sManager.isPageSize150());
        // The server assignment is already in the file when processServerABInfo returns.
        assertEquals("COMMUTE_DEFAULT_ON", savedEntry("AndroidCommuteDefault").getString("t"));
        // The skipped trial keeps its "o" flag in the file it writes.
        assertTrue(savedEntry("AndroidMoreResults").getBoolean("o"));
    }

    @Test
    public void localOverrideWinsOverLaterServerValue() throws Exception {
        // The true argument makes this a local override, which the later server value does not
        // replace.
        sManager.processChangeRequests(Collections.singletonList(
                new ChangeRequest("AndroidHomeRecsPushReg", "HOME_RECS_REG_ON", true)));
        sManager.processServerABInfo(new ServerABTestInfo[]{
                new ServerABTestInfo("AndroidHomeRecsPushReg", "CONTROL_OFF", 0)});

        // The override's treatment is in effect even though the server sent CONTROL_OFF after it.
        assertTrue(sManager.useHomeRecommendationRegistration());
        assertEquals("HOME_RECS_REG_ON", savedEntry("AndroidHomeRecsPushReg").getString("t"));
    }

    @Test
    public void unknownTreatmentFallsBackToControlAndLockedTrialKeepsFirstRead() {
        // The first treatment listed is the one used as the fallback.
        ABTestInfo open = new ABTestInfo(ABTestTrial.AndroidTestTrial,
                ABTestTreatment.CONTROL_TREATMENT_ONE, ABTestTreatment.TREATMENT_TWO);
        open.setAssignedTreatment("TREATMENT_TWO");
        assertEquals(ABTestTreatment.TREATMENT_TWO, open.getTreatment());
        // A treatment name that is not in the trial's list falls back to CONTROL_TREATMENT_ONE
        // instead of keeping TREATMENT_TWO.
        open.setAssignedTreatment("NO_SUCH_TREATMENT");
        assertEquals(ABTestTreatment.CONTROL_TREATMENT_ONE, open.getTreatment());

        // The true argument makes this trial locked.
        ABTestInfo locked = new ABTestInfo(ABTestTrial.AndroidLockedTestTrial, true,
                ABTestTreatment.CONTROL_TREATMENT_ONE, ABTestTreatment.TREATMENT_TWO);
        // This first read happens before any assignment and gives the fallback treatment.
        assertEquals(ABTestTreatment.CONTROL_TREATMENT_ONE, locked.getTreatment());
        locked.setAssignedTreatment("TREATMENT_TWO");

        // After the first read, a new assignment no longer changes what a locked trial returns.
        assertEquals(ABTestTreatment.CONTROL_TREATMENT_ONE, locked.getTreatment());
        assertTrue(locked.getIsLocked());
        // The assignment is still stored and written under "t", even though getTreatment does not
        // use it.
        assertTrue(locked.toJSONString().contains("\"t\":\"TREATMENT_TWO\""));
    }
}
