/*
 * Binds an onboarding screen of four toggle buttons and a skip text view to a handler object,
 * turning each toggle change or skip click into a handler call that names the matching listing
 * type. The constructor maps six views by their binding tags. It then creates one checked-change
 * callback per toggle, with source ids 1 to 4, and one click callback with id 5, all of which
 * report back to this object. executeBindings installs those callbacks only on a full rebind, and
 * the handler is read when an event fires, so replacing the handler later needs no reinstall.
 * Events that arrive while no handler is set are dropped.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.onboarding.view.ListingTypeOnboardingFragment;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;

/**
 * Implementing both listener interfaces lets each small callback object forward its event,
 * together with its source id, to the two _internalCallback methods below.
 */
public class ListingtypeOnboardingLayoutBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener,
        OnClickListener.Listener {
    @NonNull
    public final ToggleButton buyingBtn;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private ListingTypeOnboardingFragment.UiEventHandler mHandler;
    @NonNull
    public final ToggleButton rentingBtn;
    @NonNull
    public final ToggleButton sellingBtn;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final ToggleButton whateverBtn;
    private final View.OnClickListener mCallback7;
    private long mDirtyFlags;
    /**
     * The checked-change callbacks carry source ids 4, 3, 2 and 1 in this field order; the switch
     * in _internalCallbackOnCheckedChanged relies on 1 to 4 meaning buying, renting, selling and
     * whatever.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback6;
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, every view is located through its binding tag, which is why each
        // mapped view has its tag cleared below.
        sViewsWithIds = null;
    }

    public ListingtypeOnboardingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of the constructor replaces the mask
        // with 2.
        this.mDirtyFlags = -1;
        // Slot 0 is the root, slots 1 to 4 are the buying, renting, selling and whatever toggles,
        // and slot 5 is the skip text view.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buyingBtn = (ToggleButton) bindings[1];
        this.buyingBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentingBtn = (ToggleButton) bindings[2];
        this.rentingBtn.setTag(null);
        this.sellingBtn = (ToggleButton) bindings[3];
        this.sellingBtn.setTag(null);
        this.skipButton = (TextView) bindings[5];
        this.skipButton.setTag(null);
        this.whateverBtn = (ToggleButton) bindings[4];
        this.whateverBtn.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so that they exist when the first pass
        // installs them.
        this.mCallback7 = new OnClickListener(this, 5);
        this.mCallback6 = new OnCheckedChangeListener(this, 4);
        this.mCallback5 = new OnCheckedChangeListener(this, 3);
        this.mCallback4 = new OnCheckedChangeListener(this, 2);
        this.mCallback3 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Giving the parent to the inflater applies the XML root's layout params; the view is
        // attached only when attachToRoot is true.
        return (ListingtypeOnboardingLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.listingtype_onboarding_layout, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListingtypeOnboardingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull DataBindingComponent bindingComponent) {
        // With a null parent the XML root's layout params are not applied; the tag check in bind
        // runs next.
        return bind(layoutInflater.inflate(R.layout.listingtype_onboarding_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ListingtypeOnboardingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListingtypeOnboardingLayoutBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with no tag, raises a
        // RuntimeException.
        if ("layout/listingtype_onboarding_layout_0".equals(view.getTag())) {
            return new ListingtypeOnboardingLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind that reinstalls the listeners; bit 1 is set by setHandler.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the handler; any other id returns false to signal it does not belong here.
        if (5 == variableId) {
            setHandler((ListingTypeOnboardingFragment.UiEventHandler) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setHandler(@Nullable ListingTypeOnboardingFragment.UiEventHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Sets only bit 1; executeBindings installs listeners only on bit 2, so swapping the
            // handler leaves the installed listeners in place.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 5, the same id setVariable accepts, then schedules a
        // pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public ListingTypeOnboardingFragment.UiEventHandler getHandler() {
        return this.mHandler;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This local is not used because the callbacks read mHandler when an event fires, not when
        // the pass runs.
        ListingTypeOnboardingFragment.UiEventHandler handler = this.mHandler;
        // Example: after construction the mask is 2, so 2 & 2 is non-zero and the listeners are
        // installed; a later setHandler leaves the mask at 1, 1 & 2 is 0, and the pass installs
        // nothing.
        if ((dirtyFlags & 2) != 0) {
            // The null third argument means no listener is set for changes to the checked
            // attribute; only the callback that forwards toggles is installed.
            CompoundButtonBindingAdapter.setListeners(this.buyingBtn, this.mCallback3, null);
            CompoundButtonBindingAdapter.setListeners(this.rentingBtn, this.mCallback4, null);
            CompoundButtonBindingAdapter.setListeners(this.sellingBtn, this.mCallback5, null);
            this.skipButton.setOnClickListener(this.mCallback7);
            CompoundButtonBindingAdapter.setListeners(this.whateverBtn, this.mCallback6, null);
        }
    }

    /**
     * sourceId is not checked because the skip view, id 5, is the only click source.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ListingTypeOnboardingFragment.UiEventHandler handler = this.mHandler;
        // True when a handler is set; with none, the click is ignored.
        boolean handlerJavaLangObjectNull = (handler != null ? 1 : 0) != 0;
        if (handlerJavaLangObjectNull) {
            handler.handleSkipButtonClick(view);
        }
    }

    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean handlerJavaLangObjectNull;
        // Each source id maps to one listing-type value; each case reads the field again and
        // ignores the event when it is null.
        switch (sourceId) {
            case 1:
                handlerJavaLangObjectNull = (this.mHandler != null ? 1 : 0) != 0;
                if (handlerJavaLangObjectNull) {
                    // Passes the new checked state, so the handler hears both when a toggle is
                    // turned on and when it is turned off.
                    this.mHandler.handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Buying, callbackArg_1);
                    return;
                }
                return;
            case 2:
                handlerJavaLangObjectNull = (this.mHandler != null ? 1 : 0) != 0;
                if (handlerJavaLangObjectNull) {
                    this.mHandler.handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Renting, callbackArg_1);
                    return;
                }
                return;
            case 3:
                handlerJavaLangObjectNull = (this.mHandler != null ? 1 : 0) != 0;
                if (handlerJavaLangObjectNull) {
                    this.mHandler.handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Selling, callbackArg_1);
                    return;
                }
                return;
            case 4:
                handlerJavaLangObjectNull = (this.mHandler != null ? 1 : 0) != 0;
                if (handlerJavaLangObjectNull) {
                    this.mHandler.handleToggleButtonStateChange(OnboardingViewData.ListingTypeViewModel.Whatever, callbackArg_1);
                    return;
                }
                return;
            // Ids outside 1 to 4 are ignored.
            default:
                return;
        }
    }
}
