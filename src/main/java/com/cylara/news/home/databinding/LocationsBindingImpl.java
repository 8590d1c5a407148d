/*
 * Owns four child bindings for layouts included in the locations screen and keeps them in step
 * with the parent. Two includes hang off the root constraint layout and two off the inner linear
 * layout. Each child is registered as contained, so its changes reach this parent. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the four children; the
 * parent itself binds no variables. Notifications at local fields 0 to 3 set one dirty bit each,
 * 0x1 to 0x8, and 0x10 records a full invalidation.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.nbcots.nbcboston.android.R;

@SuppressWarnings("unchecked")
public class LocationsBindingImpl extends LocationsBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the array size given to mapBindings. The first setIncludes puts two
        // included layouts under the root (slot 0) at slots 2 and 3. The second puts two under
        // slot 1 at slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_weather_layer_location_view_guideline", "layout_search_bar"},
            new int[] {2, 3},
            new int[] {R.layout.layout_weather_layer_location_view_guideline,
                R.layout.layout_search_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_locations_list", "layout_locations_search_suggestions"},
            new int[] {4, 5},
            new int[] {R.layout.layout_locations_list,
                R.layout.layout_locations_search_suggestions});
        // Plain views with ids fill slots 6 to 12, leaving 0 to 5 for the two roots and the four
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maskView, 6);
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.text_return, 10);
        sViewsWithIds.put(R.id.footer, 11);
        sViewsWithIds.put(R.id.endDivider, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    @NonNull
    public final android.widget.LinearLayout rootLinear;

    public LocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per child binding, matching the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.cylara.news.home.databinding.GuidelineBinding) bindings[2]
            , (com.cylara.news.home.databinding.LocationsSearchSuggestionsBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (com.cylara.news.home.databinding.SearchBarBinding) bindings[3]
            , (com.cylara.news.home.databinding.WeatherLayerGuidelineBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.cylara.news.core.ui.view.NbcMaterialToolbar) bindings[8]
            , (android.view.View) bindings[9]
            );
        // A contained binding reports to this parent, so a change in a child can schedule the
        // parent's rebind.
        setContainedBinding(this.guidelineLayout);
        setContainedBinding(this.searchSuggestionsLayout);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraint.setTag(null);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        setContainedBinding(this.searchBarLayout);
        setContainedBinding(this.weatherLayerGuidelineLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, mDirtyFlags is 0x10 and any bits from child notifications are
                // dropped.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // and executeBindingsOn actually rebinds them.
        guidelineLayout.invalidateAll();
        searchBarLayout.invalidateAll();
        searchSuggestionsLayout.invalidateAll();
        weatherLayerGuidelineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in a fixed order, and the first one with pending work ends the
        // search.
        if (guidelineLayout.hasPendingBindings()) {
            return true;
        }
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        if (searchSuggestionsLayout.hasPendingBindings()) {
            return true;
        }
        if (weatherLayerGuidelineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared here, so nothing is stored and every id is reported as set.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything lifecycle-aware they observe follows the
        // given owner too.
        super.setLifecycleOwner(lifecycleOwner);
        guidelineLayout.setLifecycleOwner(lifecycleOwner);
        searchBarLayout.setLifecycleOwner(lifecycleOwner);
        searchSuggestionsLayout.setLifecycleOwner(lifecycleOwner);
        weatherLayerGuidelineLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler that ORs in its own bit. An unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLocationsListChanged((com.cylara.news.home.databinding.GuidelineBinding) object, fieldId);
            case 1 :
                return onSearchBarChanged((com.cylara.news.home.databinding.SearchBarBinding) object, fieldId);
            case 2 :
                return onGuidelineChanged((com.cylara.news.home.databinding.WeatherLayerGuidelineBinding) object, fieldId);
            case 3 :
                return onSuggestionsChanged((com.cylara.news.home.databinding.LocationsSearchSuggestionsBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onLocationsListChanged(com.cylara.news.home.databinding.GuidelineBinding LocationsList, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change; any other id returns false without touching
            // the flags.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSearchBarChanged(com.cylara.news.home.databinding.SearchBarBinding SearchBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onGuidelineChanged(com.cylara.news.home.databinding.WeatherLayerGuidelineBinding Guideline, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSuggestionsChanged(com.cylara.news.home.databinding.LocationsSearchSuggestionsBinding Suggestions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x8 is the highest child bit; 0x10 above it is reserved for
                    // invalidateAll.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The parent has no views of its own to set, so it only clears its flags, including bits
        // set by child notifications. It then runs each child's pending bindings right away, in
        // this same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn skips a child with nothing pending, so an untouched child costs only
        // that check.
        androidx.databinding.ViewDataBinding.executeBindingsOn(guidelineLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchBarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchSuggestionsLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(weatherLayerGuidelineLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guidelineLayout
        flag 1 (0x2L): searchBarLayout
        flag 2 (0x4L): weatherLayerGuidelineLayout
        flag 3 (0x8L): searchSuggestionsLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
