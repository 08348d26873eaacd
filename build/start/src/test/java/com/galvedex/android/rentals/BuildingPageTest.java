package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Optional;
import com.apollographql.apollo.api.json.BufferedSourceJsonReader;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.bdp.data.zggraph.BuildingInfoQuery;
import com.galvedex.android.bdp.domainbuilder.BdpHubAndSpokePropertyDomainBuilder;
import com.galvedex.android.bdp.floorplans.zggraph.BuildingFloorPlanQuery;
import com.galvedex.android.bdp.framework.data.BuildingHubAndSpokeDetailsFetcher;
import com.galvedex.android.bdp.framework.data.BuildingMappableUseCase;
import com.galvedex.android.bdp.framework.ui.impl.BdpVariantPlugin;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.hdp.framework.domain.PropertyDomain;
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository;
import com.galvedex.android.hdp.mappable.MappableItemRepository;
import com.galvedex.android.hdpentry.HdpVariantPlugin;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModel;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job 12: a building's page. A building card (its listing carries a lot id) opens the listing page, whose building
 * plugin claims the id; the page shows the building's name, its units and their prices, and the unit picker opens a
 * unit. Offline the page's queries fail: the building's answers (its info and its floor plans, here the card's
 * listing's name, units and prices) are read through the queries' own response adapters and the page's own domain
 * builder, as the page's fetcher does with a server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingPageTest {

  private static final int BUILDING_ZPID = ContactSteps.BUILDING_ZPID;
  private static final String NAME = ContactSteps.BUILDING_NAME;
  /** The floor plan the unit's spoke shows. */
  private static final String UNIT_PLAN = "plan: 2B";

  @Test
  public void aBuildingCardOpensItsPageAndItsUnitPickerOpensAUnit() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    BuildingMapItem building = ContactSteps.building();
    HomeUpdateManager.getInstance().addMappableItem(building);
    building.launchDetailActivity(shell, new DetailsContextLauncherImpl(shell));
    Intent next = Started.awaitNextStartedActivity(Shadows.shadowOf(shell));
    assertNotNull("the card opens the listing page", next);
    assertEquals(HdpComposeActivity.class.getName(), next.getComponent().getClassName());
    HdpComposeActivity hdp = AccountSteps.open(HdpComposeActivity.class, next);
    ContactSteps.idleFor(3000);

    HdpComposeViewModel page = new ViewModelProvider(hdp).get(HdpComposeViewModel.class);
    HdpVariantPlugin<?> plugin = ContactSteps.field(page, "hdpVariantPlugin");
    assertTrue("the building plugin claims the card's id: " + plugin, plugin instanceof BdpVariantPlugin);
    serve((BuildingHubAndSpokeDetailsFetcher) plugin.getDetailsFetcher(), building);
    ContactSteps.idleFor(2000);

    List<String> shown = MessagesSteps.texts(hdp.getWindow().getDecorView());
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains(NAME)));
    for (BuildingUnitGroup group : building.getBuilding().getUnitGroupList()) {
      assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains(price(group.getMinPrice()))));
    }

    AccountSteps.click(hdp, price(2600));
    ContactSteps.idleFor(2000);
    List<String> unit = MessagesSteps.texts(hdp.getWindow().getDecorView());
    assertTrue("the unit card opens the unit's spoke: " + unit,
        unit.stream().anyMatch(t -> t.contains(UNIT_PLAN)) && unit.stream().anyMatch(t -> t.contains(price(2600))));
  }

  /**
   * What the page's fetcher does with the server's answers for the building: its info (the domain, and the building's
   * mappable item) and its floor plans (one a unit group of the card, with one unit at its lowest rent).
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static void serve(BuildingHubAndSpokeDetailsFetcher fetcher, BuildingMapItem building) throws Exception {
    BdpHubAndSpokePropertyDomainBuilder builder = ContactSteps.field(fetcher, "bdpPropertyDomainBuilder");
    HdpRepository repository = ContactSteps.field(fetcher, "hdpRepository");
    MappableItemRepository items = ContactSteps.field(fetcher, "mappableItemRepository");
    BuildingMappableUseCase mappable = ContactSteps.field(fetcher, "bdpMappableUseCase");
    BuildingInfo card = building.getBuilding();
    List<BuildingUnitGroup> groups = card.getUnitGroupList();

    StringBuilder beds = new StringBuilder();
    StringBuilder plans = new StringBuilder();
    for (int i = 0; i < groups.size(); i++) {
      BuildingUnitGroup group = groups.get(i);
      String sep = i == 0 ? "" : ",";
      beds.append(sep).append(group.getBedrooms());
      plans.append(sep).append("{\"zpid\":\"").append(BUILDING_ZPID + 10 + i).append("\",\"name\":\"")
          .append(group.getBedrooms()).append(" bed plan\",\"beds\":").append(group.getBedrooms())
          .append(",\"baths\":1,\"minPrice\":").append(group.getMinPrice()).append(",\"maxPrice\":")
          .append(group.getMinPrice()).append(",\"units\":[{\"__typename\":\"UnitV2\",\"zpid\":\"")
          .append(BUILDING_ZPID + 1 + i).append("\",\"unitNumber\":\"").append(i + 1).append(i == 0 ? "A" : "B")
          .append("\",\"beds\":").append(group.getBedrooms()).append(",\"baths\":1,\"price\":")
          .append(group.getMinPrice()).append("}]}");
    }
    String info = "{\"building\":{\"__typename\":\"Building\",\"buildingName\":\"" + card.getTitle() + "\","
        + "\"lotId\":\"" + card.getLotId() + "\",\"zpid\":\"" + card.getBuildingZpid() + "\","
        + "\"streetAddress\":\"" + card.getStreetAddress() + "\",\"city\":\"" + card.getCity() + "\","
        + "\"state\":\"" + card.getState() + "\",\"zipcode\":\"" + card.getZipCode() + "\","
        + "\"fullAddress\":\"" + card.getStreetAddress() + ", " + card.getCity() + "\","
        + "\"latitude\":" + card.getLocation().getLatitude() + ",\"longitude\":" + card.getLocation().getLongitude() + ","
        + "\"rentalUnitsSummary\":{\"bedOptions\":[" + beds + "],\"minPrice\":" + (int) card.getMinPrice()
        + ",\"maxPrice\":" + (int) card.getMaxPrice() + "},\"photoUrls\":[],\"photoUrlsHighRes\":[]},"
        + "\"viewer\":{\"__typename\":\"Viewer\"}}";
    String floorPlans = "{\"building\":{\"__typename\":\"Building\",\"floorPlans\":[" + plans + "]}}";

    BuildingInfoQuery.Data infoData = new BuildingInfoQuery(absent(), absent(), absent(), absent(), absent(), absent(), absent()).adapter()
        .fromJson(new BufferedSourceJsonReader(new Buffer().writeUtf8(info)), CustomScalarAdapters.Empty);
    PropertyDomain domain = (PropertyDomain) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, done) -> builder.convertToDomain(repository.getPropertyDomain(), infoData.getBuilding(),
            infoData.getViewer(), (Continuation) done));
    repository.updatePropertyDomain(domain);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, done) -> items.setMappableItemBlocking(mappable.getBuildingMappableItem(infoData.getBuilding()), (Continuation) done));

    BuildingFloorPlanQuery.Data plansData = new BuildingFloorPlanQuery(absent(), absent(), absent(), absent()).adapter()
        .fromJson(new BufferedSourceJsonReader(new Buffer().writeUtf8(floorPlans)), CustomScalarAdapters.Empty);
    PropertyDomain withUnits = (PropertyDomain) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, done) -> builder.convertToDomain(repository.getPropertyDomain(), plansData, (Continuation) done));
    repository.updatePropertyDomain(withUnits);
    Started.idle();
  }

  private static <T> Optional<T> absent() {
    return Optional.Companion.absent();
  }

  private static String price(int amount) {
    return String.format(Locale.US, "$%,d", amount);
  }
}
