/*
 * Handles a coshopping invite deep link. Given an invitor and an invitee zuid, it decides whether
 * the current user has a pending invite to accept. If so, it accepts the invite through the view
 * model and shows a confirmation dialog. When the logged-in user is the invitee, it loads that
 * user's coshoppers and accepts the invitor's pending link. Otherwise it asks the view model
 * whether the invitee's outgoing link to the invitor is pending and accepts by user pair. Every
 * result arrives through LiveData observers bound to the supplied lifecycle owner, so callbacks
 * are delivered only while that owner is active.
 */
package com.galvedex.android.re.ui.coshopping;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.TabBarViewModel;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.Set;

public class CoshoppingDeeplinkHelper {

    private FragmentActivity mActivity;
    private LifecycleOwner mLifecycleOwner;
    private CoshoppingViewModel mCoshoppingVM;
    /**
     * May be null; it is checked before it is used on the accept-error path.
     */
    private TabBarViewModel mTabBarViewModel;

    public CoshoppingDeeplinkHelper(FragmentActivity activity, LifecycleOwner lifecycleOwner,
                                    CoshoppingViewModel coshoppingVM, TabBarViewModel tabBarViewModel) {
        this.mActivity = activity;
        mLifecycleOwner = lifecycleOwner;
        mCoshoppingVM = coshoppingVM;
        mTabBarViewModel = tabBarViewModel;
    }

    /**
     * Returns silently if the feature is off, the user is a professional, or either zuid is null
     * or empty.
     */
    public void showCoshoppingupsellIfNeeded(String invitorZuid, String inviteeZuid) {
        if(!CoshoppingManager.isCoshoppingEnabled()) {
            return;
        }

        if(LoginManager.getInstance().isProfessional()) {
            ZLog.debug("Not showing coshopping upsell for pro user.");
            return;
        }

        if (StringUtil.isEmpty(invitorZuid) || StringUtil.isEmpty(inviteeZuid)) {
            return;
        }

        ZLog.debug("Coshopping invitor: " + invitorZuid + ", invitee: " + inviteeZuid);

        // Any call in this block that throws UserNotLoggedInException ends the method with nothing
        // shown.
        try {
            // The invitee branch applies only when a user is logged in and the client's id equals
            // inviteeZuid. Every other case goes to the pending-link query below.
            if (LoginManager.getInstance().isUserLoggedIn() &&
                    inviteeZuid.equals(ZillowWebServiceClient.getInstance().getZillowId())) {

                if(LoginManager.getInstance().isProfessional()) {
                    ZLog.debug("Coshopping upsell suppresed for pro user.");
                    return;
                }

                // Written as an anonymous class so that `this` is the observer itself and it can
                // remove itself. In a lambda, `this` would be the helper. It stays registered
                // through loading statuses and detaches on the first Success or Error, so the
                // coshopper list is acted on once.
                final Observer<Resource<Set<Coshopper>, Void>> observer = new Observer<Resource<Set<Coshopper>, Void>>() {
                    @Override
                    public void onChanged(Resource<Set<Coshopper>, Void> resource) {
                        switch (resource.getStatus()) {
                            case Success:
                                Coshopper coshopper = getCoshopperByZuid(invitorZuid, resource.getSuccessData());
                                ZLog.debug("Existing coshopper: " + (coshopper != null));
                                if(coshopper != null) {
                                    ZLog.debug("outgoing link status: " + coshopper.getOutgoingLinkStatus().name());
                                }
                                // Only a Pending outgoing link is accepted. If no coshopper
                                // matches or the status is anything else, nothing happens.
                                if(coshopper != null && coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Pending) {
                                    acceptCoshoppingInvite(coshopper);
                                }
                                removeGetCoshopperObserver(this);
                                break;

                            case Error:
                                removeGetCoshopperObserver(this);
                                break;

                            default:
                                break;
                        }
                    }
                };
                mCoshoppingVM.getCoshoppers().observe(mLifecycleOwner, observer);
            } else {
                // The view model checks the link between the two zuids, which works even when the
                // current user is not the invitee.
                mCoshoppingVM.isInvitePending(invitorZuid, inviteeZuid)
                        .observe(mLifecycleOwner, new Observer<Resource<OutgoingLinkStatusResult, Void>>() {
                            @Override
                            public void onChanged(Resource<OutgoingLinkStatusResult, Void> resource) {
                                // Only Success is acted on; loading and error statuses show
                                // nothing.
                                if (resource.getStatus() == Resource.Status.Success) {
                                    ZLog.debug("Outgoing link from : " + inviteeZuid + " to " + invitorZuid
                                        + " : " + resource.getSuccessData().getOutgoingLinkStatus().name());

                                    if (resource.getSuccessData().getOutgoingLinkStatus() == Coshopper.LinkStatus.Pending) {
                                        // The linked user is passed as the invitor and the
                                        // requestor as the invitee, matching the overload's
                                        // parameter order.
                                        acceptCoshoppingInvite(resource.getSuccessData().getLinkedUser(), resource.getSuccessData().getRequestor());
                                    }
                                }
                            }
                        });
            }
        } catch (UserNotLoggedInException e) {
            // Ignored
        }
    }

