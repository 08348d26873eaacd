package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.libs.mvvm.ZListFragment;
import com.galvedex.android.libs.mvvm.ZListItem;
import com.galvedex.android.libs.mvvm.ZListViewModel;
import com.galvedex.android.signin.LoginManager;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Steps the account group's job tests share: the account screen opened from the shell, waiting for the activities the
 * app starts, and reading and tapping what the Compose screens show through their semantics.
 */
final class AccountSteps {

  private AccountSteps() {}

  /**
   * The started shell, then the account screen that the app's account-settings intent provider opens from it (the
   * intent the toolbar avatar and the settings links start); the shell stops under it, as on a device.
   */
  static ActivityController<ZillowAccountScreenActivity> accountScreen() throws InterruptedException {
    return accountScreen(false);
  }

  /** The account screen as above; for a signed-in user when signedIn (what a finished sign-in records). */
  static ActivityController<ZillowAccountScreenActivity> accountScreen(boolean signedIn) throws InterruptedException {
    ActivityController<MainTabActivity> shell = shell();
    if (signedIn) {
      LoginManager.getInstance().setUserLoggedIn(true, false, null);
    }
    Intent account = ((TabNavBackstackBuilderInjector) Started.app().getComponent())
        .accountSettingsIntentProvider().getAccountSettingsIntent(shell.get(), null);
    shell.get().startActivity(account);
    Intent started = awaitStartedOf(shadowOf(shell.get()), ZillowAccountScreenActivity.class);
    assertNotNull("the shell opens the account screen", started);
    shell.pause().stop();
    ActivityController<ZillowAccountScreenActivity> hub =
        Robolectric.buildActivity(ZillowAccountScreenActivity.class, started).setup();
    settle();
    return hub;
  }

  /**
   * Signs the account in the way the sign-in form's Submit does (LoginManager's sign-in call, answered by the
   * stand-in), and waits until the app holds the signed-in user.
   */
  static void signIn(String email, String password) throws InterruptedException {
    LoginManager.getInstance().signIn(email, password);
    assertTrue("the stand-in signs " + email + " in",
        ShellSteps.settleUntil(() -> LoginManager.getInstance().isUserLoggedIn(), 15));
  }

  /** The shell the splash screen routes the launcher intent to, with its controller. */
  static ActivityController<MainTabActivity> shell() throws InterruptedException {
    animationsOff();
    Intent next = Started.awaitNextStartedActivity(shadowOf(Started.splash().get()));
    assertNotNull("the splash screen starts the shell", next);
    ActivityController<MainTabActivity> shell = Robolectric.buildActivity(MainTabActivity.class, next).setup();
    Started.idle();
    return shell;
  }

  /**
   * Animations off, as on a test device, and frames drawn only as the clock moves on: the account and onboarding
   * screens ask for a frame on every frame, which the looper would otherwise draw without end each time it idles.
   */
  static void animationsOff() {
    Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    ShadowChoreographer.setPaused(true);
  }

  static <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    settle();
    return controller.get();
  }

  /** Lets coroutines, frames and posted work run for a while. */
  static void settle() {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
  }

  /** Waits for a started activity of the given type, passing over the others started on the way. */
  static Intent awaitStartedOf(ShadowActivity activity, Class<? extends Activity> type) throws InterruptedException {
    for (int i = 0; i < 900; i++) {
      Intent next = activity.getNextStartedActivity();
      while (next != null) {
        if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
          return next;
        }
        next = activity.getNextStartedActivity();
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    return null;
  }

  /** The request code the activity of the given type was started with for a result, or -1. */
  static int requestCodeOf(ShadowActivity activity, Class<? extends Activity> type) {
    ShadowActivity.IntentForResult next = activity.getNextStartedActivityForResult();
    while (next != null) {
      if (next.intent.getComponent() != null && type.getName().equals(next.intent.getComponent().getClassName())) {
        return next.requestCode;
      }
      next = activity.getNextStartedActivityForResult();
    }
    return -1;
  }

  /** The route the activity's navigation host shows. */
  static String currentRoute(FragmentActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NavHostFragment) {
        NavDestination destination = ((NavHostFragment) fragment).getNavController().getCurrentDestination();
        return destination == null ? null : destination.getRoute();
      }
    }
    return null;
  }

  /** The rows a list screen shows. */
  static List<ZListItem> items(ZListFragment fragment) {
    ZListViewModel model = fragment.getViewModel();
    assertNotNull(model);
    List<ZListItem> items = model.getItems().getValue();
    assertNotNull(items);
    return items;
  }

  // ---- the Compose screens' semantics: what they show, and their taps

  private static List<SemanticsNode> roots(Activity activity) {
    List<SemanticsNode> roots = new ArrayList<>();
    collectRoots(activity.getWindow().getDecorView(), roots);
    return roots;
  }

  private static void collectRoots(View view, List<SemanticsNode> roots) {
    if (view instanceof ViewRootForTest) {
      roots.add(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectRoots(group.getChildAt(i), roots);
      }
    }
  }

  private static String text(SemanticsNode node) {
    List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (text == null) {
      return "";
    }
    StringBuilder joined = new StringBuilder();
    for (AnnotatedString part : text) {
      joined.append(part.getText());
    }
    return joined.toString();
  }

  private static void collectTexts(SemanticsNode node, List<String> texts) {
    String text = text(node);
    if (!text.isEmpty()) {
      texts.add(text);
    }
    for (SemanticsNode child : node.getChildren()) {
      collectTexts(child, texts);
    }
  }

  /** The texts the activity's Compose content shows. */
  static List<String> texts(Activity activity) {
    List<String> texts = new ArrayList<>();
    for (SemanticsNode root : roots(activity)) {
      collectTexts(root, texts);
    }
    return texts;
  }

  private static boolean progress(SemanticsNode node) {
    if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) != null) {
      return true;
    }
    for (SemanticsNode child : node.getChildren()) {
      if (progress(child)) {
        return true;
      }
    }
    return false;
  }

  /** Whether the activity's Compose content shows a progress indicator. */
  static boolean showsProgress(Activity activity) {
    for (SemanticsNode root : roots(activity)) {
      if (progress(root)) {
        return true;
      }
    }
    return false;
  }

  private static SemanticsNode clickable(SemanticsNode node, String label) {
    AccessibilityAction<Function0<Boolean>> onClick =
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    if (onClick != null && text(node).contains(label)) {
      return node;
    }
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode found = clickable(child, label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Taps the clickable element that shows the label, as the user does. */
  static void click(Activity activity, String label) {
    for (SemanticsNode root : roots(activity)) {
      SemanticsNode node = clickable(root, label);
      if (node != null) {
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
        return;
      }
    }
    throw new AssertionError("nothing to tap shows \"" + label + "\" among " + texts(activity));
  }
}
