package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.invitation.impl.ui.landing.GenericInviteLandingActivity;
import com.galvedex.android.invitation.impl.ui.landing.GenericInviteLandingViewModel;
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerState;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accept an invitation (H52): the invitation landing page the app's intent provider opens asks for the invitation; offline its request fails and the page keeps its spinner. */
@RunWith(RobolectricTestRunner.class)
public class InvitationJobTest {

  @Test
  public void invitationLandingLoadsTheInvitation() throws InterruptedException {
    Intent landing = GenericInviteLandingActivity.Companion.newIntent(shell().get(), "invite-token");
    GenericInviteLandingActivity page = open(GenericInviteLandingActivity.class, landing);
    GenericInviteLandingViewModel model = new ViewModelProvider(page).get(GenericInviteLandingViewModel.class);
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    // the repository emits nothing for a failed request: offline the page keeps loading
    assertEquals(InviteAcceptanceContainerState.Loading.INSTANCE, model.getStateHolder().getUiState().getValue());
    assertTrue("the landing page shows its spinner", showsProgress(page));
  }
}
