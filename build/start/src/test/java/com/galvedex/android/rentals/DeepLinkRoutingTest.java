/*
 * Builds a browsable VIEW intent for the saved homes path under the app's own scheme, routes it
 * the way the manifest would, and checks where it lands. Started.shell() runs before the app is
 * fetched.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A deep link the system hands to the app goes through the splash screen to the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutingTest {

  @Test
  public void savedHomesDeepLinkRoutesToTheSavedHomesTab() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Started.scheme() + "://savedhomes/saved"))
        .addCategory(Intent.CATEGORY_BROWSABLE);
    // The routed intent is what the routing ends with. Only its component and its starting-tab
    // extra are checked, so extras it carries from the splash screen are not checked.
    Intent routed = BgSteps.routeThroughTheManifest(app, link);
    assertEquals(MainTabActivity.class.getName(), routed.getComponent().getClassName());
    // The tab type comes back as a Serializable extra under the key "starting-tab-type" and is
    // compared with the enum constant by equality.
    assertEquals(MainTabItem.Type.SAVED_HOME, routed.getSerializableExtra("starting-tab-type"));
  }
}
