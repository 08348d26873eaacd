package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.property.condition.PropertyConditionFeatureFlags;
import com.galvedex.android.property.condition.impl.PropertyConditionActivity;
import com.galvedex.android.property.condition.impl.R;
import com.galvedex.android.property.condition.impl.ui.host.PropertyConditionUserHostState;
import com.galvedex.android.property.condition.impl.ui.host.PropertyConditionUserHostViewModel;
import com.galvedex.android.property.condition.impl.ui.items.markcondition.MarkConditionViewModel;
import com.galvedex.android.property.condition.impl.ui.items.overview.ItemsOverviewViewModel;
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemsOverviewState;
import com.galvedex.android.property.condition.impl.ui.items.overview.state.PropertyComponentState;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import tangle.viewmodel.internal.TangleViewModelFactory;

/**
 * A property condition report link (as the report's email sends it, with the invitation's ouid) opens the
 * report. The native report is behind a feature flag, off by default; with it on, the report first checks on the
 * stand-in (property-condition.json) that the signed-in renter is the one the invitation names, takes the invitation
 * up and opens at its intro with the landlord's name; Get started lists the report's rooms. A link whose invitation
 * names another account is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class PropertyConditionJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("property-condition.json");

  @Test
  public void reportLinkOpensTheReportForTheRenterItWasSentTo() throws ReflectiveOperationException, InterruptedException {
    AccountSteps.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        flags.overrideFeatureFlag(PropertyConditionFeatureFlags.INSTANCE.getANDROID_RACHEL_PROPERTY_CONDITIONS(), "on",
            continuation));

    PropertyConditionActivity activity = openReport(18, "o42");
    assertEquals(PropertyConditionUserHostState.UserAssociated.INSTANCE, hostState(activity));
    String intro = activity.getString(R.string.pcr_intro_screen_desc_1, "Lena");
    assertTrue("the intro names the landlord: " + MessagesSteps.texts(activity),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(activity).contains(intro), 20));
    AccountSteps.click(activity, activity.getString(R.string.pcr_get_started));
    ItemsOverviewViewModel overview = MessagesSteps.viewModel(activity, ItemsOverviewViewModel.class);
    assertNotNull("Get started opens the report's rooms", overview);
    assertTrue("the overview lists the report's rooms from the stand-in", ShellSteps.settleUntil(
        () -> overview.getUiState().getValue() instanceof ItemsOverviewState.Content, 20));
    List<String> rooms = new ArrayList<>();
    for (PropertyComponentState room : ((ItemsOverviewState.Content) overview.getUiState().getValue()).getPropertyComponents()) {
      rooms.add(room.getLabel());
    }
    assertEquals(List.of("Kitchen", "Primary bedroom"), rooms);
    // Each room header on screen shows one chevron: the first room opens expanded (collapse), the others collapsed.
    assertTrue("the overview shows its first room: " + MessagesSteps.texts(activity),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(activity).contains(rooms.get(0)), 20));
    List<String> shown = MessagesSteps.texts(activity);
    assertEquals("one expand or collapse control per room shown: " + shown,
        rooms.stream().filter(shown::contains).count(),
        (long) Collections.frequency(shown, activity.getString(R.string.pcr_expand_content_description))
            + Collections.frequency(shown, activity.getString(R.string.pcr_collapse_content_description)));

    // The mark-condition sheet's view model, its upload handler and its image helper read the item the state builder
    // loads from one id provider.
    ViewModelProvider.Factory tangle =
        TangleViewModelFactory.Companion.invoke(activity, null, activity.getDefaultViewModelProviderFactory());
    MarkConditionViewModel mark = new ViewModelProvider(activity, tangle).get(MarkConditionViewModel.class);
    Object ids = field(mark, "itemIdProvider");
    assertSame(ids, field(field(mark, "zDocsUploadHandler"), "itemIdProvider"));
    assertSame(ids, field(field(mark, "imageStateHelper"), "itemIdProvider"));

    // another report's invitation names another account: the check refuses the signed-in renter
    PropertyConditionActivity other = openReport(19, "o77");
    assertEquals(new PropertyConditionUserHostState.Unauthorized("renter@example.com", "sam@example.com"),
        hostState(other));
  }

  private static PropertyConditionActivity openReport(long id, String ouid) throws InterruptedException {
    Intent report = MessagesSteps.openLink("https://www.rentals.example/renter-hub/property-condition/report/" + id
        + "?ouid=" + ouid + "&utm_medium=email", PropertyConditionActivity.class);
    assertEquals(id, report.getLongExtra("report_id", -1));
    return AccountSteps.open(PropertyConditionActivity.class, report);
  }

  private static PropertyConditionUserHostState hostState(PropertyConditionActivity activity) throws InterruptedException {
    PropertyConditionUserHostViewModel host = MessagesSteps.viewModel(activity, PropertyConditionUserHostViewModel.class);
    assertNotNull("the report holds its user check", host);
    ShellSteps.settleUntil(() -> host.getHostState().getValue() != PropertyConditionUserHostState.Loading.INSTANCE, 20);
    return host.getHostState().getValue();
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
