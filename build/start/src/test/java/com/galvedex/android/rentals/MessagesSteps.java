package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavControllerViewModel;
import com.galvedex.android.splashscreen.SplashScreenActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The steps the messages and tours job tests share: links through the launcher activity, and what a screen shows. */
final class MessagesSteps {

  private MessagesSteps() {}

  /**
   * Opens {@code link} the way the system hands a tapped link to the app (a view intent to the launcher activity) and
   * returns the intent of the activity of class {@code target} that the app's routing starts.
   */
  static Intent openLink(String link, Class<? extends Activity> target) throws InterruptedException {
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .setClassName(Started.app(), SplashScreenActivity.class.getName());
    ShadowActivity splash = shadowOf(Robolectric.buildActivity(SplashScreenActivity.class, view).setup().get());
    List<String> started = new ArrayList<>();
    for (int i = 0; i < 300; i++) {
      for (Intent next = splash.getNextStartedActivity(); next != null; next = splash.getNextStartedActivity()) {
        started.add(String.valueOf(next.getComponent()));
        if (next.getComponent() != null && target.getName().equals(next.getComponent().getClassName())) {
          return next;
        }
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    throw new AssertionError("the link " + link + " opens " + target.getName() + "; started: " + started);
  }

  /** The activity {@code intent} names, created, started, resumed and settled. */
  static <T extends Activity> T setUp(Class<T> type, Intent intent) throws InterruptedException {
    assertNotNull("the app starts " + type.getName(), intent);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    settle();
    return activity;
  }

  /** Runs the main looper with its clock for a while, so coroutines and Compose frames settle. */
  static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
    }
  }

  /** The view model of {@code type} that {@code owner} holds, or that a back-stack entry of its navigation hosts holds. */
  static <T extends ViewModel> T viewModel(ViewModelStoreOwner owner, Class<T> type) {
    try {
      return find(owner.getViewModelStore(), type);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static <T extends ViewModel> T find(ViewModelStore store, Class<T> type) throws ReflectiveOperationException {
    for (String key : store.keys()) {
      ViewModel model = store.get(key);
      if (type.isInstance(model)) {
        return type.cast(model);
      }
      if (model instanceof NavControllerViewModel) {
        Field stores = NavControllerViewModel.class.getDeclaredField("viewModelStores");
        stores.setAccessible(true);
        for (Object entryStore : ((Map<?, ?>) stores.get(model)).values()) {
          T found = find((ViewModelStore) entryStore, type);
          if (found != null) {
            return found;
          }
        }
      }
    }
    return null;
  }

  static <T extends View> T findView(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        T found = findView(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts, content descriptions and test tags of the Compose content the activity shows, laid out. */
  static List<String> texts(Activity activity) {
    return texts(activity.getWindow().getDecorView());
  }

  /** The texts, content descriptions and test tags of the Compose content under {@code view}. */
  static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  /** The texts, content descriptions and test tags of a Compose node and the nodes under it. */
  static List<String> texts(SemanticsNode node) {
    List<String> texts = new ArrayList<>();
    collect(node, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view instanceof RootForTest) {
      ((RootForTest) view).measureAndLayoutForTest();
      collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }

  private static void collect(SemanticsNode node, List<String> texts) {
    for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
      String name = entry.getKey().getName();
      if (name.equals("Text") || name.equals("EditableText")) {
        // EditableText holds one text, Text a list of them.
        Object value = entry.getValue();
        for (Object text : value instanceof List ? (List<?>) value : List.of(value)) {
          texts.add(String.valueOf(text));
        }
      } else if (name.equals("ContentDescription")) {
        for (Object text : (List<?>) entry.getValue()) {
          texts.add(String.valueOf(text));
        }
      } else if (name.equals("TestTag")) {
        texts.add(String.valueOf(entry.getValue()));
      }
    }
    for (SemanticsNode child : node.getChildren()) {
      collect(child, texts);
    }
  }
}
