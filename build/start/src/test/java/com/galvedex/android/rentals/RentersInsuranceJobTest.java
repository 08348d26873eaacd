package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.renters.insurance.RenterInsuranceUpsellActivity;
import com.galvedex.android.renters.insurance.impl.ui.state.UiState;
import com.galvedex.android.renters.insurance.impl.ui.viewmodel.RentersInsuranceViewModel;
import com.galvedex.android.signin.LoginActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41: a renters-insurance link opens the insurance offer for the renter's application. The offer is asked for
 * only after a strong sign-in; offline no profile loads, so the screen keeps its loader and opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RentersInsuranceJobTest {

  @Test
  public void insuranceLinkOpensTheOfferBehindSignIn() throws InterruptedException {
    AccountSteps.shell();
    Intent offer = MessagesSteps.openLink("https://www.rentals.example/renting/your-rental?zuid=100000001"
            + "&upsellType=applicationApprovedDelayedPush&trackingIdType=applicationId&trackingIdValue=app-77",
        RenterInsuranceUpsellActivity.class);
    assertEquals("app-77", offer.getStringExtra("appId"));
    RenterInsuranceUpsellActivity activity = AccountSteps.open(RenterInsuranceUpsellActivity.class, offer);
    assertFalse("the offer screen stays open", activity.isFinishing());
    RentersInsuranceViewModel model = MessagesSteps.viewModel(activity, RentersInsuranceViewModel.class);
    assertNotNull("the screen holds the offer's view model", model);
    assertEquals(offer.getStringExtra("referralUrl"), model.getReferralUrl());
    Intent signIn = AccountSteps.awaitStartedOf(shadowOf(activity), LoginActivity.class);
    assertNotNull("the offer asks for a sign-in first", signIn);
    assertEquals(UiState.Loading.INSTANCE, model.getUiState().getValue());
    List<String> texts = MessagesSteps.texts(activity);
    assertTrue("the screen shows its loader: " + texts, texts.contains("loading indicator"));
  }
}
