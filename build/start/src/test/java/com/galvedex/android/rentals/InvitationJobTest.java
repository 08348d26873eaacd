package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.galvedex.android.invitation.impl.ui.landing.GenericInviteLandingActivity;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityV2;
import com.galvedex.android.signin.LoginManager;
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
 * Accept an invitation (H52): the landing page the app's intent provider opens for an invite token shows that
 * invitation from the stand-in (invitation.json), and again once the renter has signed in; accepting records the
 * answer on the stand-in and the page follows the redirect the answer returns into the inbox's conversation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class InvitationJobTest {

  private static final String TITLE = "Casey Park invited you to shop for homes together";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("invitation.json");

  @Test
  public void signedInRenterAcceptsTheInvitation() throws InterruptedException {
    AccountSteps.animationsOff();
    Started.shell();
    Intent landing = GenericInviteLandingActivity.Companion.newIntent(Started.app(), "inv-7Q2K");
    GenericInviteLandingActivity page = MessagesSteps.setUp(GenericInviteLandingActivity.class, landing);
    List<String> shown = ApplicationSteps.awaitTexts(page, TITLE);
    assertTrue("the page shows the token's invitation: " + shown, shown.contains(TITLE) && shown.contains("Casey Park"));
    assertTrue(shown.toString(), !shown.contains("Another agent's invitation"));

    // the renter signs in; the sign-in's end reaches the page, which asks for the invitation again
    AccountSteps.signIn("renter@example.com", "correct-horse");
    LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, 0, null, page);
    MessagesSteps.settle();
    assertTrue(ApplicationSteps.awaitTexts(page, TITLE).contains(TITLE));

    BgSteps.forgetStartedActivities(Started.app());
    ApplicationSteps.tap(page, "Accept invite");
    Map<String, Object> invite = StandIn.server().invites().get(0);
    assertTrue("the stand-in records the answer", ShellSteps.settleUntil(() -> invite.get("response") != null, 15));
    assertEquals("ACCEPT", invite.get("response"));
    assertEquals("renter@example.com", invite.get("respondedBy"));

    List<Intent> started = new ArrayList<>();
    assertTrue("the page follows the redirect: " + started, ShellSteps.settleUntil(() -> {
      for (Intent next = shadowOf(Started.app()).getNextStartedActivity(); next != null;
          next = shadowOf(Started.app()).getNextStartedActivity()) {
        started.add(next);
      }
      return started.stream().anyMatch(i -> i.getComponent() != null
          && RentalMessagesActivityV2.class.getName().equals(i.getComponent().getClassName())
          && "zim-5501".equals(i.getStringExtra("conversation_id")));
    }, 15));
  }
}
