/*
 * Checks that a signed-in renter can accept an invitation and is taken where the answer's redirect
 * points. It builds the landing intent for token inv-7Q2K through the activity's companion and
 * sets that activity up. It then waits for the invitation title and taps Accept invite. Next it
 * polls the first invite record held by the StandIn server until a response is recorded. Finally
 * it drains the application's started intents until one opens MainTabActivity on REDIRECT.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.invitation.impl.ui.landing.GenericInviteLandingActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Accept an invitation: for a signed-in renter the landing page the app's intent provider opens for an invite
 * token shows that invitation from the stand-in (invitation.json), not another; accepting records the answer on the
 * stand-in, and the page follows the redirect the answer returns (the app shell opened on that link).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class InvitationJobTest {

  /**
   * TITLE is used both as the text awaitTexts waits for and as an exact entry in the shown texts.
   */
  private static final String TITLE = "Casey Park invited you to shop for homes together";
  private static final String REDIRECT = "https://www.homes.example/myzillow/inbox?conversationId=zim-5501";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("invitation.json");

  @Test
  public void signedInRenterAcceptsTheInvitation() throws InterruptedException {
    AccountSteps.animationsOff();
    Started.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    // The token is the only input to the landing intent, so it alone selects which invitation the
    // page loads.
    Intent landing = GenericInviteLandingActivity.Companion.newIntent(Started.app(), "inv-7Q2K");
    GenericInviteLandingActivity page = MessagesSteps.setUp(GenericInviteLandingActivity.class, landing);
    List<String> shown = ApplicationSteps.awaitTexts(page, TITLE);
    assertTrue("the page shows the token's invitation: " + shown, shown.contains(TITLE) && shown.contains("Casey Park"));
    assertTrue(shown.toString(), !shown.contains("Another agent's invitation"));

    // Called before the tap so that the intents drained later come from accepting the invitation.
    BgSteps.forgetStartedActivities(Started.app());
    ApplicationSteps.tap(page, "Accept invite");
    // The map is fetched once, and the poll rereads its response key. This works only while the
    // server updates this same map object rather than replacing it.
    Map<String, Object> invite = StandIn.server().invites().get(0);
    assertTrue("the stand-in records the answer", ShellSteps.settleUntil(() -> invite.get("response") != null, 15));
    assertEquals("ACCEPT", invite.get("response"));
    assertEquals("renter@example.com", invite.get("respondedBy"));
    List<Intent> started = new ArrayList<>();
    // Each poll drains every pending intent, since getNextStartedActivity removes them. Collecting
    // them in started keeps earlier ones visible to later polls. A match needs both the exact data
    // string and the MainTabActivity component.
    boolean followed = ShellSteps.settleUntil(() -> {
      for (Intent next; (next = shadowOf(Started.app()).getNextStartedActivity()) != null; ) {
        started.add(next);
      }
      return started.stream().anyMatch(next -> REDIRECT.equals(next.getDataString())
          && MainTabActivity.class.getName().equals(next.getComponent().getClassName()));
    }, 15);
    // The message lists every intent collected, to show what was started instead.
    assertTrue("the page follows the answer's redirect into the app shell: " + started, followed);
  }
}
