package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.ui.base.web.WebViewActivity;
import java.util.function.BooleanSupplier;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The listing page's toolbar menu (loaded from the stand-in) offers "report a problem", which opens the report form in
 * the web view. The menu's popup keeps the looper from going idle while it shows, so the steps around it run the
 * looper's tasks one at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ReportListingProblemTest {

  static final String REPORT = "Menu report problem";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("listing.json");

  @Test
  public void reportAProblemWithAListing() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).stream().anyMatch(t -> t.contains("$2,450/mo")), 20);

    ShellSteps.press(ShellSteps.showing("Toolbar overflow"), "the toolbar's menu", 0);
    runTasksUntil(() -> ShellSteps.windowShowing(ShellSteps.showing(REPORT)) != null);
    ShellSteps.press(ShellSteps.showing(REPORT), "the menu's report item", 0);
    runTasksUntil(() -> ShellSteps.windowShowing(ShellSteps.showing(REPORT)) == null);
    Intent web = ListingSteps.awaitStarted(hdp);
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertTrue(web.getDataString(), web.getDataString().endsWith("/mobile/MobileReportProblem.htm?zprop=" + ListingSteps.ZPID + "&skinver=8"));
    WebViewActivity form = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
    ContactSteps.idleFor(500);
    assertNotNull(form.getSupportActionBar());
    assertEquals(ListingSteps.STREET, String.valueOf(form.getSupportActionBar().getTitle()));
  }

  /**
   * Runs the main looper's tasks one at a time until the condition holds (at most a bounded number): while a popup
   * shows, Compose polls its place on the screen every frame, so the looper never goes idle.
   */
  private static void runTasksUntil(BooleanSupplier condition) {
    for (int i = 0; i < 5000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).runOneTask();
    }
    assertTrue(condition.getAsBoolean());
  }
}
