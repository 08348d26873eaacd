package com.galvedex.android.re.ui.homes;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.feature.claimhome.upsell.ClaimedHomesUpsellDialogFragment;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;

/**
 * Offers to claim the home the claimed homes manager found nearest to the user: while the
 * activity is resumed it listens for that home and shows the claim upsell dialog for it.
 */
public class ClaimHomeUpsellActivityLifecycleHelper extends ActivityLifecycleHelper
        implements ClaimHomeManagerInterface.HomeUpsellListener {

    private static final String CLAIM_HOME_UPSELL_DIALOG_TAG = "ClaimHomeUpsellDialog";

    public ClaimHomeUpsellActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void onResume() {
        ClaimedHomesManager.getManager().setHomeUpsellListener(this);
    }

    @Override
    protected void onPause() {
        ClaimedHomesManager.getManager().setHomeUpsellListener(null);
    }

    @Override
    public void onHomeReady(MappableItem item) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The listener is set only while the activity is resumed, so the dialog can be shown here.
        ClaimedHomesUpsellDialogFragment.newInstance(item).show(mActivity.getSupportFragmentManager(), CLAIM_HOME_UPSELL_DIALOG_TAG);
    }
}
