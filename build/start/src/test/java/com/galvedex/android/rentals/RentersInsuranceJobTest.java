package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.renters.insurance.RenterInsuranceUpsellActivity;
import com.galvedex.android.renters.insurance.impl.ui.state.UiState;
import com.galvedex.android.renters.insurance.impl.ui.viewmodel.RentersInsuranceViewModel;
import com.galvedex.android.ui.base.web.WebViewActivity;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A renters-insurance link opens the insurance offer for the renter's application. For a renter signed in
 * through the stand-in, the strong sign-in passes and the stand-in's renter hub answers the offer for the listing of
 * the application the link names (renters-insurance.json): the screen shows its monthly estimate and zip code, and its
 * Learn more opens the offer's page. Not right now opens the decline screen, and back there returns to the offer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class RentersInsuranceJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("renters-insurance.json");

  @Test
  public void insuranceLinkShowsTheOffer() throws InterruptedException {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    AccountSteps.shell();
    Intent offer = MessagesSteps.openLink("https://www.rentals.example/renting/your-rental?zuid=X1-ZU1"
            + "&upsellType=applicationApprovedDelayedPush&trackingIdType=applicationId&trackingIdValue=app-77",
        RenterInsuranceUpsellActivity.class);
    RenterInsuranceUpsellActivity activity = AccountSteps.open(RenterInsuranceUpsellActivity.class, offer);
    RentersInsuranceViewModel model = MessagesSteps.viewModel(activity, RentersInsuranceViewModel.class);
    assertTrue("the stand-in answers the offer: " + model.getUiState().getValue(),
        settleUntil(() -> model.getUiState().getValue() instanceof UiState.LaunchUpsell, 20));
    ContactSteps.idleFor(1000);
    List<String> texts = MessagesSteps.texts(activity);
    assertTrue("the offer shows its estimate: " + texts, texts.contains("Popular plans $13"));
    assertTrue("the offer shows the listing's zip code: " + texts, texts.contains("Join renters near ZIP 98101"));
    AccountSteps.click(activity, "Learn more");
    Intent page = AccountSteps.awaitStartedOf(shadowOf(activity), WebViewActivity.class);
    assertNotNull("Learn more opens the offer's page", page);
    assertEquals("https://insurance.example.test/quote?zip=98101", String.valueOf(page.getData()));

    AccountSteps.click(activity, "Not right now");
    assertTrue("Not right now opens the decline screen: " + model.getUiState().getValue(),
        settleUntil(() -> model.getUiState().getValue() instanceof UiState.LaunchDeclineScreen, 20));
    ContactSteps.idleFor(1000);
    activity.getOnBackPressedDispatcher().onBackPressed();
    ContactSteps.idleFor(1000);
    assertTrue("back on the decline screen returns to the offer: " + model.getUiState().getValue(),
        model.getUiState().getValue() instanceof UiState.LaunchUpsell);
    assertFalse("back on the decline screen keeps the insurance screen open", activity.isFinishing());
  }
}
