/*
 * Opens the account screen, taps its Help & feedback row by label, and checks the help route and a
 * resumed help fragment. It then finds the licenses row among help's items, clicks it through the
 * view model, waits for the started licenses intent, and opens that activity.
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
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.libs.mvvm.ZListItem;
import com.galvedex.android.settings.helpfeedback.fragments.HelpFeedbackFragment;
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackItemType;
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackNavigationItem;
import com.galvedex.android.settings.licenses.impl.RealEstateLicensesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help and licenses: the account screen's Help & feedback row opens help, whose licenses row opens the licenses. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndLicensesJobTest {

  @Test
  public void helpAndFeedbackOpensTheLicenses() throws InterruptedException {
    ZillowAccountScreenActivity hub = accountScreen().get();
    click(hub, hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_help_and_feedback));
    assertEquals("help-feedback-screen", currentRoute(hub));
    HelpFeedbackFragment help = Started.find(hub.getSupportFragmentManager(), HelpFeedbackFragment.class);
    assertNotNull(help);
    assertTrue(help.isResumed());
    HelpFeedbackNavigationItem licenses = null;
    // Every item is cast to a navigation item, so any other item type would throw here. If several
    // rows had the licenses type, the last one would be kept.
    for (ZListItem item : items(help)) {
      if (((HelpFeedbackNavigationItem) item).getType() == HelpFeedbackItemType.THIRD_PARTY_LICENSES) {
        licenses = (HelpFeedbackNavigationItem) item;
      }
    }
    assertNotNull("help lists the licenses", licenses);
    help.getViewModel().clicked(licenses);
    // A null here means no licenses activity was started, which the next assertion reports.
    Intent next = awaitStartedOf(shadowOf(hub), RealEstateLicensesActivity.class);
    assertNotNull("the licenses row opens the licenses", next);
    RealEstateLicensesActivity page = open(RealEstateLicensesActivity.class, next);
    // A shown list is judged only by the licenses page holding at least one fragment.
    assertFalse("the licenses page shows its list", page.getSupportFragmentManager().getFragments().isEmpty());
  }
}
