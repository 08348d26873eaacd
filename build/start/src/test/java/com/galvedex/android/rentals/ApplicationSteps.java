package com.galvedex.android.rentals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Steps the rental application job tests share, after the program has started. */
final class ApplicationSteps {

  static final String EMAIL = "renter@example.com";
  static final String PASSWORD = "correct-horse";

  private ApplicationSteps() {}

  /** The texts an activity's Compose content shows once the settled screen holds the expected text. */
  static List<String> awaitTexts(Activity activity, String expected) throws InterruptedException {
    List<String> texts = layOutAndRead(activity);
    for (int i = 0; i < 100 && !texts.contains(expected); i++) {
      MessagesSteps.settle();
      texts = layOutAndRead(activity);
    }
    return texts;
  }

  /** Taps the element that shows the label once the screen is laid out. */
  static void tap(Activity activity, String label) throws InterruptedException {
    awaitTexts(activity, label);
    AccountSteps.click(activity, label);
    MessagesSteps.settle();
  }

  /** Types the text into the field under the label, as the keyboard does. */
  static void type(Activity activity, String label, String text) throws InterruptedException {
    layOut(activity.getWindow().getDecorView());
    SemanticsNode field = field(activity.getWindow().getDecorView(), label);
    if (field == null) {
      throw new AssertionError("no field \"" + label + "\" among " + MessagesSteps.texts(activity));
    }
    AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
    setText.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
    MessagesSteps.settle();
  }

  private static SemanticsNode field(View view, String label) {
    if (view instanceof ViewRootForTest) {
      SemanticsNode found = field(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), label);
      if (found != null) {
        return found;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        SemanticsNode found = field(group.getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static SemanticsNode field(SemanticsNode node, String label) {
    if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
      List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(),
          SemanticsProperties.INSTANCE.getText());
      if (texts != null) {
        for (AnnotatedString text : texts) {
          if (text.getText().equals(label)) {
            return node;
          }
        }
      }
    }
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode found = field(child, label);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * The texts of the activity's Compose content after a measure and layout pass of each Compose root: content set
   * after the activity resumed (once the sign-in check passed) is laid out here, as a frame on a device would.
   */
  private static List<String> layOutAndRead(Activity activity) {
    layOut(activity.getWindow().getDecorView());
    return MessagesSteps.texts(activity);
  }

  private static void layOut(View view) {
    if (view instanceof RootForTest) {
      ((RootForTest) view).measureAndLayoutForTest();
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        layOut(group.getChildAt(i));
      }
    }
  }
}
