package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.galvedex.android.appshell.MainTabActivity;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The shell group's shared steps: the started shell kept with its controller, and taps on Compose content. */
final class ShellSteps {

  private ShellSteps() {}

  /** The shell the splash screen routes the launcher intent to, with its controller (for intents the system delivers). */
  static ActivityController<MainTabActivity> shell() throws InterruptedException {
    Intent next = Started.awaitNextStartedActivity(shadowOf(Started.splash().get()));
    assertNotNull("the splash screen starts the next activity", next);
    ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, next).setup();
    settle(1000);
    return main;
  }

  /** Runs the main looper, its clock in step with the time that passes, so Compose frames and coroutines move on. */
  static void settle(int millis) throws InterruptedException {
    for (int i = 0; i < millis / 50; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
    }
  }

  /** Settles until the condition holds, for at most the given seconds; returns whether it holds. */
  static boolean settleUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    return condition.getAsBoolean();
  }

  static Predicate<SemanticsNode> tagged(String tag) {
    return node -> tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null));
  }

  /** A node that shows the text or has it as its content description. */
  static Predicate<SemanticsNode> showing(String text) {
    return node -> {
      List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (texts != null) {
        for (AnnotatedString shown : texts) {
          if (shown.getText().equals(text)) {
            return true;
          }
        }
      }
      List<String> descriptions =
          node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
      return descriptions != null && descriptions.contains(text);
    };
  }

  /** The first Compose node under the view that matches, or null. */
  static SemanticsNode find(View view, Predicate<SemanticsNode> match) {
    if (view instanceof RootForTest) {
      return find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        SemanticsNode found = find(group.getChildAt(i), match);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> match) {
    if (match.test(node)) {
      return node;
    }
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode found = find(child, match);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The root view of the window (the activity's, a dialog's or a popup's) that holds a matching node, or null. */
  static View windowShowing(Predicate<SemanticsNode> match) {
    android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
    for (String name : windows.getViewRootNames()) {
      View root = windows.getRootView(name);
      if (root != null && find(root, match) != null) {
        return root;
      }
    }
    return null;
  }

  /** Clicks the matching node (or the clickable inside it, or the one that holds it) the way a tap does, then settles. */
  static void tap(View root, Predicate<SemanticsNode> match, String what) throws InterruptedException {
    SemanticsNode found = find(root, match);
    assertNotNull(what + " is on the screen", found);
    Predicate<SemanticsNode> clickable = node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    SemanticsNode node = find(found, clickable);
    if (node == null) {
      node = found;
      while (node != null && !clickable.test(node)) {
        node = node.getParent();
      }
    }
    assertNotNull(what + " can be clicked", node);
    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    settle(1500);
  }
}
