package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.imx.launcher.NativeImxViewerActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The listing page's 3-D tour opens the media viewer: a rental the stand-in serves with a virtual tour and its
 * interactive media shows the tour in its media stream (over the rental's photo); its tap opens the viewer, which shows its screen;
 * its photo tab shows the rental's photo from the listing's rich media.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ListingThreeDTourTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("three-d-tour.json");

  @Test
  public void lookAtTheListingsThreeDTour() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    String tour = "photo " + ListingSteps.PHOTO;
    ShellSteps.settleUntil(() -> ShellSteps.find(hdp.getWindow().getDecorView(), ShellSteps.tagged(tour)) != null, 20);
    ShellSteps.press(ShellSteps.tagged(tour), "the 3-D tour");
    Intent viewer = ListingSteps.awaitStarted(hdp);
    assertEquals(NativeImxViewerActivity.class.getName(), viewer.getComponent().getClassName());
    NativeImxViewerActivity imx = Robolectric.buildActivity(NativeImxViewerActivity.class, viewer).setup().get();
    assertTrue("the viewer shows its screen", ShellSteps.settleUntil(
        () -> !imx.isFinishing() && ShellSteps.find(imx.getWindow().getDecorView(), node -> true) != null, 10));
    View screen = imx.getWindow().getDecorView();
    if (ShellSteps.settleUntil(() -> ShellSteps.find(screen, ShellSteps.tagged("PHOTOS")) != null, 10)) {
      ShellSteps.tap(screen, ShellSteps.tagged("PHOTOS"), "the photo tab");
    }
    assertTrue("the photo tab shows the listing's photo",
        ShellSteps.settleUntil(() -> ShellSteps.find(screen, ShellSteps.tagged("photo front")) != null, 10));
  }
}
