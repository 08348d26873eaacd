package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.tourmanagement.touragreement.impl.R;
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.activities.TourAgreementSignActivity;
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry.EntryViewModel;
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry.EntryViewState;
import com.galvedex.android.tourmanagement.touragreement.pub.config.TourAgreementFeatureFlags;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 39: an agreement-sign link opens the touring agreement for its document. The native signing screens are behind
 * a feature flag, off by default; with it on (as the debug tools' flag override turns it on), the entry screen asks
 * for the agreement. Offline no user is signed in, so the request fails and the flow shows its error screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TourAgreementJobTest {

  @Test
  public void agreementLinkOpensTheAgreementToSign() throws InterruptedException {
    AccountSteps.shell();
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        flags.overrideFeatureFlag(TourAgreementFeatureFlags.INSTANCE.getANDROID_NATIVE_TA_SIGN(), "on", continuation));
    Intent sign = MessagesSteps.openLink(
        "https://www.homes.example/agreements-sign?form_type=touring&document=d42&appointment=a7",
        TourAgreementSignActivity.class);
    assertEquals("d42", sign.getStringExtra("document"));
    TourAgreementSignActivity activity = AccountSteps.open(TourAgreementSignActivity.class, sign);
    EntryViewModel model = MessagesSteps.viewModel(activity, EntryViewModel.class);
    assertNotNull("the screen holds the agreement's view model", model);
    for (int i = 0; i < 100 && model.getState().getValue() == EntryViewState.Idle.INSTANCE; i++) {
      MessagesSteps.settle();
    }
    MessagesSteps.settle();
    EntryViewState state = model.getState().getValue();
    assertTrue("the agreement request fails: " + state, state instanceof EntryViewState.Error);
    assertFalse("the agreement screen stays open", activity.isFinishing());
    List<String> texts = MessagesSteps.texts(activity);
    assertTrue("the flow shows its error screen: " + texts, texts.contains(activity.getString(R.string.tour_agreement_error_title)));
  }
}
