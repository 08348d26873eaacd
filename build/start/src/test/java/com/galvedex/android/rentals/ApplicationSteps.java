/*
 * Reads and drives Compose screens through their semantics trees for the rental application tests.
 * awaitTexts polls an activity's texts until an expected text appears, and tap waits that way
 * before handing the tap to AccountSteps.click. choose searches every window root
 * WindowManagerGlobal holds, so it also reaches popup menus outside the activity's own window.
 * type finds an input by the label just before it in draw order. Both walk the unmerged nodes that
 * collect gathers after measuring and laying out each Compose root.
 */
package com.galvedex.android.rentals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Steps the rental application job tests share, after the program has started. */
final class ApplicationSteps {

  /**
   * The credentials the tests sign in with, passed to AccountSteps.signIn.
   */
  static final String EMAIL = "renter@example.com";
  static final String PASSWORD = "correct-horse";

  private ApplicationSteps() {}

  /** The texts an activity's Compose content shows once the settled screen holds the expected text. */
  static List<String> awaitTexts(Activity activity, String expected) throws InterruptedException {
    List<String> texts = MessagesSteps.texts(activity);
    // At most 100 settle rounds. When they run out, the last texts are returned without failing,
    // so callers must assert on them.
    for (int i = 0; i < 100 && !texts.contains(expected); i++) {
      MessagesSteps.settle();
      texts = MessagesSteps.texts(activity);
    }
    return texts;
  }

  /** Taps the element that shows the label once the screen is laid out. */
  static void tap(Activity activity, String label) throws InterruptedException {
    // The wait never fails on its own; click then throws if nothing clickable shows the label.
    awaitTexts(activity, label);
    AccountSteps.click(activity, label);
    MessagesSteps.settle();
  }

  /** Taps the menu item that shows the label in any window the app shows, a popup menu's included. */
  static void choose(String label) throws InterruptedException {
    WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
    // Each root view the window manager holds, popup windows included. A window whose texts lack
    // the label is skipped before its nodes are gathered.
    for (String name : windows.getViewRootNames()) {
      View root = windows.getRootView(name);
      if (!MessagesSteps.texts(root).contains(label)) {
        continue;
      }
      List<SemanticsNode> nodes = new ArrayList<>();
      collect(root, nodes);
      for (SemanticsNode node : nodes) {
        AccessibilityAction<Function0<Boolean>> onClick =
            SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // Takes the first clickable node, in draw order, that shows the label itself or through a
        // descendant, so a clickable row that contains the label's text matches.
        if (onClick != null && shows(node, label)) {
          onClick.getAction().invoke();
          MessagesSteps.settle();
          return;
        }
      }
    }
    // Reached when no window shows the label, or when a window shows it but no clickable node
    // holds it.
    throw new AssertionError("no window shows \"" + label + "\"");
  }

  private static boolean shows(SemanticsNode node, String label) {
    List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(),
        SemanticsProperties.INSTANCE.getText());
    // A match needs exactly one text part equal to the label; a node with several parts, or with a
    // longer text, does not match.
    if (texts != null && texts.size() == 1 && texts.get(0).getText().equals(label)) {
      return true;
    }
    for (SemanticsNode child : node.getChildren()) {
      if (shows(child, label)) {
        return true;
      }
    }
    return false;
  }

  /** Types the text into the field that follows the label, as the keyboard does. */
  static void type(Activity activity, String label, String text) throws InterruptedException {
    List<SemanticsNode> nodes = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), nodes);
    SemanticsNode field = null;
    boolean labelSeen = false;
    // Nodes come in draw order, so the field taken is the first settable node after the label, and
    // a settable node before the label is passed over. For example, in [Name label, Name field,
    // Email label, Email field], the label "Email" picks the last node.
    for (SemanticsNode node : nodes) {
      List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(),
          SemanticsProperties.INSTANCE.getText());
      if (texts != null && texts.size() == 1 && texts.get(0).getText().equals(label)) {
        labelSeen = true;
      } else if (labelSeen && node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
        field = node;
        break;
      }
    }
    if (field == null) {
      throw new AssertionError("no field \"" + label + "\" among " + MessagesSteps.texts(activity));
    }
    AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
    // SetText replaces the field's whole content with the plain text, which carries no spans.
    setText.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
    MessagesSteps.settle();
  }

  /** The Compose content's semantics nodes under the view, laid out and unmerged, in the order they are drawn. */
  private static void collect(View view, List<SemanticsNode> nodes) {
    if (view instanceof ViewRootForTest) {
      ((ViewRootForTest) view).measureAndLayoutForTest();
      // Unmerged, so texts inside a clickable row stay on their own child nodes, and a label and
      // its field are separate entries.
      collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), nodes);
      }
    }
  }

  /**
   * Pre-order: each node comes before its children, and the children come in their listed order.
   */
  private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
    nodes.add(node);
    for (SemanticsNode child : node.getChildren()) {
      collect(child, nodes);
    }
  }
}
