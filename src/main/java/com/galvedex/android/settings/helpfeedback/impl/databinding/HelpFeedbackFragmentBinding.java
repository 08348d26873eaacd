/*
 * Inflates or wraps the help_feedback_fragment layout and hands back typed references to its root
 * LinearLayout, its RecyclerView and its toolbar. Both inflate overloads end in bind, which looks
 * each child up by id and throws if one is absent, so a built binding never holds a null view.
 * Callers either inflate through the binding or pass an already inflated root to bind; in both
 * cases the root must be a LinearLayout, because bind casts it.
 */
package com.galvedex.android.settings.helpfeedback.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.settings.helpfeedback.impl.R;
import com.galvedex.android.ui.base.ZillowToolbar;

/**
 * A view binding for help_feedback_fragment: the screen's toolbar and the list of help and
 * feedback rows.
 */
public final class HelpFeedbackFragmentBinding implements ViewBinding {
    /**
     * Stored with its concrete type so getRoot can return a LinearLayout without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView helpFeedbackList;

    @NonNull
    public final ZillowToolbar toolbarAsActionbar;

    private HelpFeedbackFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView helpFeedbackList,
            @NonNull ZillowToolbar toolbarAsActionbar) {
        this.rootView = rootView;
        this.helpFeedbackList = helpFeedbackList;
        this.toolbarAsActionbar = toolbarAsActionbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to build params from, so
        // they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false even when attaching, because inflating with attach set
        // to true returns the parent rather than the new root; the root is added by hand below.
        View root = inflater.inflate(R.layout.help_feedback_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpFeedbackFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out of this labelled block with id still set to that view's id,
        // so the exception after the block can name it.
        missingId: {
            id = R.id.help_feedback_list;
            RecyclerView helpFeedbackList = ViewBindings.findChildViewById(rootView, id);
            if (helpFeedbackList == null) {
                break missingId;
            }

            id = R.id.toolbar_as_actionbar;
            ZillowToolbar toolbarAsActionbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAsActionbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new HelpFeedbackFragmentBinding((LinearLayout) rootView, helpFeedbackList, toolbarAsActionbar);
        }
        // Reached only through a break, so id holds the first missing view's id; for example, if
        // only the toolbar is absent, the message names toolbar_as_actionbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
