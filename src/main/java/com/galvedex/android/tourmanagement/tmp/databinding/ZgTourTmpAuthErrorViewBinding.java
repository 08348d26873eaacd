/*
 * Binds the sign-in prompt layout: either inflate overload inflates it unattached, and bind
 * resolves three children by id. A labeled block lets each failed lookup jump to one shared throw,
 * with id still naming the absent view. The binding is built over the LinearLayout root only when
 * all three views exist.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the tour management page's sign-in prompt: its header, message and sign-in
 * button.
 */
public final class ZgTourTmpAuthErrorViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView zgTourAuthErrorHeaderTextView;

    @NonNull
    public final TextView zgTourAuthErrorMessageTextView;

    @NonNull
    public final Button zgTourAuthErrorSignInButton;

    /**
     * Private, so a binding is created only by bind once all three views are found.
     */
    private ZgTourTmpAuthErrorViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView zgTourAuthErrorHeaderTextView,
            @NonNull TextView zgTourAuthErrorMessageTextView,
            @NonNull Button zgTourAuthErrorSignInButton) {
        this.rootView = rootView;
        this.zgTourAuthErrorHeaderTextView = zgTourAuthErrorHeaderTextView;
        this.zgTourAuthErrorMessageTextView = zgTourAuthErrorMessageTextView;
        this.zgTourAuthErrorSignInButton = zgTourAuthErrorSignInButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpAuthErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpAuthErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root; the view is added to the parent
        // afterwards only on request.
        View root = inflater.inflate(R.layout.zg_tour_tmp_auth_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpAuthErrorViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of missingId skips the constructor and lands on the throw. Control cannot
        // fall out of the block normally because it ends in a return.
        missingId: {
            id = R.id.zg_tour_auth_error_header_text_view;
            // View.findViewById also checks the root itself, not only its children.
            TextView headerTextView = rootView.findViewById(id);
            if (headerTextView == null) break missingId;
            id = R.id.zg_tour_auth_error_message_text_view;
            TextView messageTextView = rootView.findViewById(id);
            if (messageTextView == null) break missingId;
            id = R.id.zg_tour_auth_error_sign_in_button;
            Button signInButton = rootView.findViewById(id);
            if (signInButton == null) break missingId;
            // The cast to LinearLayout comes last, after every view was found.
            return new ZgTourTmpAuthErrorViewBinding((LinearLayout) rootView, headerTextView,
                    messageTextView, signInButton);
        }
        // Reached only through a break, with id holding the id whose lookup returned null;
        // getResourceName turns it into the resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
