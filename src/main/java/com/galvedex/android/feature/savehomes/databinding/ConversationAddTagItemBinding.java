package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the conversation_add_tag_item layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class ConversationAddTagItemBinding extends ViewDataBinding {
  protected ConversationAddTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
