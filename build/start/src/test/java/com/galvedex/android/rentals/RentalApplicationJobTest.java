/*
 * Walks a rental application through the UI while checking the StandIn server's record of it. It
 * opens the listing page, signs in, presses Apply now and sets up ApplyNowActivity from the intent
 * the page started. Section status is read from the flat list of on-screen texts through statusOf.
 * Stored answers and status come from the server's applications for the account through
 * applications() and answers(). Every wait goes through settleUntil with a bound. Submit is
 * pressed twice: first with the terms box unchecked, expecting nothing sent, then after the box is
 * tapped.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.rachel.application.impl.ui.ApplyNowActivity;
import com.galvedex.android.rentalsapplications.pub.R;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Apply for a rental. A tap on Apply now on the listing page the stand-in serves (rental-application.json)
 * opens the signed-in renter's application for the listing, whose sections are answered but personal info and whose
 * screening reports are paid. The renter fills personal info through its screens; the overview's review and submit
 * opens the review, whose Submit stays off until the terms box is checked; Submit sends the application, which the
 * stand-in holds submitted, and the app shows its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class RentalApplicationJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("rental-application.json");

  @Test
  public void applyNowFillsTheLastSectionAndSubmits() throws InterruptedException {
    HdpComposeActivity page = ContactSteps.listingPage();
    AccountSteps.signIn(ApplicationSteps.EMAIL, ApplicationSteps.PASSWORD);
    ShellSteps.press("Apply now");
    Intent apply = ListingSteps.await(page);
    assertNotNull("Apply now opens the application", apply);
    assertEquals(ApplyNowActivity.class.getName(), apply.getComponent().getClassName());
    ApplyNowActivity applyNow = MessagesSteps.setUp(ApplyNowActivity.class, apply);

    String personal = applyNow.getString(R.string.application_overview_personal_section_card_title);
    List<String> texts = ApplicationSteps.awaitTexts(applyNow, personal);
    // statusOf returns the first status label after the card title, or null when the title is not
    // shown.
    assertEquals("the overview opens the application: " + texts, "NOT STARTED", statusOf(texts, personal));
    ApplicationSteps.tap(applyNow, personal);
    // After the card tap, Next is pressed once before the first-name field is awaited, so the flow
    // is one screen ahead of the name fields.
    ApplicationSteps.tap(applyNow, applyNow.getString(R.string.next));
    ApplicationSteps.awaitTexts(applyNow, applyNow.getString(R.string.personal_info_legal_first_name_label));
    ApplicationSteps.type(applyNow, applyNow.getString(R.string.personal_info_legal_first_name_label), "Robin");
    ApplicationSteps.type(applyNow, applyNow.getString(R.string.personal_info_legal_last_name_label), "Renter");
    ApplicationSteps.tap(applyNow, applyNow.getString(R.string.next));
    String phone = applyNow.getString(R.string.personal_info_contact_phone_label);
    ApplicationSteps.awaitTexts(applyNow, phone);
    ApplicationSteps.type(applyNow, phone, "2065550142");
    // Save and exit leaves the section. The server is polled for the last name "Renter" and for
    // any non-null phone; the phone's stored value is not compared.
    ApplicationSteps.tap(applyNow, applyNow.getString(R.string.toolbar_save_exit));
    assertTrue("the stand-in keeps the name and phone: " + answers(),
        settleUntil(() -> "Renter".equals(answers().get("lastName")) && answers().get("phone") != null, 15));

    assertTrue("the overview, loaded again, shows personal info complete: " + MessagesSteps.texts(applyNow),
        settleUntil(() -> "COMPLETED".equals(statusOf(MessagesSteps.texts(applyNow), personal)), 15));
    ApplicationSteps.tap(applyNow, applyNow.getString(R.string.review_submit_application));

    String submit = applyNow.getString(R.string.submit_application);
    String terms = applyNow.getString(R.string.review_application_label_part1);
    // Matches a node whose content description is exactly one string starting with the first part
    // of the terms label, so text after that prefix does not matter.
    Predicate<SemanticsNode> termsBox = node -> {
      List<String> label = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
      return label != null && label.size() == 1 && label.get(0).startsWith(terms);
    };
    assertTrue("the review shows the terms box: " + MessagesSteps.texts(applyNow),
        settleUntil(() -> ShellSteps.windowShowing(termsBox) != null, 15));
    ShellSteps.press(submit);
    // The three-step bound keeps this negative wait short; the check passes only if the status
    // never becomes SUBMITTED in that time.
    assertFalse("with the terms box unchecked Submit sends nothing", settleUntil(this::submitted, 3));

    // windowShowing finds the window that holds the terms node, and the tap is made inside it.
    ShellSteps.tap(ShellSteps.windowShowing(termsBox), termsBox, "the terms box");
    ShellSteps.press(submit);
    assertTrue("the stand-in holds the application submitted: " + applications(), settleUntil(this::submitted, 15));
    String confirmation = applyNow.getString(R.string.submit_application_confirmation_screen_title);
    texts = ApplicationSteps.awaitTexts(applyNow, confirmation);
    assertTrue("the app shows the confirmation: " + texts, texts.contains(confirmation));
  }

  /** The status a section card shows after its title. */
  private static String statusOf(List<String> texts, String title) {
    if (!texts.contains(title)) {
      return null;
    }
    // Scans from the title onward and returns the first of the three labels. For example,
    // ["Personal info", "Edit", "COMPLETED", "Income", "NOT STARTED"] gives "COMPLETED". If the
    // card itself shows no label, the next card's label is returned.
    for (String text : texts.subList(texts.indexOf(title), texts.size())) {
      if (text.equals("NOT STARTED") || text.equals("IN PROGRESS") || text.equals("COMPLETED")) {
        return text;
      }
    }
    return null;
  }

  private boolean submitted() {
    // Reads only the first application for the account; get(0) throws if the server holds none.
    return "SUBMITTED".equals(applications().get(0).get("applicationStatus"));
  }

  private static List<Map<String, Object>> applications() {
    return StandIn.server().applications(ApplicationSteps.EMAIL);
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> answers() {
    // The answers are stored as a map under "answers"; the cast is unchecked.
    return (Map<String, Object>) applications().get(0).get("answers");
  }
}
