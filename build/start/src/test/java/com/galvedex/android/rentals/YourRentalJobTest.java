package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.feature.app.settings.util.AuthUtil;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.your.rental.YourRentalLauncherImpl;
import com.galvedex.android.your.rental.YourRentalWebViewActivity;
import com.galvedex.android.your.rental.ui.YourRentalWebViewFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The your-rental page (lease, payments) for a rental. For a renter signed in through the stand-in, the app's
 * your-rental launcher passes the strong sign-in and opens the rental's portal page of the web host, the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class YourRentalJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("your-rental.json");

  @Test
  public void yourRentalOpensTheRentalPortal() throws InterruptedException {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    MainTabActivity shell = AccountSteps.shell().get();
    new YourRentalLauncherImpl(LoginManager.getInstance(), AuthUtil.INSTANCE).launchYourRental(shell, false, 2077, false);
    Intent rental = AccountSteps.awaitStartedOf(shadowOf(shell), YourRentalWebViewActivity.class);
    YourRentalWebViewActivity activity = MessagesSteps.setUp(YourRentalWebViewActivity.class, rental);
    YourRentalWebViewFragment page = Started.find(activity.getSupportFragmentManager(), YourRentalWebViewFragment.class);
    assertNotNull(page);
    WebView web = MessagesSteps.findView(page.requireView(), WebView.class);
    // getLastLoadedUrl is Robolectric's record of the URL given to the WebView, so the check does
    // not depend on the page actually loading.
    String url = shadowOf(web).getLastLoadedUrl();
    // This is an exact match, and the 2077 at the end of the path is the rental id given to the
    // launcher.
    assertTrue("the page is the rental's portal at the stand-in: " + url,
        (StandIn.server().url() + "/renter-hub/your-rental/2077").equals(url));
  }
}
