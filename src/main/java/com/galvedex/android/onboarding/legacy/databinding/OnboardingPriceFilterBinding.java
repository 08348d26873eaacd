/*
 * Declares the typed view fields of the onboarding_price_filter data-binding layout and the static
 * inflate entry points that produce a binding for it. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which inflates the layout and binds it through the data-binding
 * mapper. A subclass resolves the six views by id and hands them to the protected constructor.
 * Because the fields are final, the views are fixed from construction onward.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;
import com.galvedex.android.onboarding.legacy.R;

public abstract class OnboardingPriceFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout floatingBubble;

    @NonNull
    public final Space floatingBubbleSpacer;

    @NonNull
    public final TextView monthlyPrice;

    @NonNull
    public final RangeSeekBar rangeSeekbar;

    @NonNull
    public final TextView rentPrice;

    @NonNull
    public final TextView salePrice;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the views arrive already resolved
     * by the subclass, in the order the parameters list them.
     */
    protected OnboardingPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout floatingBubble, Space floatingBubbleSpacer, TextView monthlyPrice,
            RangeSeekBar rangeSeekbar, TextView rentPrice, TextView salePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(-4144762808948648073L);
        this.floatingBubble = floatingBubble;
        this.floatingBubbleSpacer = floatingBubbleSpacer;
        this.monthlyPrice = monthlyPrice;
        this.rangeSeekbar = rangeSeekbar;
        this.rentPrice = rentPrice;
        this.salePrice = salePrice;
    }

    @NonNull
    public static OnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil; the four-argument
        // overload lets the caller pass a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnboardingPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded, so when it is true the inflated tree is added to root. The
        // returned binding still refers to the layout's own views, not to root.
        return ViewDataBinding.<OnboardingPriceFilterBinding>inflateInternal(inflater, R.layout.onboarding_price_filter, root, attachToRoot, component);
    }}
