package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.property.condition.PropertyConditionFeatureFlags;
import com.galvedex.android.property.condition.impl.PropertyConditionActivity;
import com.galvedex.zdocs.document.signer.DocumentSignerActivity;
import com.galvedex.zdocs.document.signer.DocumentSignerViewModel;
import com.galvedex.zdocs.document.signer.adopt.AdoptSignatureOrInitialsFragment;
import com.galvedex.zdocs.document.signer.guidedflow.GuidedFlowProgress;
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A move-out report sent for signing (property-condition.json) opens at its summary from the
 * report's link; its Sign button takes the signer's token from the report's document preview and opens the document
 * signer, which loads the document the token grants from the documents service on the stand-in and shows its two
 * required fields. The guided flow's start goes to the upper one, the address, and its Next to the signature field,
 * where the flow stays once the main looper settles (it does not bounce back to the address). A signature is adopted for the signature field; with the required text field still empty the
 * guided flow's main action goes to that field instead of finishing; once it is filled, finishing sends the signed
 * fields to the stand-in, which holds them as the document's next revision.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class DocumentSignerJobTest {

  private static final String SIGNATURE = "pcr-20:tenant-signature";
  private static final String ADDRESS = "pcr-20:forwarding-address";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("property-condition.json");

  @Test
  public void reportSignStepSignsTheServedDocument() throws InterruptedException {
    AccountSteps.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        flags.overrideFeatureFlag(PropertyConditionFeatureFlags.INSTANCE.getANDROID_RACHEL_PROPERTY_CONDITIONS(), "on",
            continuation));
    Intent link = MessagesSteps.openLink(
        "https://www.rentals.example/renter-hub/property-condition/report/20/summary?ouid=o52",
        PropertyConditionActivity.class);
    PropertyConditionActivity report = AccountSteps.open(PropertyConditionActivity.class, link);
    assertTrue("the summary offers signing: " + MessagesSteps.texts(report),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(report).contains("Sign"), 20));
    AccountSteps.click(report, "Sign");
    Intent signer = AccountSteps.awaitStartedOf(shadowOf(report), DocumentSignerActivity.class);
    assertNotNull("the sign step opens the document signer", signer);

    DocumentSignerActivity activity = Robolectric.buildActivity(DocumentSignerActivity.class, signer).setup().get();
    ShellSteps.settle(500);
    Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
    DocumentSignerViewModel model = MessagesSteps.viewModel(fragment, DocumentSignerViewModel.class);
    assertNotNull("the signer holds its view model", model);
    assertTrue("the signer shows the served document's fields", ShellSteps.settleUntil(
        () -> model.getGuidedFlowProgress().getValue() != null
            && model.getGuidedFlowProgress().getValue().getField(SIGNATURE) != null, 20));
    GuidedFlowProgress progress = model.getGuidedFlowProgress().getValue();
    assertEquals("both required fields are to fill", 2, progress.remainingFieldsCount());

    // the guided flow starts on the address; its Next goes on to the signature field and stays there: every progress
    // it passes through while the main looper settles is on that field
    model.processGuidedFlowMainAction();
    ShellSteps.settle(500);
    assertEquals(ADDRESS, model.getGuidedFlowProgress().getValue().currentField().getUniqueId());
    model.goToNextField();
    Observer<GuidedFlowProgress> staysOnNext = next ->
        assertEquals("the guided flow stays on the next field", SIGNATURE, next.currentField().getUniqueId());
    model.getGuidedFlowProgress().observeForever(staysOnNext);
    ShellSteps.settle(500);
    model.getGuidedFlowProgress().removeObserver(staysOnNext);
    assertEquals(SIGNATURE, model.getGuidedFlowProgress().getValue().currentField().getUniqueId());

    // a tap on the signature field asks for a signature to adopt; the token's signer name is offered and accepted
    MutableDocumentField signature = progress.getField(SIGNATURE);
    model.onFieldClicked(signature);
    ShellSteps.settle(500);
    AdoptSignatureOrInitialsFragment adopt =
        (AdoptSignatureOrInitialsFragment) fragment.getChildFragmentManager().findFragmentByTag("adoptSignatureFragmentTag");
    assertNotNull("the signer asks for a signature to adopt", adopt);
    EditText name = MessagesSteps.findView(adopt.requireView(), EditText.class);
    assertEquals("Robin Renter", name.getText().toString());
    adopt.requireView().findViewById(com.galvedex.zdocs.document.signer.R.id.accept_button).performClick();
    ShellSteps.settle(500);
    assertTrue("the signature field is signed", signature.isSigned());

    // the required address is still empty: the main action goes to it rather than finishing
    model.processGuidedFlowMainAction();
    ShellSteps.settle(500);
    assertNull("nothing is finished with a required field empty", model.getCompleteDocuments().getValue());
    assertEquals(1, revisions().size());

    model.textField(ADDRESS, "12 Harbor Rd, Seattle, WA");
    ShellSteps.settle(500);
    model.processGuidedFlowMainAction();
    assertTrue("the signed fields reach the stand-in", ShellSteps.settleUntil(() -> revisions().size() == 2, 20));
    String signed = String.valueOf(revisions().get(1).get("fieldData"));
    assertTrue(signed, signed.contains("signerName=Robin Renter") && signed.contains("value=12 Harbor Rd, Seattle, WA"));
  }

  @SuppressWarnings("unchecked")
  private static List<Map<String, Object>> revisions() {
    return (List<Map<String, Object>>) StandIn.server().document("pcr-20").get("revisions");
  }
}
