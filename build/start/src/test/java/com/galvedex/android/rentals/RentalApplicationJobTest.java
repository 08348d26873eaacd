package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.rachel.application.impl.ui.ApplyNowActivity;
import com.galvedex.android.rentalsapplications.pub.R;
import java.util.List;
import java.util.Map;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 25: apply for a rental. A tap on Apply now on the listing page the stand-in serves (rental-application.json:
 * the listing takes applications) opens the rental application for the listing; the signed-in renter passes its
 * account check, accepts the renter terms on the getting-started step, which starts the application on the stand-in
 * and opens its overview. The residence section's first step refuses a save
 * with its required fields empty; filled, it is saved on the stand-in, and the overview, loaded again, shows the
 * section under way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class RentalApplicationJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("rental-application.json");

  @Test
  public void applyNowStartsAnApplicationAndSavesASection() throws InterruptedException {
    HdpComposeActivity page = ContactSteps.listingPage();
    AccountSteps.signIn(ApplicationSteps.EMAIL, ApplicationSteps.PASSWORD);
    ShellSteps.press("Apply now");
    Intent apply = ListingSteps.await(page);
    assertNotNull("Apply now opens the application", apply);
    assertEquals(ApplyNowActivity.class.getName(), apply.getComponent().getClassName());
    assertEquals("rental-alias-42", apply.getStringExtra("listing_alias"));

    ApplyNowActivity applyNow = MessagesSteps.setUp(ApplyNowActivity.class, apply);
    String getStarted = applyNow.getString(R.string.get_started);
    List<String> texts = ApplicationSteps.awaitTexts(applyNow, getStarted);
    assertFalse("the application stays open for a signed-in renter", applyNow.isFinishing());
    assertTrue("getting started asks to accept the terms: " + texts, texts.contains(getStarted));
    ApplicationSteps.tap(applyNow, getStarted);
    assertTrue("the stand-in starts the application",
        settleUntil(() -> applications().size() == 1, 15));

    String residence = applyNow.getString(R.string.application_overview_residence_section_card_title);
    texts = ApplicationSteps.awaitTexts(applyNow, residence);
    assertTrue("the overview lists the sections: " + texts, texts.contains(residence));
    assertEquals("NOT STARTED", statusOf(texts, residence));
    ApplicationSteps.tap(applyNow, residence);
    ApplicationSteps.tap(applyNow, applyNow.getString(R.string.next));

    String saveAndExit = applyNow.getString(R.string.toolbar_save_exit);
    ApplicationSteps.tap(applyNow, saveAndExit);
    texts = ApplicationSteps.awaitTexts(applyNow, applyNow.getString(R.string.wizard_exit_invalid_error_message));
    assertTrue("an empty current home is refused: " + texts,
        texts.contains(applyNow.getString(R.string.wizard_exit_invalid_error_message)));
    assertNull("nothing is saved", answers().get("currentResidence"));

    ApplicationSteps.type(applyNow, applyNow.getString(R.string.field_title_street), "77 Lake Ave");
    ApplicationSteps.type(applyNow, applyNow.getString(R.string.field_title_city), "Tacoma");
    ApplicationSteps.tap(applyNow, applyNow.getString(R.string.field_title_state));
    ApplicationSteps.choose("WA");
    ApplicationSteps.type(applyNow, applyNow.getString(R.string.field_title_zip_code), "98402");
    ApplicationSteps.tap(applyNow, saveAndExit);
    assertTrue("the stand-in keeps the current home: " + answers(),
        settleUntil(() -> answers().get("currentResidence") != null, 15));
    @SuppressWarnings("unchecked")
    Map<String, Object> home = (Map<String, Object>) answers().get("currentResidence");
    @SuppressWarnings("unchecked")
    Map<String, Object> address = (Map<String, Object>) home.get("address");
    assertEquals("77 Lake Ave", address.get("street"));
    assertEquals("WA", address.get("state"));

    // Back on the overview, loaded again from the stand-in, the residence section is under way.
    texts = ApplicationSteps.awaitTexts(applyNow, "IN PROGRESS");
    assertEquals("the overview reads the saved home back: " + texts, "IN PROGRESS", statusOf(texts, residence));
  }

  /** The status a section card shows after its title. */
  private static String statusOf(List<String> texts, String title) {
    for (String text : texts.subList(texts.indexOf(title), texts.size())) {
      if (text.equals("NOT STARTED") || text.equals("IN PROGRESS") || text.equals("COMPLETED")) {
        return text;
      }
    }
    return null;
  }

  private static List<Map<String, Object>> applications() {
    return StandIn.server().applications(ApplicationSteps.EMAIL);
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> answers() {
    return (Map<String, Object>) applications().get(0).get("answers");
  }
}
