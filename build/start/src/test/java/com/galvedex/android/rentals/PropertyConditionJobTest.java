package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.lang.reflect.Field;
import com.galvedex.android.signin.LoginManager;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tangle.viewmodel.internal.TangleViewModelFactory;

/**
 * Job 42: a property condition report link (as the report's email sends it) opens the report. The native report is
 * behind a feature flag, off by default (the link then opens on the web); with it on, the report first checks that
 * the signed-in user is the one the report was sent to. Offline that check fails, and the report shows its network
 * error with a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyConditionJobTest {

  @Test
  public void reportLinkOpensTheReportWhichShowsItsNetworkError() throws ReflectiveOperationException, InterruptedException {
    AccountSteps.shell();
    LoginManager.getInstance().setUserLoggedIn(true, false, null);
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        flags.overrideFeatureFlag(PropertyConditionFeatureFlags.INSTANCE.getANDROID_RACHEL_PROPERTY_CONDITIONS(), "on",
            continuation));
    Intent report = MessagesSteps.openLink(
        "https://www.rentals.example/renter-hub/property-condition/report/18?ouid=o42&utm_medium=email",
        PropertyConditionActivity.class);
    assertEquals(18L, report.getLongExtra("report_id", -1));
    PropertyConditionActivity activity = AccountSteps.open(PropertyConditionActivity.class, report);
    MessagesSteps.settle();
    PropertyConditionUserHostViewModel host = MessagesSteps.viewModel(activity, PropertyConditionUserHostViewModel.class);
    assertNotNull("the report holds its user check", host);
    for (int i = 0; i < 100 && host.getHostState().getValue() == PropertyConditionUserHostState.Loading.INSTANCE; i++) {
      MessagesSteps.settle();
    }
    MessagesSteps.settle();
    assertEquals(PropertyConditionUserHostState.NetworkError.INSTANCE, host.getHostState().getValue());
    assertFalse("the report stays open", activity.isFinishing());
    List<String> texts = MessagesSteps.texts(activity);
    assertTrue("the report shows its network error: " + texts, texts.contains(activity.getString(R.string.pcr_network_error)));
    assertTrue("with a retry: " + texts, texts.contains(activity.getString(R.string.pcr_retry)));

    // The mark-condition sheet's view model, its upload handler and its image helper read the item the state builder
    // loads from one id provider.
    ViewModelProvider.Factory tangle =
        TangleViewModelFactory.Companion.invoke(activity, null, activity.getDefaultViewModelProviderFactory());
    MarkConditionViewModel mark = new ViewModelProvider(activity, tangle).get(MarkConditionViewModel.class);
    Object ids = field(mark, "itemIdProvider");
    assertSame(ids, field(field(mark, "zDocsUploadHandler"), "itemIdProvider"));
    assertSame(ids, field(field(mark, "imageStateHelper"), "itemIdProvider"));
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
