package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.galvedex.android.signin.LoginActivity;
import com.galvedex.android.signin.LoginManager;
import java.util.List;

/** Steps the rental application job tests share, after the program has started. */
final class ApplicationSteps {

  private ApplicationSteps() {}

  /**
   * The application screens ask for a recent sign-in, which they read from the account service; offline that check
   * fails and {@code gated} opens the sign-in screen. The renter signs in there: what a finished sign-in records and
   * reports (the sign-in screen's own success), which runs the action that waited on it.
   */
  static void signInThrough(Activity gated) throws InterruptedException {
    assertNotNull(gated + " asks the renter to sign in",
        AccountSteps.awaitStartedOf(shadowOf(gated), LoginActivity.class));
    LoginManager.getInstance().setUserLoggedIn(true, false, null);
    LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, 0, null, gated);
    MessagesSteps.settle();
  }

  /** The texts an activity's Compose content shows once the settled screen holds the expected text. */
  static List<String> awaitTexts(Activity activity, String expected) throws InterruptedException {
    List<String> texts = MessagesSteps.texts(activity);
    for (int i = 0; i < 100 && !texts.contains(expected); i++) {
      MessagesSteps.settle();
      texts = MessagesSteps.texts(activity);
    }
    return texts;
  }
}
