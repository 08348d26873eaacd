/*
 * Base class for the data binding of the agentfilter_fragment layout. It holds one public final
 * field per view with an id, and AgentfilterFragmentBindingImpl fills these through the
 * constructor. The static inflate and bind methods go through ViewDataBinding with this layout's
 * id and cast the result to this type. The non-deprecated overloads pass DataBindingUtil's default
 * component; the deprecated ones take a component from the caller.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The agent filter: the location search and its suggestions, the agent name, the filter settings and the button bar.
 */
public abstract class AgentfilterFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned, so a reference stays
     * valid for the life of the binding.
     */
    public final com.galvedex.android.ui.controls.FilterFragmentButtonBar agentfilterButtonBar;
    public final com.galvedex.android.ui.controls.LabeledSetting agentfilterLanguages;
    public final com.galvedex.android.ui.controls.LabeledSetting agentfilterPriceSetting;
    public final com.galvedex.android.ui.controls.LabeledSetting agentfilterPropertyType;
    public final androidx.appcompat.widget.SearchView agentfilterSearchAddress;
    public final android.widget.EditText agentfilterSearchName;
    public final com.galvedex.android.ui.controls.LabeledSetting agentfilterService;
    public final com.galvedex.android.ui.controls.LabeledSetting agentfilterSpecialties;
    public final android.widget.ListView searchSuggestionsList;
    public final android.widget.FrameLayout suggestedSearches;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0.
     */
    protected AgentfilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.galvedex.android.ui.controls.FilterFragmentButtonBar agentfilterButtonBar,
            com.galvedex.android.ui.controls.LabeledSetting agentfilterLanguages,
            com.galvedex.android.ui.controls.LabeledSetting agentfilterPriceSetting,
            com.galvedex.android.ui.controls.LabeledSetting agentfilterPropertyType,
            androidx.appcompat.widget.SearchView agentfilterSearchAddress,
            android.widget.EditText agentfilterSearchName,
            com.galvedex.android.ui.controls.LabeledSetting agentfilterService,
            com.galvedex.android.ui.controls.LabeledSetting agentfilterSpecialties,
            android.widget.ListView searchSuggestionsList,
            android.widget.FrameLayout suggestedSearches) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentfilterButtonBar = agentfilterButtonBar;
        this.agentfilterLanguages = agentfilterLanguages;
        this.agentfilterPriceSetting = agentfilterPriceSetting;
        this.agentfilterPropertyType = agentfilterPropertyType;
        this.agentfilterSearchAddress = agentfilterSearchAddress;
        this.agentfilterSearchName = agentfilterSearchName;
        this.agentfilterService = agentfilterService;
        this.agentfilterSpecialties = agentfilterSpecialties;
        this.searchSuggestionsList = searchSuggestionsList;
        this.suggestedSearches = suggestedSearches;
    }

    public static AgentfilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentfilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the data-binding library producing this type for
        // agentfilter_fragment.
        return (AgentfilterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agentfilter_fragment, root, attachToRoot, component);
    }

    public static AgentfilterFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the layout root's layout parameters are not applied until
        // the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentfilterFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (AgentfilterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agentfilter_fragment, null, false, component);
    }

    /**
     * The view must be the root inflated from agentfilter_fragment for the id lookup and cast to
     * succeed.
     */
    public static AgentfilterFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentfilterFragmentBinding bind(View view, Object component) {
        return (AgentfilterFragmentBinding) ViewDataBinding.bind(component, view, R.layout.agentfilter_fragment);
    }
}
