/*
 * Shows one coshopper, stored by createInstance in the fragment arguments. onCreateDialog reads
 * the coshopper back and takes the title from the user's display name or email. The message comes
 * from the header and detail strings of the CoshopperLinkType for that coshopper. An accept button
 * appears only when the coshopper's incoming link is pending. acceptInvite sends the logged-in
 * accept through the shared CoshoppingManager, which updates its cached list. The dialog closes
 * once the request is sent, and the outcome is only logged.
 */
package com.galvedex.android.re.ui.coshopping;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

/**
 * Shows one coshopper, named by display name or else email, with the status and detail of the
 * link between the user and them. When they have invited the user and the invite is still
 * pending, the user can accept it here.
 */
public class ManageCoshopperDialogFragment extends DialogFragment {

    private static final String ARG_COSHOPPER = "coshopper";

    public static ManageCoshopperDialogFragment createInstance(Coshopper coshopper) {
        ManageCoshopperDialogFragment fragment = new ManageCoshopperDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_COSHOPPER, coshopper);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires arguments from createInstance; otherwise requireArguments throws.
        final Coshopper coshopper = (Coshopper) requireArguments().getSerializable(ARG_COSHOPPER);
        UserInfo user = coshopper.getUser();
        // Falls back to the email when the display name is null or empty.
        String name = StringUtil.isEmpty(user.getDisplayName()) ? user.getUserEmail() : user.getDisplayName();
        // The link type supplies the two string ids, which are joined by a newline to form the
        // message.
        CoshopperListAdapter.CoshopperLinkType linkType = CoshopperListAdapter.CoshopperLinkType.getForCoshopper(coshopper);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(name)
                .setMessage(getString(linkType.getHeaderStrId()) + "\n" + getString(linkType.getDetailStrId()))
                .setNegativeButton(R.string.master_cancel, (dialog, which) -> dismiss());
        // With any other incoming status the dialog offers only Cancel.
        if (coshopper.getIncomingLinkStatus() == Coshopper.LinkStatus.Pending) {
            builder.setPositiveButton(R.string.coshopper_accept_invite, (dialog, which) -> acceptInvite(coshopper));
        }
        return builder.create();
    }

    private void acceptInvite(Coshopper coshopper) {
        try {
            // The manager checks login first and throws before sending anything when the user is
            // logged out.
            CoshoppingManager.getInstance().acceptInvite(coshopper,
                    new ICoshoppingManager.ICoshopperCallback<Coshopper, Coshopper>() {
                        @Override
                        public void onSuccess(Coshopper input, Coshopper output) {
                            ZLog.debug("Coshopping invite accepted");
                        }

                        @Override
                        public void onError(ICoshoppingManager.Status responseCode, Coshopper input, Coshopper output) {
                            ZLog.warn("Accepting the coshopping invite failed: " + responseCode);
                        }
                    });
        } catch (UserNotLoggedInException e) {
            ZLog.warn("User is not logged in; cannot accept the coshopping invite");
        }
        // Runs after both the request path and the logged-out path, so the dialog always closes
        // once a button is pressed.
        dismiss();
    }
}
