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
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ViewAllApplicationsUIState;
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AllRentalApplicationsViewModel;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tangle.viewmodel.internal.TangleViewModelFactory;

/**
 * Job 26: track rental applications from the renter hub. Its "applications" button opens the list of all the
 * renter's applications, and a card's "view application" action opens that application's status. Each asks for a
 * recent sign-in (offline the account check fails: the renter signs in on the sign-in screen that opens). Offline both
 * screens' loads fail: the list holds its error state and the status shows its error with a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStatusJobTest {

  @Test
  public void renterHubOpensAllApplicationsAndAnApplicationsStatus() throws Exception {
    MainTabActivity shell = ContactSteps.shell();
    new RenterHubLauncherImpl().launch(shell, false);
    ContactedRentalsComposeActivity hub = ContactSteps.resume(shadowOf(shell).getNextStartedActivity());
    ContactedRentalsViewModel model = new ViewModelProvider(hub,
        TangleViewModelFactory.Companion.invoke(hub, null, hub.getDefaultViewModelProviderFactory()))
        .get(ContactedRentalsViewModel.class);

    model.sendEvent(ContactedRentalsViewEvent.SeeApplications.INSTANCE);
    MessagesSteps.settle();
    ApplicationSteps.signInThrough(hub);
    Intent all = AccountSteps.awaitStartedOf(shadowOf(hub), ViewAllApplicationActivity.class);
    assertNotNull("the hub's applications button opens all applications", all);
    ViewAllApplicationActivity allApplications = MessagesSteps.setUp(ViewAllApplicationActivity.class, all);
    ApplicationSteps.signInThrough(allApplications);
    String retry = allApplications.getString(R.string.try_again);
    List<String> texts = ApplicationSteps.awaitTexts(allApplications, allApplications.getString(R.string.all_applications));
    assertTrue("the list under its title: " + texts, texts.contains(allApplications.getString(R.string.all_applications)));
    // The list's load fails offline: its state is the error the list shows with a retry. (Under the test's screen
    // the top bar's full-height title column leaves the list no height, so its rows are not laid out to be read.)
    AllRentalApplicationsViewModel applications = null;
    for (int i = 0; i < 100 && (applications == null
        || applications.getUiState().getValue() != ViewAllApplicationsUIState.GenericError.INSTANCE); i++) {
      MessagesSteps.settle();
      applications = MessagesSteps.viewModel(allApplications, AllRentalApplicationsViewModel.class);
    }
    assertNotNull("the list's view model", applications);
    assertEquals(ViewAllApplicationsUIState.GenericError.INSTANCE, applications.getUiState().getValue());

    // A contacted rental's "view application" action carries the listing and the application.
    ContactedRentalsNavigationHandler handler = ContactSteps.field(model, "contactedRentalsNavigationHandler");
    ContactedRentalAction view = new ContactedRentalAction(null, "View application", null, null,
        "{\"listingId\":\"rental-alias-42\",\"applicationId\":\"application-7\"}");
    ContactedRentalState card = blankCard();
    Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        handler.handleAction("VIEW_APPLICATION", view, card, continuation));
    assertEquals(ActionResult.SUCCESS, result);
    Intent status = AccountSteps.awaitStartedOf(shadowOf(hub), ApplicationStatusActivity.class);
    assertNotNull("the action opens the application's status", status);
    assertEquals("application-7", status.getStringExtra("application_id"));
    ApplicationStatusActivity statusActivity = MessagesSteps.setUp(ApplicationStatusActivity.class, status);
    ApplicationSteps.signInThrough(statusActivity);
    texts = ApplicationSteps.awaitTexts(statusActivity, retry);
    assertTrue("the status shows its error with a retry: " + texts, texts.contains(retry));
  }

  /** The card the action belongs to; the status action reads only its own data. */
  private static ContactedRentalState blankCard() throws ReflectiveOperationException {
    Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
    unsafe.setAccessible(true);
    Object instance = unsafe.get(null);
    return (ContactedRentalState) instance.getClass().getMethod("allocateInstance", Class.class)
        .invoke(instance, ContactedRentalState.class);
  }
}
