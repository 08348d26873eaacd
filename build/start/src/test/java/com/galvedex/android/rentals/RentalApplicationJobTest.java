package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.rachel.application.impl.ui.ApplicationOverviewActivity;
import com.galvedex.android.rachel.application.impl.ui.ApplyNowActivity;
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalApplyNow;
import com.galvedex.android.rentalsapplications.pub.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 25: apply for a rental. Apply now on the listing page opens the rental application for the listing; it asks for
 * a recent sign-in (offline the account check fails, so the sign-in screen opens and the renter signs in), then shows
 * its getting-started step, which asks the application service whether an application exists.
 * The application's overview (as the renter hub's "continue application" opens it) loads the application. Offline
 * both requests fail, and each screen shows its error with a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalApplicationJobTest {

  @Test
  public void applyNowOpensTheApplicationAndItsOverview() throws InterruptedException {
    HdpComposeActivity page = ContactSteps.listingPage();
    Intent apply = ContactSteps.navigate(page, new LaunchRentalApplyNow("rental-alias-42"));
    assertNotNull("Apply now opens the application", apply);
    assertEquals(ApplyNowActivity.class.getName(), apply.getComponent().getClassName());
    assertEquals("rental-alias-42", apply.getStringExtra("listing_alias"));

    ApplyNowActivity applyNow = MessagesSteps.setUp(ApplyNowActivity.class, apply);
    ApplicationSteps.signInThrough(applyNow);
    String retry = applyNow.getString(R.string.try_again);
    List<String> texts = ApplicationSteps.awaitTexts(applyNow, retry);
    assertFalse("the application stays open for a signed-in renter", applyNow.isFinishing());
    assertTrue("getting started shows its error: " + texts, texts.contains(applyNow.getString(R.string.error_screen_desc)));
    assertTrue("with a retry: " + texts, texts.contains(retry));

    Intent overview = ((TabNavBackstackBuilderInjector) Started.app().getComponent())
        .applyNowActivityIntentProvider().getApplicationOverviewActivityIntent(page, "rental-alias-42", "application-7");
    ApplicationOverviewActivity overviewActivity = MessagesSteps.setUp(ApplicationOverviewActivity.class, overview);
    ApplicationSteps.signInThrough(overviewActivity);
    texts = ApplicationSteps.awaitTexts(overviewActivity, retry);
    assertTrue("the overview under its title: " + texts, texts.contains(overviewActivity.getString(R.string.rental_application)));
    assertTrue("shows its error with a retry: " + texts, texts.contains(retry));
  }
}
