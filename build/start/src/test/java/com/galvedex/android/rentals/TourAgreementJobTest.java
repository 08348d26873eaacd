package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.activities.TourAgreementSignActivity;
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry.EntryViewModel;
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry.EntryViewState;
import com.galvedex.android.tourmanagement.touragreement.pub.config.TourAgreementFeatureFlags;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With the native signing screens on (as the debug tools' flag override turns them on), a signed-in buyer's
 * agreement-sign link opens the touring agreement the stand-in serves for its document (touring.json), its agent and
 * buyer shown. Accept and sign asks for the buyer's name; applying it (as the name screen's Apply does) updates the
 * name and signs the agreement: the stand-in stores the signature and the flow's confirmation is built from it. A name
 * with digits is refused before anything is signed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class TourAgreementJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("touring.json");

  @Test
  public void buyerSignsTheAgreement() throws InterruptedException {
    AccountSteps.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        flags.overrideFeatureFlag(TourAgreementFeatureFlags.INSTANCE.getANDROID_NATIVE_TA_SIGN(), "on", continuation));
    Intent sign = MessagesSteps.openLink(
        "https://www.homes.example/agreements-sign?form_type=touring&document=d42&appointment=a1b2c3",
        TourAgreementSignActivity.class);
    TourAgreementSignActivity activity = AccountSteps.open(TourAgreementSignActivity.class, sign);
    EntryViewModel model = MessagesSteps.viewModel(activity, EntryViewModel.class);
    ShellSteps.settleUntil(() -> model.getState().getValue() instanceof EntryViewState.AgreementDetailsView, 15);
    assertTrue("the agreement shows: " + model.getState().getValue(),
        model.getState().getValue() instanceof EntryViewState.AgreementDetailsView);
    ShellSteps.settleUntil(() -> String.join(" | ", MessagesSteps.texts(activity)).contains("Alex Agent"), 10);
    String shown = String.join(" | ", MessagesSteps.texts(activity));
    assertTrue("the agreement names its agent and buyer: " + shown,
        shown.contains("Alex Agent") && shown.contains("Robin Renter"));

    // Accept and sign asks for the name first (the agreement's buyer carries none); Apply updates it, then signs
    model.handleAcceptAndSign();
    MessagesSteps.settle();
    assertTrue("the name screen opens and stays open: " + MessagesSteps.texts(activity),
        MessagesSteps.texts(activity).contains("First name"));
    // a name with digits is refused on the device: nothing is signed, the agreement stays open to sign
    model.updateBuyerName("R2", "D2");
    model.handleAcceptAndSign();
    MessagesSteps.settle();
    assertTrue("the name is asked for again: " + model.getState().getValue(),
        model.getState().getValue() instanceof EntryViewState.AgreementDetailsView);
    model.updateBuyerName("Robin", "Renter");
    model.handleAcceptAndSign();
    ShellSteps.settleUntil(() -> model.getState().getValue() instanceof EntryViewState.AgreementSigningConfirmationView, 15);
    EntryViewState state = model.getState().getValue();
    assertTrue("the agreement is signed: " + state, state instanceof EntryViewState.AgreementSigningConfirmationView);
    String day = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US));
    assertEquals("the confirmation shows the stored signature",
        "Robin Renter signed the touring agreement with Alex Agent on " + day + ".",
        ((EntryViewState.AgreementSigningConfirmationView) state).getTourAgreement()
            .getAgreementSigningConfirmationView().getModules().get(0).getBody().getText());
  }
}
