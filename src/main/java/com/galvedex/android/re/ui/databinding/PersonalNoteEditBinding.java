/*
 * Exposes six views of R.layout.personal_note_edit in final fields and provides static factories
 * that inflate the layout or bind a view already inflated from it. The short factories add
 * DataBindingUtil's default component and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding with an explicit type argument. A subclass supplies the views through the
 * protected constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Binding of R.layout.personal_note_edit: the personal note dialog's title, editor and save and delete buttons.
 */
public abstract class PersonalNoteEditBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor and is final, so it keeps the same view for the
   * binding's life.
   */
  @NonNull
  public final android.widget.LinearLayout noteDialogButtons;

  @NonNull
  public final android.widget.Button noteDialogDeleteButton;

  @NonNull
  public final android.widget.Button noteDialogSaveButton;

  @NonNull
  public final android.widget.LinearLayout personalNote;

  @NonNull
  public final com.galvedex.android.ui.controls.DialogTitleWithCloseButton personalNoteDialogTitle;

  /**
   * The only EditText among the fields; its name is spelled as it stands in the layout's ids.
   */
  @NonNull
  public final android.widget.EditText personalNoteEditer;

  /**
   * Subclass-only; the six views arrive already found and cast, in this parameter order.
   */
  protected PersonalNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout noteDialogButtons, android.widget.Button noteDialogDeleteButton,
      android.widget.Button noteDialogSaveButton, android.widget.LinearLayout personalNote,
      com.galvedex.android.ui.controls.DialogTitleWithCloseButton personalNoteDialogTitle,
      android.widget.EditText personalNoteEditer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteDialogButtons = noteDialogButtons;
    this.noteDialogDeleteButton = noteDialogDeleteButton;
    this.noteDialogSaveButton = noteDialogSaveButton;
    this.personalNote = personalNote;
    this.personalNoteDialogTitle = personalNoteDialogTitle;
    this.personalNoteEditer = personalNoteEditer;
  }

  @NonNull
  public static PersonalNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as default, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the new root view; attachToRoot decides whether
    // the view is also added to it.
    return ViewDataBinding.<PersonalNoteEditBinding>inflateInternal(inflater, R.layout.personal_note_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalNoteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root gets no container layout params and the caller
    // must add it.
    return ViewDataBinding.<PersonalNoteEditBinding>inflateInternal(inflater, R.layout.personal_note_edit, null, false, component);
  }

  public static PersonalNoteEditBinding bind(@NonNull View view) {
    // Reuses an already inflated view of personal_note_edit rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalNoteEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base type, hence the cast.
    return (PersonalNoteEditBinding)bind(component, view, R.layout.personal_note_edit);
  }
}
