package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R;
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Ask the landlord a question. With the native full-screen contact form on, a tap on the contact button of a
 * room-for-rent listing's page opens the question form, prefilled for the signed-in renter from the stand-in
 * (ask.json); a message the form refuses reaches no one, and the question typed there and sent reaches the stand-in,
 * which opens a conversation with the listing's landlord holding it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class AskTheLandlordTest {

  private static final String QUESTION = "Is the laundry in the unit?";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("ask.json");

  @Test
  public void aQuestionFromTheListingPageReachesTheLandlord() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    AccountSteps.signIn(ApplicationSteps.EMAIL, ApplicationSteps.PASSWORD);
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        RentalHdpBooleanFeatureFlag.ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM, "on", continuation));
    HdpComposeActivity hdp = ListingSteps.openListing(shell, ListingSteps.rental()).get();
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).contains("Contact"), 20);

    ShellSteps.press("Contact");
    String send = hdp.getString(R.string.ncf_send_message);
    assertTrue("the button opens the question form: " + MessagesSteps.texts(hdp),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).contains(send), 20));
    // two special characters in a row: the form shows the message's error and sends nothing
    String label = hdp.getString(R.string.ncf_message_input_label);
    ApplicationSteps.type(hdp, label, "Is the laundry in the unit!!");
    ShellSteps.press(send);
    String refused = hdp.getString(R.string.ncf_submit_validation_snackbar);
    assertTrue("the send is refused: " + MessagesSteps.texts(hdp),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).contains(refused), 10)
            && MessagesSteps.texts(hdp).contains(hdp.getString(R.string.ncf_improper_message_error))
            && StandIn.server().conversations().isEmpty());
    ApplicationSteps.type(hdp, label, QUESTION);
    ShellSteps.press(send);

    assertTrue("the stand-in holds the question in a conversation with the listing's landlord: "
            + StandIn.server().conversations(),
        ShellSteps.settleUntil(() -> StandIn.server().conversations().stream()
            .anyMatch(c -> ApplicationSteps.EMAIL.equals(c.get("email"))
                && Long.valueOf(ListingSteps.ZPID).equals(c.get("zpid"))
                && String.valueOf(c.get("messages")).contains(QUESTION)), 20));
  }
}
