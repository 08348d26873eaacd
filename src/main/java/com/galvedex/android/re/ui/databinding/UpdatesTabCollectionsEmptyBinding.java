/*
 * Holds the four views of the updates_tab_collections_empty layout that have ids, and the section
 * variable they show, plus factories to inflate the layout or bind a view already built from it.
 * getSection returns the protected mSection field, while setting it is left abstract. Each public
 * factory adds DataBindingUtil's default component and forwards to a deprecated overload that
 * makes the one ViewDataBinding call.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabEmptySectionItem;

/**
 * Binding of R.layout.updates_tab_collections_empty: an empty updates section's title, body and call to action,
 * filled from the variable section.
 */
public abstract class UpdatesTabCollectionsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView cta;

  @NonNull
  public final android.widget.TextView savedSearchesEmptyTitle;

  /**
   * A container rather than a text view; the call-to-action text is the separate cta field.
   */
  @NonNull
  public final android.widget.LinearLayout seeAll;

  /**
   * Null until a section is set; getSection returns it unchanged.
   */
  @Bindable
  protected UpdatesTabEmptySectionItem mSection;

  /**
   * Views are given in field order: body, cta, the title, then seeAll. Swapping the three
   * TextViews would still compile but mix up the texts.
   */
  protected UpdatesTabCollectionsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView body, android.widget.TextView cta, android.widget.TextView savedSearchesEmptyTitle,
      android.widget.LinearLayout seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cta = cta;
    this.savedSearchesEmptyTitle = savedSearchesEmptyTitle;
    this.seeAll = seeAll;
  }

  /**
   * getSection reads mSection, so an implementation must assign that field for the getter to see
   * the new value.
   */
  public abstract void setSection(@Nullable UpdatesTabEmptySectionItem section);

  @Nullable
  public UpdatesTabEmptySectionItem getSection() {
    return mSection;
  }

  @NonNull
  public static UpdatesTabCollectionsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root view is added to root, and the binding still refers to the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabCollectionsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatesTabCollectionsEmptyBinding>inflateInternal(inflater, R.layout.updates_tab_collections_empty, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatesTabCollectionsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabCollectionsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout parameters are left to whoever attaches the view.
    return ViewDataBinding.<UpdatesTabCollectionsEmptyBinding>inflateInternal(inflater, R.layout.updates_tab_collections_empty, null, false, component);
  }

  public static UpdatesTabCollectionsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatesTabCollectionsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must have come from this layout.
    return (UpdatesTabCollectionsEmptyBinding)bind(component, view, R.layout.updates_tab_collections_empty);
  }
}
