/*
 * Walks the sign-in form from the account screen while the StandIn server serves sign-in.json. The
 * sign-in button starts LoginActivity for a result, and the form's Continue button stays off until
 * an e-mail is typed. Its terms link opens a web page, and Continue then asks for a password,
 * refuses a wrong one and signs in with the right one. Steps such as accountScreen, click, open
 * and settle come statically from AccountSteps.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.signin.LoginActivity;
import com.galvedex.android.signin.LoginFragment;
import com.galvedex.android.signin.LoginManager;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sign in: the account screen's sign-in button opens the sign-in form for the account screen's request; the
 * form asks for an e-mail (Continue waits for one) and links its terms of use. Continue asks the stand-in for the
 * e-mail's account (sign-in.json holds it), the form asks for its password, the stand-in refuses a wrong one and signs
 * the account in with the right one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SignInJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("sign-in.json");

  @Test
  public void signInFromTheAccountScreen() throws InterruptedException {
    ZillowAccountScreenActivity hub = accountScreen().get();
    click(hub, hub.getString(com.galvedex.android.feature.app.settings.R.string.sign_in));
    Intent login = awaitStartedOf(shadowOf(hub), LoginActivity.class);
    assertNotNull("the sign-in button opens the sign-in form", login);
    // The account screen must start LoginActivity for a result with request code 14947, as
    // requestCodeOf reads it from the screen's shadow.
    assertEquals("the form answers the account screen's request", 14947, requestCodeOf(shadowOf(hub), LoginActivity.class));
    LoginActivity activity = open(LoginActivity.class, login);
    LoginFragment form = Started.find(activity.getSupportFragmentManager(), LoginFragment.class);
    assertNotNull("the sign-in activity shows the form", form);
    // The form must have reached the resumed state before its views are read and typed into.
    assertTrue(form.isResumed());
    View root = form.requireView();
    EditText email = root.findViewById(com.galvedex.android.ui.R.id.email_text_input);
    View next = root.findViewById(com.galvedex.android.ui.R.id.login_button);
    assertEquals(View.VISIBLE, email.getVisibility());
    assertFalse("Continue waits for an e-mail", next.isEnabled());
    email.setText("renter@example.com");
    // The button's state is checked only after settle has run the work the typing queued.
    settle();
    assertTrue("an e-mail enables Continue", next.isEnabled());

    TextView terms = root.findViewById(com.galvedex.android.ui.R.id.register_terms_text);
    // getSpans over the whole text collects every ClickableSpan, and the check expects exactly one
    // link.
    ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
    assertEquals("the form links its terms of use", 1, links.length);
    // Calls the span the way a tap would; the intent it starts is read from the activity's shadow
    // rather than launched.
    links[0].onClick(terms);
    Intent page = shadowOf(activity).getNextStartedActivity();
    assertNotNull("the link opens the terms of use", page);
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    // Only the path and its fromapp=android query are checked, not the host, and the full data
    // string is shown on failure.
    assertTrue(page.getDataString(), page.getDataString().endsWith("/corp/Terms.htm?fromapp=android"));

    next.performClick();
    EditText password = root.findViewById(com.galvedex.android.ui.R.id.password_text_input);
    // The password field shows only once the server's reply for the e-mail has arrived, so
    // settleUntil polls for up to 15 seconds.
    assertTrue("the stand-in knows the account, so the form asks for its password",
        ShellSteps.settleUntil(() -> password.isShown(), 15));
    TextInputLayout passwordLayout = root.findViewById(com.galvedex.android.ui.R.id.password_text_input_layout);
    password.setText("not-the-password");
    next.performClick();
    String refused = activity.getString(com.galvedex.android.ui.R.string.sign_in_password_error_text);
    // getError returns a CharSequence that may be null, and String.valueOf turns a null into the
    // text null, so the poll waits until the layout shows the refusal string.
    assertTrue("a wrong password is refused: " + passwordLayout.getError(),
        ShellSteps.settleUntil(() -> refused.contentEquals(String.valueOf(passwordLayout.getError())), 15));
    assertFalse(LoginManager.getInstance().isUserLoggedIn());

    password.setText("correct-horse");
    // The same field and button are reused, because the form stays on its password step after a
    // refusal.
    next.performClick();
    assertTrue("the right password signs the account in",
        ShellSteps.settleUntil(() -> LoginManager.getInstance().isUserLoggedIn(), 15));
    // The account id must match the one in the server's reply, read through the app component cast
    // to its id injector interface.
    assertEquals("the app keeps the account's id from the stand-in's reply", "X1-ZU1",
        ((com.galvedex.android.webservices.di.ZillowIdInjector) Started.app().getComponent()).zuidProvider().getZuid());
  }
}
