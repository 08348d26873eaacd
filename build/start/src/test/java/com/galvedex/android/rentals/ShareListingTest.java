/*
 * Opens a rental's listing page while the StandIn server serves listing.json, waits for its rent
 * to show, taps the toolbar's share control by its label and checks what the app starts: a chooser
 * that wraps a send intent whose text holds the listing's street. ListingSteps supplies the shell,
 * the rental and the listing page, and ShellSteps drives the looper and the tap.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.data.Address;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.hdp.framework.ui.HdpNavigationState;
import com.galvedex.android.hdp.framework.ui.RichMediaTab;
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap;
import com.galvedex.android.hdpentry.data.HdpResult;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.hdpentry.impl.viewmodel.HdpComposeViewModel;
import com.galvedex.android.hdp.favorites.FavoriteTriggerLocation;
import com.galvedex.android.signin.LoginActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.galvedex.android.hiddenhomes.HiddenHomesActivity;
import com.galvedex.android.hiddenhomes.HiddenHomesViewModel;
import com.galvedex.android.hiddenhomes.compose.screen.state.HiddenHomesViewState;
import com.galvedex.android.hiddenhomes.navigation.LaunchHiddenHomes;
import com.galvedex.android.imx.launcher.LaunchIMX;
import com.galvedex.android.imx.launcher.NativeImxViewerActivity;
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem;
import com.galvedex.android.re.ui.hdp.HdpMapActivity;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsActivity;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.util.ZGeoPoint;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.KClasses;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** A tap on the share button in a listing page's toolbar offers the listing to the system share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ShareListingTest {

  /**
   * As a class rule, StandIn serves listing.json once around the whole class rather than once per
   * test.
   */
  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("listing.json");

  @Test
  public void shareAListing() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    HomeMapItem rental = ListingSteps.rental();
    // openListing returns the page's controller, and get() gives the HdpComposeActivity whose
    // texts are read below.
    HdpComposeActivity hdp = ListingSteps.openListing(shell, rental).get();

    // Polls for up to 20 seconds, each round advancing the main looper 100 ms and sleeping 100 ms,
    // until some text reads $2,450/mo. The result is ignored, so a page that never loads fails
    // later, when the press finds no share control.
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).stream().anyMatch(t -> t.contains("$2,450/mo")), 20);

    // Finds the node that shows this text or content description in any open window, sends a down
    // and an up event 50 ms apart at its centre, then idles the looper for 500 ms.
    ShellSteps.press("Menu share title");
    Intent chooser = ListingSteps.await(hdp);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the intent it offers in EXTRA_INTENT, and that is the intent the share
    // sheet hands to the chosen app.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // Finding ListingSteps.STREET in the shared text ties the offer to this listing.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(ListingSteps.STREET));
  }
}
