package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.your.rental.YourRentalWebViewActivity;
import com.galvedex.android.your.rental.ui.YourRentalWebViewFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 40: the your-rental page (lease, payments) for a rental, in its web view. */
@RunWith(RobolectricTestRunner.class)
public class YourRentalJobTest {

  @Test
  public void yourRentalShowsTheRentalPortal() throws InterruptedException {
    MainTabActivity shell = Started.shell();
    YourRentalWebViewActivity.Companion.launch(shell, false, 2077, false);
    Intent rental = shadowOf(shell).getNextStartedActivity();
    YourRentalWebViewActivity activity = MessagesSteps.setUp(YourRentalWebViewActivity.class, rental);
    YourRentalWebViewFragment page = Started.find(activity.getSupportFragmentManager(), YourRentalWebViewFragment.class);
    assertNotNull(page);
    assertTrue(page.isResumed());
    WebView web = MessagesSteps.findView(page.requireView(), WebView.class);
    assertNotNull(web);
    String url = shadowOf(web).getLastLoadedUrl();
    assertTrue("the page loads the rental's portal: " + url, url != null && url.endsWith("/renter-hub/your-rental/2077"));
  }
}
