package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityV2;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 34: a renter-hub inbox link opens the conversation with the landlord; signed out (as offline), the screen asks
 * the renter to sign in to see the messages.
 */
@RunWith(RobolectricTestRunner.class)
public class LandlordChatJobTest {

  @Test
  public void inboxLinkOpensTheLandlordConversation() throws InterruptedException {
    Started.shell();
    Intent chat = MessagesSteps.openLink("https://www.listings.example/renter-hub/inbox/6164421630115060830",
        RentalMessagesActivityV2.class);
    assertEquals("6164421630115060830", chat.getStringExtra("conversation_id"));

    RentalMessagesActivityV2 activity = MessagesSteps.setUp(RentalMessagesActivityV2.class, chat);
    List<String> texts = MessagesSteps.texts(activity);
    assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
    assertTrue("the conversation screen asks to sign in: " + texts,
        texts.contains(activity.getString(com.galvedex.satellite.R.string.sign_out_sign_in_button_text)));
  }
}
