package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import com.galvedex.android.messaging.impl.MessagingActivity;
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperImplementation;
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperSwitcherViewModel;
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyGatekeeperViewModel;
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint;
import com.galvedex.android.signin.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 35: the messaging screen, opened with the intent its launcher builds, starts on its gatekeeper (the legacy one
 * while the refactor flag is off, its view model made through the app component); signed out (as offline), the
 * gatekeeper sends the renter to sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentMessagingJobTest {

  @Test
  public void messagingScreenSendsASignedOutRenterToSignIn() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    BgSteps.forgetStartedActivities(app);
    Intent open = MessagingActivity.Companion.createIntent(app, null, MessagingEntryPoint.DEEPLINK);
    MessagingActivity activity = MessagesSteps.setUp(MessagingActivity.class, open);
    assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));

    GatekeeperSwitcherViewModel switcher = MessagesSteps.viewModel(activity, GatekeeperSwitcherViewModel.class);
    assertNotNull("the screen starts on the gatekeeper", switcher);
    assertTrue("the legacy gatekeeper is in use: " + switcher.getImplementation().getValue(),
        switcher.getImplementation().getValue() instanceof GatekeeperImplementation.Legacy);
    assertNotNull("the legacy gatekeeper has its view model",
        MessagesSteps.viewModel(activity, LegacyGatekeeperViewModel.class));
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull("the signed-out renter is sent to sign in", next);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }
}
