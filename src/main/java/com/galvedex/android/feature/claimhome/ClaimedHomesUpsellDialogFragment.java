/*
 * Shows a modal that offers to claim a home, reading the home from the "mappable item" argument
 * and showing its address. The owner button calls claimHome, which shows a progress dialog and
 * asks ClaimedHomesManager to add the claim. If the user is not logged in, it launches login with
 * a callback that retries the claim, and onResume runs that retry instead when the callback fires
 * while the fragment is not resumed. The fragment listens to ClaimedHomesManager from onAttach to
 * onDetach. Results for the CLAIMED type close the progress dialog and then either dismiss the
 * modal and display the home, or show an error toast. Analytics record when the modal is shown,
 * claimed and closed.
 */
package com.galvedex.android.feature.claimhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

/**
 * A dialog fragment that gives the user the option of becoming an owner of their home and starting on
 * a flow to claim the home.
 */
public class ClaimedHomesUpsellDialogFragment extends DialogFragment implements SaveHomeManagerInterface.SavedHomesListener {

    /**
     * Set by the login callback when it runs while the fragment is not resumed, so that onResume
     * can retry the claim.
     */
    private boolean mLoginSuccess = false;

    @Override
    public void onStart() {
        super.onStart();
        // Fires on every start, so a dialog that comes back to the foreground is counted as shown
        // again.
        ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Needs an arguments Bundle, because a null from getArguments() throws here; a missing key
        // leaves mMappableItem null, which setupHomeAddress and onSavedHomesAdded check for.
        mMappableItem = (MappableItem) getArguments().getSerializable("mappable item");

        if (getDialog() != null) {
            // Tapping outside does not close the modal, so the user has to pick a button or press
            // back.
            getDialog().setCanceledOnTouchOutside(false);
        }

        androidx.databinding.ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.claimed_homes_upsell_dialog_layout, container, false);
        View view = binding.getRoot();

        // The layout's subtitle view is reused for the title and forced visible.
        TextView titleTextView = (TextView)view.findViewById(R.id.dialog_subtitle);
        titleTextView.setText(R.string.home_upsell_dialog_title);
        titleTextView.setVisibility(View.VISIBLE);

        setupOwnerButtons(view);
        setupHomeAddress(view);

        return view;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog's content is set, so the title bar is removed
        // here, before the view from onCreateView is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the retry so that a later resume does not claim a second
        // time.
        if (mLoginSuccess){
            mLoginSuccess = false;
            claimHome(mMappableItem);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Claim results reach onSavedHomesAdded or onSavedHomesError only while this registration
        // lasts; onDetach removes it.
        ClaimedHomesManager.getManager().addListener(this);
        try {
            // If the host activity does not implement DisplayHomeListener, the error is only
            // logged and the field stays null, so a successful claim dismisses the modal without
            // displaying the home.
            mDisplayHomeListener = (DisplayHomeListener) getActivity();
        } catch (ClassCastException e) {
            ZLog.error("The ClaimedHomesUpsellDialogFragment can only be launched by an activity that implements DisplayHomeListener " + e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ClaimedHomesManager.getManager().removeListener(this);
        // Cleared so that no activity reference outlives detach.
        mDisplayHomeListener = null;
    }

    /**
     * Tracks the upsell as closed if the dialog is cancelled.
     *
     * @param dialog the dialog cancelled
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press counts as closed, the same as the not-owner button.
        ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellClosed();
    }

    /**
     * Assign on ClickListeners to the owner buttons.
     *
     * @param view the view to get buttons from
     */
    private void setupOwnerButtons(View view) {

        Button claimButton = (Button)view.findViewById(R.id.im_owner_button);
        claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellClaim();
                claimHome(mMappableItem);

            }
        });

        Button notOwnerButton = (Button)view.findViewById(R.id.im_not_owner_button);
        notOwnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZillowBaseApplication.getInstance().getAnalytics().trackModalClaimHomeUpsellClosed();
                // dismiss() does not call onCancel, so the closed event is tracked here
                // explicitly.
                dismiss();
            }
        });
    }

    private void claimHome(final MappableItem itemToClaim){
        // The progress dialog can be cancelled, but cancelling it only hides it; the claim request
        // still goes ahead.
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.claiming_message, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ZillowBaseApplication.dismissProgressDialog();
            }
        });

        try {
            // On success the progress dialog is closed later by onSavedHomesAdded or
            // onSavedHomesError, not here.
            ClaimedHomesManager.getManager().addConfirmedClaimedHome(itemToClaim, getActivity());
        } catch (UserNotLoggedInException userNotLoggedInException) {
            ZillowBaseApplication.dismissProgressDialog();
            // Hides the progress dialog and opens login; the Runnable retries claimHome with the
            // same item once login reports back.
            ZillowBaseApplication.getInstance().getLoginManager().launchLoginForAction(getActivity(), R.string.claim_this_home_title, RegistrationReason.CLAIM_HOME, 14939, R.string.claim_your_home_register_or_sign_in_text,  new Runnable() {
                @Override
                public void run() {
                    // Calling claimHome only while resumed keeps it from showing dialogs on a
                    // fragment that is not in the foreground; otherwise the retry waits for
                    // onResume.
                    if (isResumed()){
                        claimHome(itemToClaim);
                    } else {
                        mLoginSuccess = true;
                    }
                }
            });
        } catch (PropertyAlreadyClaimedException|PropertyCannotBeClaimedException propertyAlreadyClaimedException) {
            // Both claim refusals get the same log entry and error toast, and the modal stays
            // open.
            ZLog.error(propertyAlreadyClaimedException);
            ZillowBaseApplication.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Set the home address of the current mappable item on the home upsell dialog.
     *
     * @param view the dialog view to be manipulated
     */
    private void setupHomeAddress(View view) {
        TextView homeAddressView = (TextView)view.findViewById(R.id.dialog_home_address);

        if (mMappableItem != null) {
            // The address appears as two lines, street and then city/state/zip; with no item, the
            // view keeps the layout's text.
            homeAddressView.setText(mMappableItem.getStreetAddress().concat("\n").concat(mMappableItem.getCityStateZip(getActivity())));
        }
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> zPIDList, SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action) {
        // The manager reports other saved-home types too; only CLAIMED results are handled.
        if (type == SaveHomeManagerInterface.SavedHomesType.CLAIMED) {
            ZillowBaseApplication.dismissProgressDialog();
            // The progress dialog closes for any CLAIMED result, but the modal is dismissed only
            // when the list holds this item's id. A result carrying only other homes' ids just
            // hides the progress dialog.
            for(MappableItemID mappableItemId : zPIDList){
            	if (mMappableItem != null && mappableItemId.equals(mMappableItem.getId())){
                    // The callback may arrive after state is saved, and dismiss() would throw
                    // IllegalStateException then.
                    dismissAllowingStateLoss();
                    if (mDisplayHomeListener != null) {
                        mDisplayHomeListener.displayHome(mMappableItem);
                    }
                }
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> zpidsList, SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action) {
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer savedHomesbyType, SaveHomeManagerInterface.SavedHomesType type) {
    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action, int errorCode) {
        // Every CLAIMED error, whatever its code, gives the same toast and leaves the modal open.
        if (type == SaveHomeManagerInterface.SavedHomesType.CLAIMED) {
            ZillowBaseApplication.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType type) {
    }

    /**
     * Null when the host activity does not implement DisplayHomeListener, and after detach.
     */
    private DisplayHomeListener mDisplayHomeListener;
    /**
     * The home on offer, taken from the arguments; used for the address and for every claim
     * attempt.
     */
    private MappableItem mMappableItem;
}
