/*
 * Checks that the account screen's privacy row opens the app's web page on the privacy portal. It
 * taps the row by its label, waits for an intent to WebViewActivity, and builds that activity from
 * the intent. It then finds the activity's ZillowWebViewFragment and reads the last URL given to
 * its WebView. No class rule serves data here, so the flow needs nothing from StandIn.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.web.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In-app web page: the account screen's privacy row opens the privacy portal in the app's web page. */
@RunWith(RobolectricTestRunner.class)
public class InAppWebPageJobTest {

  @Test
  public void privacyPortalOpensInTheWebPage() throws InterruptedException {
    ZillowAccountScreenActivity hub = accountScreen().get();
    // The label is read from the string resource, so the tap follows the row's current text.
    click(hub, hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_privacy_portal));
    Intent web = awaitStartedOf(shadowOf(hub), WebViewActivity.class);
    assertNotNull("the privacy row opens a web page", web);
    WebViewActivity page = open(WebViewActivity.class, web);
    ZillowWebViewFragment fragment = Started.find(page.getSupportFragmentManager(), ZillowWebViewFragment.class);
    assertNotNull(fragment);
    WebView view = fragment.getWebView();
    assertNotNull(view);
    // Robolectric's WebView shadow records the URL instead of fetching it. It is null if nothing
    // was loaded, and the assertion checks for null before calling startsWith.
    String url = shadowOf(view).getLastLoadedUrl();
    assertTrue(url, url != null && url.startsWith("https://privacy.vendor.example"));
  }
}
