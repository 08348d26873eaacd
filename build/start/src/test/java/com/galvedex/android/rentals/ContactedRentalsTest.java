package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.renterhub.impl.RenterHubLauncherImpl;
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * See the rentals I contacted. For a signed-in renter the renter hub launcher (the saved homes tab's contacted
 * rentals row) opens the contacted rentals screen, which lists the listings of the account's conversations on the
 * stand-in (contacted-rentals.json: two of three; another account contacted the third).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ContactedRentalsTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("contacted-rentals.json");

  @Test
  public void contactedRentalsListTheAccountsContactedListings() throws InterruptedException {
    MainTabActivity shell = ContactSteps.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    new RenterHubLauncherImpl().launch(shell, false);
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("contacted rentals opens", next);
    assertEquals(ContactedRentalsComposeActivity.class.getName(), next.getComponent().getClassName());
    ContactedRentalsComposeActivity contacted = ContactSteps.resume(next);
    assertTrue("the list loads", ShellSteps.settleUntil(
        () -> String.join("|", MessagesSteps.texts(contacted)).contains("1200 Pine St APT 4"), 60));
    String shown = ShellSteps.textsScrolledToEnd(contacted.getWindow().getDecorView(),
        node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()));
    assertTrue("the listings it contacted: " + shown, shown.contains("1200 Pine St APT 4") && shown.contains("88 Boren Ave N"));
    assertFalse("not one another account contacted: " + shown, shown.contains("310 Eastlake Ave E"));
  }
}
