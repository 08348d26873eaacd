/*
 * Sends a VIEW intent for the scheme's "push" link straight to SplashScreenActivity and reads back
 * the MainTabActivity intent the splash starts. It checks that intent carries the
 * "show-notification-permission" extra. It then opens the shell from that intent and inspects the
 * last permission request the shell made.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.splashscreen.SplashScreenActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Allow push notifications: the push link, routed by the splash screen, opens the shell, which asks for the notification permission. */
@RunWith(RobolectricTestRunner.class)
public class PushOptInJobTest {

  @Test
  public void pushLinkAsksForTheNotificationPermission() throws InterruptedException {
    shell();
    // The explicit class name targets the splash directly, so the test does not depend on
    // intent-filter resolution.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Started.scheme() + "://push"))
        .setClassName(Started.app(), SplashScreenActivity.class.getName());
    ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
    Intent shell = awaitStartedOf(shadowOf(splash.get()), MainTabActivity.class);
    assertNotNull("the push link opens the shell", shell);
    // The default of false makes a missing extra fail the check.
    assertTrue(shell.getBooleanExtra("show-notification-permission", false));
    MainTabActivity main = open(MainTabActivity.class, shell);
    ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
    assertNotNull("the shell asks for the notification permission", request);
    // Only the first requested permission is checked; any others in the request are ignored.
    assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
  }
}