    /**
     * Linear scan comparing each coshopper's user zuid. It returns the first match, or null when
     * none matches, including for an empty set.
     */
    private Coshopper getCoshopperByZuid(String coshopperZuid, Set<Coshopper> coshoppers) {
        for(Coshopper coshopper : coshoppers) {
            if(coshopper.getUser().getZuid().equals(coshopperZuid)) {
                ZLog.debug("Coshopper with zuid: " + coshopperZuid + " founf : " +
                        coshopper.getUser().getUserEmail());
                return coshopper;
            }
        }
        return null;
    }

    /**
     * Accepts an invite from an already loaded coshopper. On failure it shows an alert and, if a
     * tab view model was supplied, switches to the saved-homes tab.
     */
    private void acceptCoshoppingInvite(Coshopper coshopper) {
        try {
            mCoshoppingVM.acceptInvite(coshopper)
                    .observe(mLifecycleOwner, new Observer<Resource<Coshopper, Coshopper>>() {
                        @Override
                        public void onChanged(Resource<Coshopper, Coshopper> resource) {
                            switch (resource.getStatus()) {
                                case Success:
                                    CoshopInviteAcceptedDialogFragment fragment =
                                            CoshopInviteAcceptedDialogFragment.createInstance(coshopper);
                                    showAcceptedInviteFragment(fragment);
                                    break;

                                case Error:
                                    DialogUtil.displayAlertDialog(mActivity, "Error", resource.getMessage());
                                    if(mTabBarViewModel != null) {
                                        mTabBarViewModel.setSelectedTab(MainTabItem.Type.SAVED_HOME);
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    });
            // Tracked after the accept request is registered. It is skipped if acceptInvite throws
            // UserNotLoggedInException.
            UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackAcceptCoshoppingInviteViaDeeplink();
        } catch (UserNotLoggedInException e) { /* Ignore */ }
    }

    /**
     * Accepts by user pair when no coshopper object is available. Unlike the other overload,
     * analytics are tracked before the request, and an error only shows an alert without changing
     * tabs.
     */
    private void acceptCoshoppingInvite(UserInfo invitor, UserInfo invitee) {
        UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackAcceptCoshoppingInviteViaDeeplink();

        // The view model takes the invitee first, the reverse of this method's parameter order.
        mCoshoppingVM.acceptInvite(invitee, invitor)
                .observe(mLifecycleOwner, new Observer<Resource<Coshopper, UserInfo>>() {
                    @Override
                    public void onChanged(Resource<Coshopper, UserInfo> resource) {
                        switch (resource.getStatus()) {
                            case Success:
                                CoshopInviteAcceptedDialogFragment fragment =
                                        CoshopInviteAcceptedDialogFragment.createInstance(invitor, invitee);
                                showAcceptedInviteFragment(fragment);
                                break;

                            case Error:
                                DialogUtil.displayAlertDialog(mActivity, "Error", resource.getMessage());
                                break;

                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Looks up the coshopper LiveData again to detach the observer. A null observer is ignored,
     * and a not-logged-in failure is swallowed.
     */
    private void removeGetCoshopperObserver(Observer<Resource<Set<Coshopper>, Void>> observer) {
        if(observer != null) {
            try {
                mCoshoppingVM.getCoshoppers().removeObserver(observer);
            } catch (UserNotLoggedInException e) { /* Ignore */ }
        }
    }

    private void showAcceptedInviteFragment(CoshopInviteAcceptedDialogFragment newFragment) {
        // Skips the transaction when the activity is absent or being torn down, so no dialog
        // appears in that case.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            // activity is gone, not safe to do transactions
            return;
        }

        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();

        // Added without a container view, so the dialog fragment shows as a dialog under this
        // fixed tag.
        ft.add(newFragment, "respond_invite_via_deep_link_fragment");
        // Unlike commit(), this does not throw IllegalStateException when the activity's state is
        // already saved. The dialog may then be lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }
}
