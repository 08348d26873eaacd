/*
 * Declares the binding for the password-strength panel: it holds the seventeen views of
 * password_strength_layout as final fields, plus seven bindable values that subclasses write
 * through the abstract setters and that anyone can read back through the getters. The static
 * inflate and bind methods build an instance through ViewDataBinding for that layout, either by
 * inflating it or by wrapping a view tree that already exists. NewLoginRegisterBindingImpl holds
 * one of these as an included child and pushes values into it from its executeBindings.
 */
package com.galvedex.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.R;

public abstract class PasswordStrengthLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView pswdCharsNumbers;
    @NonNull
    public final ImageView pswdMatchesEmailIndicator;
    @NonNull
    public final LinearLayout pswdMatchesEmailSection;
    @NonNull
    public final TextView pswdMatchesEmailView;
    @NonNull
    public final ImageView pswdMaxLenIndicator;
    @NonNull
    public final TextView pswdMaxLength;
    @NonNull
    public final LinearLayout pswdMaxLengthSection;
    @NonNull
    public final ImageView pswdMinLenIndicator;
    @NonNull
    public final LinearLayout pswdMinLenSection;
    @NonNull
    public final TextView pswdMinLength;
    @NonNull
    public final ImageView pswdNumAndLettersIndicator;
    @NonNull
    public final LinearLayout pswdNumLettersSection;
    @NonNull
    public final TextView pswdStrength;
    @NonNull
    public final ImageView pswdStrengthIndicator;
    @NonNull
    public final ImageView pswdStrengthInfo;
    @NonNull
    public final LinearLayout pswdStrengthSection;
    @NonNull
    public final LinearLayout pswdValidityLayout;
    /**
     * These fields are protected so that subclass setters can store into them; the boolean fields
     * default to false and the object fields to null until a setter runs.
     */
    @Bindable
    protected boolean mIsPswdMaxLenReqMet;
    @Bindable
    protected boolean mIsPswdMinLenReqMet;
    @Bindable
    protected boolean mPswdHasLettersAndNumbers;
    @Bindable
    protected boolean mPswdMatchesEmail;
    @Bindable
    protected boolean mShowPswdStrength;
    @Bindable
    protected com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel mPswdStrngth;
    @Bindable
    protected String mPswd;

    /**
     * The constructor only stores the views it is given, and _localFieldCount tells the superclass
     * how many observable fields the subclass will track.
     */
    protected PasswordStrengthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pswdCharsNumbers
        , ImageView pswdMatchesEmailIndicator
        , LinearLayout pswdMatchesEmailSection
        , TextView pswdMatchesEmailView
        , ImageView pswdMaxLenIndicator
        , TextView pswdMaxLength
        , LinearLayout pswdMaxLengthSection
        , ImageView pswdMinLenIndicator
        , LinearLayout pswdMinLenSection
        , TextView pswdMinLength
        , ImageView pswdNumAndLettersIndicator
        , LinearLayout pswdNumLettersSection
        , TextView pswdStrength
        , ImageView pswdStrengthIndicator
        , ImageView pswdStrengthInfo
        , LinearLayout pswdStrengthSection
        , LinearLayout pswdValidityLayout
    ) {
        // The superclass must be set up first, since the final view fields are assigned only after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(8187311653413774426L);
        this.pswdCharsNumbers = pswdCharsNumbers;
        this.pswdMatchesEmailIndicator = pswdMatchesEmailIndicator;
        this.pswdMatchesEmailSection = pswdMatchesEmailSection;
        this.pswdMatchesEmailView = pswdMatchesEmailView;
        this.pswdMaxLenIndicator = pswdMaxLenIndicator;
        this.pswdMaxLength = pswdMaxLength;
        this.pswdMaxLengthSection = pswdMaxLengthSection;
        this.pswdMinLenIndicator = pswdMinLenIndicator;
        this.pswdMinLenSection = pswdMinLenSection;
        this.pswdMinLength = pswdMinLength;
        this.pswdNumAndLettersIndicator = pswdNumAndLettersIndicator;
        this.pswdNumLettersSection = pswdNumLettersSection;
        this.pswdStrength = pswdStrength;
        this.pswdStrengthIndicator = pswdStrengthIndicator;
        this.pswdStrengthInfo = pswdStrengthInfo;
        this.pswdStrengthSection = pswdStrengthSection;
        this.pswdValidityLayout = pswdValidityLayout;
    }

    /**
     * The parent binding calls this whenever its own copy of the value is dirty, so the value
     * shown here always follows the parent's.
     */
    public abstract void setIsPswdMaxLenReqMet(boolean isPswdMaxLenReqMet);

    /**
     * Returns the value most recently stored by the setter, not anything read back from the views.
     */
    public boolean getIsPswdMaxLenReqMet() {
        return mIsPswdMaxLenReqMet;
    }

    public abstract void setIsPswdMinLenReqMet(boolean isPswdMinLenReqMet);

    public boolean getIsPswdMinLenReqMet() {
        return mIsPswdMinLenReqMet;
    }

    public abstract void setPswdHasLettersAndNumbers(boolean pswdHasLettersAndNumbers);

    public boolean getPswdHasLettersAndNumbers() {
        return mPswdHasLettersAndNumbers;
    }

    public abstract void setPswdMatchesEmail(boolean pswdMatchesEmail);

    public boolean getPswdMatchesEmail() {
        return mPswdMatchesEmail;
    }

    public abstract void setShowPswdStrength(boolean showPswdStrength);

    public boolean getShowPswdStrength() {
        return mShowPswdStrength;
    }

    public abstract void setPswdStrngth(com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel pswdStrngth);

    public com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel getPswdStrngth() {
        return mPswdStrngth;
    }

    public abstract void setPswd(String pswd);

    public String getPswd() {
        return mPswd;
    }

    @NonNull
    public static PasswordStrengthLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; attachToRoot has the usual LayoutInflater meaning,
        // adding the inflated tree to root when it is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordStrengthLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates password_strength_layout through the data binding inflater, which creates the
        // binding together with the views.
        return ViewDataBinding.<PasswordStrengthLayoutBinding>inflateInternal(inflater, R.layout.password_strength_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PasswordStrengthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is null and attachToRoot is false, so the caller must add the
        // returned root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordStrengthLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PasswordStrengthLayoutBinding>inflateInternal(inflater, R.layout.password_strength_layout, null, false, component);
    }
    @NonNull
    public static PasswordStrengthLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from password_strength_layout instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordStrengthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that ViewDataBinding can build the binding that matches this
        // layout for the given view.
        return (PasswordStrengthLayoutBinding)bind(component, view, R.layout.password_strength_layout);
    }
}
