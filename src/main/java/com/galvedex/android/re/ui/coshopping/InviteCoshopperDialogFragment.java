/*
 * Asks for an email address and sends a coshopping invite through the shared CoshoppingManager.
 * newInstance stores the location and an optional copy of the tracking map in the arguments, and
 * getLocation and getCustomVariables read them back. For the post-save upsell, onCreate records
 * the display event once per fresh creation. onCreateDialog wires the send button to sendInvite.
 * Errors the manager throws while checking the address show on the field and keep the dialog open.
 * A sent request or a logged-out user closes it. The API outcome is only logged.
 */
package com.galvedex.android.re.ui.coshopping;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.coshopping.exception.CoshopperAlreadyInvitedException;
import com.galvedex.android.re.ui.coshopping.exception.InvalidEmailException;
import com.galvedex.android.re.ui.coshopping.exception.SelfInvitationException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for an email address and invites its owner to coshop through the coshopping manager.
 * Location names the upsell that opened the dialog; the post-save upsell also carries the saved
 * home's tracking variables, sent with its display and invite events.
 */
public class InviteCoshopperDialogFragment extends DialogFragment {

    /**
     * Names the upsell that opened the dialog. Only PostSaveUpsell triggers analytics here.
     */
    public enum Location {
        SavedHomeUpsell,
        PostSaveUpsell
    }

    private static final String ARG_LOCATION = "location";
    private static final String ARG_CUSTOM_VARIABLES = "custom_variables";

    public static InviteCoshopperDialogFragment newInstance(Location location, Map<CustomVariable, String> customVariables) {
        InviteCoshopperDialogFragment fragment = new InviteCoshopperDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LOCATION, location);
        if (customVariables != null) {
            // The map is copied into a HashMap so it can be stored as Serializable. A null map
            // leaves the key unset, so getCustomVariables returns null and both tracking calls are
            // skipped.
            args.putSerializable(ARG_CUSTOM_VARIABLES, new HashMap<>(customVariables));
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the dialog with the given tag; a null, finishing or destroyed activity shows nothing.
     */
    public void showAllowingStateLoss(FragmentActivity activity, String tag) {
        // Returns without adding the fragment when the activity is null, finishing or destroyed,
        // so callers need not check first.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state; in that case the dialog can be lost if the activity is later restored.
        activity.getSupportFragmentManager().beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    private Location getLocation() {
        // Requires arguments set by newInstance; otherwise requireArguments throws.
        return (Location) requireArguments().getSerializable(ARG_LOCATION);
    }

    @SuppressWarnings("unchecked")
    private Map<CustomVariable, String> getCustomVariables() {
        // The unchecked cast holds because newInstance writes this key only with a HashMap of
        // CustomVariable to String.
        return (Map<CustomVariable, String>) requireArguments().getSerializable(ARG_CUSTOM_VARIABLES);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked once, not again when the dialog is recreated.
        if (savedInstanceState == null && getLocation() == Location.PostSaveUpsell && getCustomVariables() != null) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDisplayingInviteCoshopperDialogOnSavingHome(getCustomVariables());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText emailInput = new EditText(requireActivity());
        // Combines the text class with the email variation so the keyboard suits an address.
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailInput.setHint(R.string.master_email);

        // The positive button gets a null listener here, so a click does not close the dialog on
        // its own; sendInvite decides when to dismiss.
        final AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.invite_coshopper_title)
                .setMessage(R.string.coshopping_detail_to)
                .setView(emailInput)
                .setPositiveButton(R.string.invite_coshopper_send, null)
                .setNegativeButton(R.string.master_cancel, (d, which) -> dismiss())
                .create();
        // The positive button is wired after show so an invalid address keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> sendInvite(emailInput)));
        // The show listener must run before the positive button can be looked up, because
        // AlertDialog creates its buttons only when shown.
        return dialog;
    }

    private void sendInvite(EditText emailInput) {
        String email = emailInput.getText().toString().trim();
        try {
            // The zpid is null, so the invite is not tied to any home. The manager throws for a
            // bad address before any request is sent.
            CoshoppingManager.getInstance().inviteCoshopper(email, null,
                    new ICoshoppingManager.ICoshopperCallback<Coshopper, String>() {
                        @Override
                        public void onSuccess(String input, Coshopper output) {
                            ZLog.debug("Coshopper invited: " + input);
                        }

                        @Override
                        public void onError(ICoshoppingManager.Status responseCode, String input, Coshopper output) {
                            ZLog.warn("Coshopper invite failed: " + responseCode);
                        }
                    });
            // Reached only when the manager accepted the request, so this event counts invites
            // sent, not invites the API confirmed.
            if (getLocation() == Location.PostSaveUpsell && getCustomVariables() != null) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackInvitingCoshopperOnSavingHome(getCustomVariables());
            }
            // The dialog closes right after the request starts; the callbacks above only log the
            // result.
            dismiss();
        } catch (InvalidEmailException e) {
            // Each address error is shown on the field and the dialog stays open so the user can
            // correct it.
            emailInput.setError(getString(R.string.invalid_email_address));
        } catch (SelfInvitationException e) {
            emailInput.setError(getString(R.string.self_invite_error));
        } catch (CoshopperAlreadyInvitedException e) {
            emailInput.setError(getString(R.string.already_invited_coshopper_error));
        } catch (UserNotLoggedInException e) {
            // A logged-out user cannot invite, so the dialog just closes after logging a warning.
            ZLog.warn("User is not logged in; cannot invite a coshopper");
            dismiss();
        }
    }
}
