package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.rentals.messaging.inbox.featureflag.RentalsMessagingWebSocketFeatureFlag;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityV2;
import com.galvedex.android.signin.LoginManager;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Live conversation updates (I B6). A rental conversation takes live updates over the messages web socket while the
 * rentals messaging web-socket switch is on (turned on here through the flag override): each time the conversation
 * screen starts, it subscribes to its conversation on the socket at the web host's rental/satellite/ws/services. From
 * the start, a signed-in renter opens the conversation from its renter-hub link, leaves it and comes back. No server for
 * live updates can be had here (the stand-in for the app's servers serves no web socket, and PubNub, which carries the
 * other messaging's live updates, reports that it can't connect), so the connection fails: the app logs the failure,
 * and the conversation screen stays open and started, without live updates.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUpdatesSocketTest {

  @Test
  public void conversationSubscribesToLiveUpdatesAndStaysOpenWhenTheSocketFails() throws Exception {
    Started.shell();
    LoginManager.getInstance().setUserLoggedIn(true, false, null);
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        RentalsMessagingWebSocketFeatureFlag.ZILLOW_ANDROID_RENTALS_MESSAGING_WEBSOCKETS, "on", continuation));
    Intent chat = MessagesSteps.openLink("https://www.listings.example/renter-hub/inbox/6164421630115060830",
        RentalMessagesActivityV2.class);
    assertEquals("6164421630115060830", chat.getStringExtra("conversation_id"));
    ActivityController<RentalMessagesActivityV2> conversation =
        Robolectric.buildActivity(RentalMessagesActivityV2.class, chat).setup();
    MessagesSteps.settle();
    // the renter leaves the screen and comes back: it starts again, with the switch read
    conversation.pause().stop();
    MessagesSteps.settle();
    conversation.start().resume();

    assertTrue("the conversation's live-updates socket tries the web host and fails: " + socketLog(),
        ShellSteps.settleUntil(() -> socketLog().stream().anyMatch(msg -> msg.startsWith("WebSocket connection failed")),
            30));
    assertTrue("the socket it tried is the messages web socket: " + socketLog(),
        socketLog().stream().anyMatch(msg -> msg.contains("/rental/satellite/ws/services")));
    assertTrue("the conversation screen stays open", conversation.get().getLifecycle().getCurrentState()
        .isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
  }

  private static List<String> socketLog() {
    return ShadowLog.getLogs().stream().map(log -> log.msg)
        .filter(msg -> msg != null && (msg.contains("WebSocket") || msg.contains("ws/services")))
        .collect(Collectors.toList());
  }
}
