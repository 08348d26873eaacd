/*
 * Follows a signed-in renter from the renter hub to the list of all applications, and then to one
 * application's status, against the server StandIn builds from application-status.json. The hub's
 * buttons are driven through ContactedRentalsViewModel events and its navigation handler rather
 * than through taps. Each activity the hub starts is caught with awaitStartedOf on the hub's
 * shadow and then set up by MessagesSteps. Screen contents are read as Compose texts and polled
 * until the loaded data appears.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.rachel.application.impl.ui.ApplicationStatusActivity;
import com.galvedex.android.rachel.application.impl.ui.ViewAllApplicationActivity;
import com.galvedex.android.rentalsapplications.pub.R;
import com.galvedex.android.renterhub.impl.RenterHubLauncherImpl;
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction;
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity;
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent;
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewModel;
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ActionResult;
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler;
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState;
import java.lang.reflect.Field;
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
 * Track rental applications from the renter hub. For the signed-in renter, its "applications" button opens the
 * list of all the renter's applications, loaded from the stand-in (application-status.json: one submitted
 * application), and a card's "view application" action opens that application's status, loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ApplicationStatusJobTest {

  /**
   * A class rule: one server for the whole class, set up before its tests and torn down after
   * them.
   */
  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("application-status.json");

  @Test
  public void renterHubOpensAllApplicationsAndAnApplicationsStatus() throws Exception {
    MainTabActivity shell = ContactSteps.shell();
    AccountSteps.signIn(ApplicationSteps.EMAIL, ApplicationSteps.PASSWORD);
    new RenterHubLauncherImpl().launch(shell, false);
    // The hub is taken as the very next activity the shell starts, so nothing else may be started
    // between the launch and this read.
    ContactedRentalsComposeActivity hub = ContactSteps.resume(shadowOf(shell).getNextStartedActivity());
    // The model is obtained through the Tangle factory with the activity as owner, so the provider
    // returns any instance already stored for the screen instead of making a separate one.
    ContactedRentalsViewModel model = new ViewModelProvider(hub,
        TangleViewModelFactory.Companion.invoke(hub, null, hub.getDefaultViewModelProviderFactory()))
        .get(ContactedRentalsViewModel.class);

    // Sends the event behind the hub's applications button; settling lets it reach navigation
    // before the started activity is looked for.
    model.sendEvent(ContactedRentalsViewEvent.SeeApplications.INSTANCE);
    MessagesSteps.settle();
    // awaitStartedOf passes over any other activities the hub starts on the way.
    Intent all = AccountSteps.awaitStartedOf(shadowOf(hub), ViewAllApplicationActivity.class);
    assertNotNull("the hub's applications button opens all applications", all);
    ViewAllApplicationActivity allApplications = MessagesSteps.setUp(ViewAllApplicationActivity.class, all);
    // awaitTexts does not fail when it runs out of tries, which is why the returned texts are
    // asserted on just below.
    List<String> texts = ApplicationSteps.awaitTexts(allApplications, allApplications.getString(R.string.all_applications));
    assertTrue("the list under its title: " + texts, texts.contains(allApplications.getString(R.string.all_applications)));
    // Texts are joined with "|" so the street address is found even when it sits inside a longer
    // text, such as a full address line.
    assertTrue("the list holds the renter's submitted application, for its rental: " + texts, ShellSteps.settleUntil(
        () -> String.join("|", MessagesSteps.texts(allApplications)).contains("1200 Pine St APT 4"), 20));

    // A contacted rental's "view application" action carries the listing and the application.
    ContactedRentalsNavigationHandler handler = ContactSteps.field(model, "contactedRentalsNavigationHandler");
    // The last argument is the action's JSON payload. It carries the listing and the application
    // ids; the application id comes back below as the intent's application_id extra.
    ContactedRentalAction view = new ContactedRentalAction(null, "View application", null, null,
        "{\"listingId\":\"rental-alias-42\",\"applicationId\":\"application-7\"}");
    // A bare card. As blankCard notes, the status action reads only the action's own data.
    ContactedRentalState card = blankCard();
    // handleAction is a suspend function, so runBlocking runs it to completion and returns its
    // result here.
    Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        handler.handleAction("VIEW_APPLICATION", view, card, continuation));
    assertEquals(ActionResult.SUCCESS, result);
    Intent status = AccountSteps.awaitStartedOf(shadowOf(hub), ApplicationStatusActivity.class);
    assertNotNull("the action opens the application's status", status);
    assertEquals("application-7", status.getStringExtra("application_id"));
    ApplicationStatusActivity statusActivity = MessagesSteps.setUp(ApplicationStatusActivity.class, status);
    // The full address the status screen shows; the list check above matched only its street part.
    String rental = "1200 Pine St APT 4, Seattle, WA, 98101";
    texts = ApplicationSteps.awaitTexts(statusActivity, rental);
    assertTrue("the status shows the application's rental: " + texts, texts.contains(rental));
    assertTrue("submitted: " + texts, texts.contains(statusActivity.getString(R.string.submitted)));
  }

  /** The card the action belongs to; the status action reads only its own data. */
  private static ContactedRentalState blankCard() throws ReflectiveOperationException {
    // Reads the single sun.misc.Unsafe instance by reflection. Its allocateInstance creates an
    // object without running any constructor, so every field of the returned card holds its
    // default value: null, zero or false.
    Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    unsafe.setAccessible(true);
    Object instance = unsafe.get(null);
    return (ContactedRentalState) instance.getClass().getMethod("allocateInstance", Class.class)
        .invoke(instance, ContactedRentalState.class);
  }
}
