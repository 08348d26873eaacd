package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.web.WebViewActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Keep a renter profile. For a renter signed in through the stand-in, the account screen's renter profile
 * row passes the strong sign-in (the stand-in's account call answers the account as authenticated) and opens the
 * renter profile page of the web host, the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class RenterProfileTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("renter-profile.json");

  @Test
  public void renterProfileRowOpensTheProfilePage() throws InterruptedException {
    animationsOff();
    signIn("renter@example.com", "correct-horse");
    ZillowAccountScreenActivity hub = accountScreen().get();
    click(hub, hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_renter_profile));
    Intent web = awaitStartedOf(shadowOf(hub), WebViewActivity.class);
    assertNotNull("the renter profile row opens a web page", web);
    ZillowWebViewFragment fragment = Started.find(open(WebViewActivity.class, web).getSupportFragmentManager(),
        ZillowWebViewFragment.class);
    WebView view = fragment.getWebView();
    String url = shadowOf(view).getLastLoadedUrl();
    assertTrue("the page is the renter profile at the stand-in: " + url,
        url != null && url.startsWith(StandIn.server().url() + "/rentals/ui/rcf/PermanentRenterProfile?"));
  }
}
