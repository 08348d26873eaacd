/*
 * Builds the building card from ContactSteps.building(), which has two unit groups at 1850 and
 * 2600, and launches it from the started shell. It then sets up the listing page from the started
 * intent and checks by reflection which plugin the page chose. Once the page shows its prices, the
 * test checks the name, the absence of another building, and every group's lowest rent. It opens
 * the ratings section, comes back, and opens a unit by its price. Texts are read from the page's
 * decor view, and the price helper formats amounts the way the page shows them.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.bdp.framework.ui.impl.BdpVariantPlugin;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.hdpentry.HdpVariantPlugin;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModel;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import java.util.List;
import java.util.Locale;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * A building's page. A building card (its listing carries a lot id) opens the listing page, whose building
 * plugin claims the id; the page asks the stand-in for the building (its info and its floor plans, building.json) and
 * shows the building's name, its units and their prices, its ratings (no written reviews: the average, 4.35, shows as
 * 4.4), and the unit picker opens a unit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class BuildingPageTest {

  /**
   * As a class rule the served file is set up once for the whole class and torn down after it.
   */
  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("building.json");

  /**
   * The same string building() puts in the card's title, so finding it ties the page to this card.
   */
  private static final String NAME = ContactSteps.BUILDING_NAME;
  /** The floor plan the unit's spoke shows. */
  private static final String UNIT_PLAN = "plan: 2B";

  @Test
  public void aBuildingCardOpensItsPageAndItsUnitPickerOpensAUnit() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    BuildingMapItem building = ContactSteps.building();
    HomeUpdateManager.getInstance().addMappableItem(building);
    // The launcher starts the page from the shell, so the started intent is read from the shell's
    // shadow below.
    building.launchDetailActivity(shell, new DetailsContextLauncherImpl(shell));
    Intent next = Started.awaitNextStartedActivity(Shadows.shadowOf(shell));
    assertNotNull("the card opens the listing page", next);
    assertEquals(HdpComposeActivity.class.getName(), next.getComponent().getClassName());
    HdpComposeActivity hdp = AccountSteps.open(HdpComposeActivity.class, next);
    // 3000 ms runs as 30 steps of 100 ms, each also sleeping 100 ms of real time so the page's
    // network calls can answer.
    ContactSteps.idleFor(3000);

    HdpComposeViewModel page = new ViewModelProvider(hdp).get(HdpComposeViewModel.class);
    // getDeclaredField looks only at fields declared on the view model's own runtime class, not on
    // its superclasses.
    HdpVariantPlugin<?> plugin = ContactSteps.field(page, "hdpVariantPlugin");
    assertTrue("the building plugin claims the card's id: " + plugin, plugin instanceof BdpVariantPlugin);
    // The wait's result is not asserted here; the name and price checks below fail if the page
    // never loaded.
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp.getWindow().getDecorView()).stream()
        .anyMatch(t -> t.contains(price(2600))), 20);

    List<String> shown = MessagesSteps.texts(hdp.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains(NAME)));
    assertFalse("not the other building: " + shown, shown.stream().anyMatch(t -> t.contains("Alder")));
    // For the two groups this looks for "$1,850" and "$2,600".
    for (BuildingUnitGroup group : building.getBuilding().getUnitGroupList()) {
      assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains(price(group.getMinPrice()))));
    }

    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp.getWindow().getDecorView()).contains("Ratings & reviews"), 10);
    AccountSteps.click(hdp, "Ratings & reviews");
    ContactSteps.idleFor(2000);
    List<String> ratings = MessagesSteps.texts(hdp.getWindow().getDecorView());
    // List contains is an exact element match, so "4.4" must be a whole text on screen, not part
    // of a longer one.
    assertTrue("the ratings spoke shows the average 4.35 as 4.4: " + ratings, ratings.contains("4.4"));
    hdp.getOnBackPressedDispatcher().onBackPressed();
    // Back returns from the ratings section, and the wait holds until "$2,600" is again a whole
    // text, ready to be clicked.
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp.getWindow().getDecorView()).contains(price(2600)), 10);

    AccountSteps.click(hdp, price(2600));
    ContactSteps.idleFor(2000);
    List<String> unit = MessagesSteps.texts(hdp.getWindow().getDecorView());
    // Both the plan and the price must show, so the unit's own screen is proven rather than the
    // list row that was clicked.
    assertTrue("the unit card opens the unit's spoke: " + unit,
        unit.stream().anyMatch(t -> t.contains(UNIT_PLAN)) && unit.stream().anyMatch(t -> t.contains(price(2600))));
  }

  /**
   * Locale.US fixes the comma as the grouping separator whatever the default locale is; 2600 gives
   * "$2,600".
   */
  private static String price(int amount) {
    return String.format(Locale.US, "$%,d", amount);
  }
}
