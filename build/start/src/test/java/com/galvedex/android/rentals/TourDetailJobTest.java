/*
 * Drives a tour-details link through the manager screen to the tour page. The link resolves to
 * TmpManagerActivity, whose for-result start carries the request parcel with the appointment hash.
 * That intent then sets up ZgTourTmpActivity, and the view model of its detail fragment is settled
 * until it leaves loading. The test checks both the prepared state's details module and the
 * visible text views. For the #! form of the link it checks only the hash extra that the routed
 * intent carries.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galvedex.android.re.ui.TmpManagerActivity;
import com.galvedex.android.tourmanagement.tmp.ZgTourTmpActivity;
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailFragment;
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailState;
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailViewModel;
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDetailsModuleData;
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData;
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signed in, a tour-details link opens the tour management page for its appointment (the manager screen
 * starts the tour page with the link's hash), and the page shows the appointment the stand-in serves for that hash
 * (touring.json): its time and the home's address. The link's fragment form ({@code #!appointment=}) opens the same
 * appointment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class TourDetailJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("touring.json");

  @Test
  public void tourDetailsLinkShowsTheAppointment() throws InterruptedException {
    Started.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    String link = "https://www.homes.example/tours/details?appointment=a1b2c3";
    Intent manager = MessagesSteps.openLink(link, TmpManagerActivity.class);
    TmpManagerActivity activity = MessagesSteps.setUp(TmpManagerActivity.class, manager);
    // The manager screen starts the tour page for a result, so the intent is read from the
    // for-result queue rather than from getNextStartedActivity.
    Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertNotNull(page);
    ZgTourTmpRequestData.ZgTourStandaloneTmpData request = page.getParcelableExtra("tmpRequestData");
    assertEquals("a1b2c3", request.getAppointmentHash());

    ZgTourTmpActivity tour = MessagesSteps.setUp(ZgTourTmpActivity.class, page);
    // Started.find walks child fragment managers depth-first, so the detail fragment is found even
    // when it sits inside a container fragment.
    ZgTourTmpDetailFragment fragment = Started.find(tour.getSupportFragmentManager(), ZgTourTmpDetailFragment.class);
    assertNotNull("the tour page shows its details", fragment);
    ZgTourTmpDetailViewModel model = MessagesSteps.viewModel(fragment, ZgTourTmpDetailViewModel.class);
    // The wait also stops on ErrorState, so a failed load reaches the assertion below at once,
    // with the state in its message, instead of running out the 15 limit.
    ShellSteps.settleUntil(() -> model.getStateData().getValue() instanceof ZgTourTmpDetailState.PreparedState
        || model.getStateData().getValue() instanceof ZgTourTmpDetailState.ErrorState, 15);
    ZgTourTmpDetailState state = model.getStateData().getValue();
    assertTrue("the appointment loads: " + state, state instanceof ZgTourTmpDetailState.PreparedState);
    // If no module is a details module this stays null and the assertion below reports it; if
    // several are, the last one found is kept.
    ZgTourTmpDetailsModuleData details = null;
    for (ZgTourTmpModuleData module : ((ZgTourTmpDetailState.PreparedState) state).getTmpData().getModules()) {
      if (module instanceof ZgTourTmpDetailsModuleData) {
        details = (ZgTourTmpDetailsModuleData) module;
      }
    }
    assertNotNull("the page has the tour's details", details);
    // Both expected strings are the appointment data touring.json holds for hash a1b2c3, as the
    // app formats it.
    assertEquals("Saturday, January 9 at 10:00 AM", details.getAppointmentTime());
    assertEquals("310 Eastlake Ave E, Seattle, WA 98109", details.getBodyText().getText());
    List<String> texts = new ArrayList<>();
    // Walking the decor view checks what is on screen, not only what the model holds.
    shown(tour.getWindow().getDecorView(), texts);
    assertTrue("the page shows the time: " + texts, texts.contains("Saturday, January 9 at 10:00 AM"));

    // the link's fragment form opens the manager screen for the same appointment
    Intent fragmentLink = MessagesSteps.openLink(
        "https://www.homes.example/tours/details#!appointment=a1b2c3", TmpManagerActivity.class);
    // For the fragment form only the routed intent's extra is checked; no manager screen is set up
    // for it.
    assertEquals("a1b2c3", fragmentLink.getStringExtra("APPOINTMENT_HASH_BUNDLE_KEY"));
  }

  /** The texts of the visible text views under {@code view}. */
  private static void shown(View view, List<String> texts) {
    // isShown is false when this view or any ancestor is not visible, so text in hidden parts of
    // the screen is left out.
    if (view.isShown() && view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    }
    // The walk goes on into children even under a hidden group; those children then fail isShown
    // in turn.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        shown(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
