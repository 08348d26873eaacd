/*
 * Opens the same building card as the building page flow, with the waitlist file served, and
 * presses the waitlisted contact button. It then checks that the started intent is the in-app web
 * view, with the form's address carrying the building's id and the waitlist form type.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Join a building's waitlist (availability alert). The stand-in serves a waitlisted building
 * (building-waitlist.json); a tap on its page's waitlist button opens the waitlist form (the web form while the native
 * full-screen form is off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class BuildingWaitlistTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("building-waitlist.json");

  @Test
  public void waitlistButtonOpensTheWaitlistForm() throws InterruptedException {
    var shell = ListingSteps.start();
    BuildingMapItem building = ContactSteps.building();
    HomeUpdateManager.getInstance().addMappableItem(building);
    building.launchDetailActivity(shell, new DetailsContextLauncherImpl(shell));
    Intent next = Started.awaitNextStartedActivity(Shadows.shadowOf(shell));
    HdpComposeActivity hdp = AccountSteps.open(HdpComposeActivity.class, next);
    ContactSteps.idleFor(3000);

    ShellSteps.press("Contact waitlisted");
    Intent form = ListingSteps.await(hdp);
    // assertWebView fails on a null intent or on any component other than WebViewActivity.
    ContactSteps.assertWebView(form);
    String url = String.valueOf(form.getData());
    // The trailing "&" makes the id a whole parameter value: zpid=2090115000 passes, but a longer
    // number beginning with those digits would not.
    assertTrue(url, url.contains("/rentals/ui/rcf/RcfUi?zpid=" + ContactSteps.BUILDING_ZPID + "&"));
    // The leading "&" requires customFormType to follow another parameter rather than open the
    // query.
    assertTrue(url, url.contains("&customFormType=waitlist"));
  }
}
