package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.re.ui.TmpManagerActivity;
import com.galvedex.android.tourmanagement.tmp.ZgTourTmpActivity;
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 38: a tour-details link opens the tour management page for its appointment: the manager screen starts the tour
 * page with the appointment from the link.
 */
@RunWith(RobolectricTestRunner.class)
public class TourDetailJobTest {

  @Test
  public void tourDetailsLinkOpensTheTourPage() throws InterruptedException {
    Started.shell();
    String link = "https://www.homes.example/tours/details?appointment=a1b2c3";
    Intent manager = MessagesSteps.openLink(link, TmpManagerActivity.class);
    assertEquals("a1b2c3", manager.getStringExtra("APPOINTMENT_HASH_BUNDLE_KEY"));

    TmpManagerActivity activity = MessagesSteps.setUp(TmpManagerActivity.class, manager);
    Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertNotNull(page);
    assertEquals(ZgTourTmpActivity.class.getName(), page.getComponent().getClassName());
    ZgTourTmpRequestData.ZgTourStandaloneTmpData request = page.getParcelableExtra("tmpRequestData");
    assertEquals("a1b2c3", request.getAppointmentHash());
    assertEquals(link, request.getDeepLinkUrl());
  }
}
