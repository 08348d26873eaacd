package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user opens the Updates tab: it lists the account's saved searches the stand-in holds
 * (updates-tab.json: one, over Seattle), each with the homes its search finds (the two in Seattle, not the one in
 * Tacoma).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class UpdatesTabJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("updates-tab.json");

  @Test
  public void theUpdatesTabListsTheAccountsSavedSearchesWithTheirHomes() throws InterruptedException {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    UpdatesTabComposeFragment tab = SavedSteps.openUpdatesTab(SavedSteps.start());
    assertTrue("the tab lists the account's saved search: " + shown(tab),
        settleUntil(() -> shown(tab).contains("Seattle rentals"), 30));
    assertTrue("the saved search shows the homes it finds: " + shown(tab),
        settleUntil(() -> shown(tab).contains("1200 Pine St APT 4") && shown(tab).contains("310 Eastlake Ave E"), 30));
    assertFalse("not the one outside: " + shown(tab), shown(tab).contains("1145 Pacific Ave"));
  }

  private static String shown(UpdatesTabComposeFragment tab) {
    return String.join("|", MessagesSteps.texts(tab.requireView()));
  }
}
