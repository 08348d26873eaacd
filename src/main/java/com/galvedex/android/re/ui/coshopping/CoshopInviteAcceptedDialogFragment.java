/*
 * Builds an alert that names the person whose coshopping invite was accepted. Either
 * createInstance stores that person's UserInfo in the fragment arguments, and the Coshopper
 * overload passes the coshopper's user. onCreateDialog reads the UserInfo back, so the dialog can
 * be rebuilt from the arguments alone.
 */
package com.galvedex.android.re.ui.coshopping;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.util.StringUtil;

/**
 * Tells the user that a coshopping invite opened from a deep link was accepted, naming the
 * invitor, and closes on "Got it".
 */
public class CoshopInviteAcceptedDialogFragment extends DialogFragment {

    /**
     * Bundle key under which createInstance stores the invitor and onCreateDialog reads it back.
     */
    private static final String ARG_INVITOR = "invitor";

    public static CoshopInviteAcceptedDialogFragment createInstance(Coshopper coshopper) {
        return createInstance(coshopper.getUser(), null);
    }

    public static CoshopInviteAcceptedDialogFragment createInstance(UserInfo invitor, UserInfo invitee) {
        CoshopInviteAcceptedDialogFragment fragment = new CoshopInviteAcceptedDialogFragment();
        Bundle args = new Bundle();
        // The invitor goes into the arguments rather than a field because fragment arguments are
        // kept when the system recreates the fragment.
        args.putSerializable(ARG_INVITOR, invitor);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Assumes the fragment came from createInstance; without arguments requireArguments
        // throws.
        UserInfo invitor = (UserInfo) requireArguments().getSerializable(ARG_INVITOR);
        // The display name is preferred; when it is null or empty the email is shown instead.
        String name = StringUtil.isEmpty(invitor.getDisplayName()) ? invitor.getUserEmail() : invitor.getDisplayName();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.coshop_invite_accepted_title)
                .setMessage(getString(R.string.coshop_invite_accepted_message, name))
                .setPositiveButton(R.string.master_got_it, (dialog, which) -> dismiss())
                .create();
    }
}
