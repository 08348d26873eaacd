/*
 * Shows a modal asking whether the user owns a given home and, on confirmation, claims it through
 * ClaimedHomesManager behind a progress dialog. While attached, the fragment listens to the
 * saved-homes manager; claim outcomes for the CLAIMED list arrive through onSavedHomesAdded or
 * onSavedHomesError, which close the progress dialog and then either dismiss this dialog and pass
 * the home to the host's DisplayHomeListener or show an error toast. If the user is not logged in,
 * login is launched and the claim is retried from its callback, straight away when resumed or
 * deferred through mLoginSuccess until onResume. Analytics events record when the modal is shown,
 * claimed from, or closed.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

import java.util.List;

public class ClaimedHomesUpsellDialogFragment extends DialogFragment implements SavedHomesManager.SavedHomesListener {

    private MappableItem mMappableItem;
    private DisplayHomeListener mDisplayHomeListener;
    /**
     * Set when login finishes while the fragment is not resumed; onResume consumes it and clears
     * it.
     */
    private boolean mLoginSuccess = false;

    /**
     * The item is stored as a Serializable under "mappable item", the same key onCreateView reads
     * back.
     */
    public static ClaimedHomesUpsellDialogFragment createInstance(HomeMapItem homeMapItem){
        ClaimedHomesUpsellDialogFragment fragment = new ClaimedHomesUpsellDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("mappable item", homeMapItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs at every start, so the shown event can fire again, for example on returning from
        // the login screen.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackModalClaimHomeUpsellShown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments on every view creation, so the item survives re-creation of the
        // fragment.
        mMappableItem = (MappableItem) getArguments().getSerializable("mappable item");

        if (getDialog() != null) {
            // Outside taps are ignored, so the dialog closes only through its buttons, back, or a
            // successful claim.
            getDialog().setCanceledOnTouchOutside(false);
        }

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.claimed_homes_upsell_dialog_layout, container, false);
        View dialogView = binding.getRoot();
        TextView subtitleText = ((TextView) dialogView.findViewById(R.id.dialog_subtitle));
        subtitleText.setText(R.string.home_upsell_dialog_title);
        subtitleText.setVisibility(View.VISIBLE);
        setupOwnerButtons(dialogView);
        setupHomeAddress(dialogView);
        return dialogView;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be requested before content is set, which is why it happens here,
        // before the view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLoginSuccess) {
            // Resume a claim deferred until after login, only once
            mLoginSuccess = false;
            claimHome(mMappableItem);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered on attach and removed on detach, so claim callbacks reach only an attached
        // fragment.
        ClaimedHomesManager.getManager().addListener(this);
        try {
            // If the host does not implement DisplayHomeListener, the listener stays null, and a
            // successful claim only dismisses the dialog.
            mDisplayHomeListener = (DisplayHomeListener) getActivity();
        } catch (ClassCastException e) {
            ZLog.error("The ClaimedHomesUpsellDialogFragment can only be launched by an activity that implements DisplayHomeListener " + e);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ClaimedHomesManager.getManager().removeListener(this);
        mDisplayHomeListener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackModalClaimHomeUpsellClosed();
    }

    private void setupOwnerButtons(View v) {
        Button ownerButton = (Button) v.findViewById(R.id.im_owner_button);
        ownerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackModalClaimHomeUpsellClaim();
                claimHome(mMappableItem);
            }
        });
        Button notOwnerButton = (Button) v.findViewById(R.id.im_not_owner_button);
        notOwnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackModalClaimHomeUpsellClosed();
                // Declining is tracked as the same closed event as cancelling.
                ClaimedHomesUpsellDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * Shows a cancelable progress dialog first. On success it stays up until a saved-homes
     * callback dismisses it. If not logged in, it is dismissed and login is launched with a retry.
     * If the home is already claimed or cannot be claimed, it is dismissed with an error toast.
     */
    private void claimHome(final MappableItem itemToClaim) {
        ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.claiming_message, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ZillowBaseApplication.dismissProgressDialog();
            }
        });
        try {
            ClaimedHomesManager.getManager().addConfirmedClaimedHome(itemToClaim, getActivity());
        }  catch(UserNotLoggedInException e){
            ZillowBaseApplication.dismissProgressDialog();
            LoginManager.getInstance().launchLoginForAction(
                    getActivity(), R.string.claim_this_home_title, RegistrationReason.CLAIM_HOME,
                    14939, R.string.claim_your_home_register_or_sign_in_text,
                    new Runnable() {
                        @Override
                        public void run() {
                            // The claim needs the resumed activity, so it runs at once only while
                            // resumed and is otherwise deferred to onResume.
                            if(isResumed()) {
                                claimHome(itemToClaim);
                            } else{
                                mLoginSuccess = true;
                            }
                        }
                    });
        } catch (PropertyAlreadyClaimedException | PropertyCannotBeClaimedException e) {
            ZLog.error(e);
            ZillowBaseApplication.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the address on two lines: street, then city, state and ZIP.
     */
    private void setupHomeAddress(View v) {
        ((TextView) v.findViewById(R.id.dialog_home_address)).setText(mMappableItem.getStreetAddress() + "\n" + mMappableItem.getCityStateZip(getActivity()));
    }

    /**
     * Only additions and errors matter to this dialog; the other saved-homes callbacks are empty.
     */
    @Override
    public void onSavedHomesReady(MappableItemContainer savedHomes, SavedHomesManager.SavedHomesType listType) {}

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType listType) {}

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> itemsAdded, SavedHomesManager.SavedHomesType listTyp, SavedHomesManager.SavedHomeAction action) {
        // Events for other lists are ignored; for CLAIMED, the progress dialog is closed whichever
        // homes were added.
        if(listTyp == SavedHomesManager.SavedHomesType.CLAIMED) {
            ZillowBaseApplication.dismissProgressDialog();
            for(MappableItemID itemID: itemsAdded){
                // The dialog closes and the home is displayed only when the added IDs include this
                // item.
                if (mMappableItem != null && itemID.equals(mMappableItem.getId())) {
                    // Allows state loss because the callback may arrive after the host saved its
                    // state.
                    dismissAllowingStateLoss();
                    if (mDisplayHomeListener != null) {
                        mDisplayHomeListener.displayHome(mMappableItem);
                    }
                }
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> itemsRemoved, SavedHomesManager.SavedHomesType listType, SavedHomesManager.SavedHomeAction action) {}

    @Override
    public void onSavedHomesError(final SavedHomesManager.SavedHomesType listType,
            final SavedHomesManager.SavedHomeAction savedHomesAction, final int statusCode) {
        // Any CLAIMED-list error shows the same toast; statusCode is not used.
        if(listType == SavedHomesManager.SavedHomesType.CLAIMED) {
            ZillowBaseApplication.dismissProgressDialog();
            Toast.makeText(getActivity(), R.string.error_claiming_home_message, Toast.LENGTH_LONG).show();
        }
    }
}
