/*
 * Handles a link that can chain a home search ahead of a coshopping invite. The two zuids are
 * fixed at construction, and the search action only runs if setHomeSearchAction was called before
 * performAction. The invite offer always comes after the search, on the same fragment.
 */
package com.galvedex.android.re.ui.externallinkparam;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.coshopping.CoshoppingDeeplinkHelper;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;

/**
 * A search link that also carries a coshopping invite (coShoppingInviter / coShoppingInvitee):
 * runs the search action it wraps, if any, then offers to accept the invite.
 */
public class HomeSearchWithCoshoppingAction implements UriAction {

    private final String mInviterZuid;
    private final String mInviteeZuid;
    private UriAction mHomeSearchAction;

    public HomeSearchWithCoshoppingAction(String inviterZuid, String inviteeZuid) {
        mInviterZuid = inviterZuid;
        mInviteeZuid = inviteeZuid;
    }

    public void setHomeSearchAction(UriAction homeSearchAction) {
        mHomeSearchAction = homeSearchAction;
    }

    @Override
    public void performAction(Fragment fragment) {
        if (mHomeSearchAction != null) {
            mHomeSearchAction.performAction(fragment);
        }
        FragmentActivity activity = fragment.getActivity();
        // A fragment not attached to an activity stops here, after the search action has already
        // run, so no invite is offered.
        if (activity == null) {
            return;
        }
        // The view model is scoped to the activity, so the helper works on the same coshopping
        // state as the activity's other screens.
        CoshoppingViewModel coshoppingVM = new ViewModelProvider(activity).get(CoshoppingViewModel.class);
        new CoshoppingDeeplinkHelper(activity, fragment, coshoppingVM, null)
                .showCoshoppingupsellIfNeeded(mInviterZuid, mInviteeZuid);
    }
}
