/*
 * Binds the map-layer settings panel. Its constraint root holds a header with close button, title
 * and divider, a list, mask and background views, and an included guideline layout, all exposed
 * through inherited fields. The included layout is the only observed field, and its changes set
 * bit 0x1 through onGuidelineChanged. invalidateAll sets bit 0x2 and cascades into
 * layerOptionItem, while executeBindings clears the flags and runs that binding's pending work.
 * setLifecycleOwner forwards the owner to layerOptionItem as well.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nbcuni.nbcots.nbcboston.android.R;

public class WeatherMapLayerBinding extends MapLayerSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at slot 0 includes the guideline layout at slot 1, and the views
        // found by id fill slots 2–9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_weather_layer_location_view_guideline"},
            new int[] {1},
            new int[] {R.layout.layout_weather_layer_location_view_guideline});
        // Indexes 2–9 here are the ones the constructor casts; changing one means changing the
        // matching argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maskView, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.mapsLayerHeader, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.headerDivider, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.endDivider, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WeatherMapLayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WeatherMapLayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single onFieldChange case, localFieldId 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (com.cylara.news.home.databinding.GuidelineBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
        );
        // Registers the included binding so its change reports come back here as local field 0.
        setContainedBinding(this.layerOptionItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "all" bit in the flag mapping below; assignment overwrites any
                // bits already set.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately before the
        // rebind request.
        layerOptionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this object's own flags; either one having work makes this return true.
        if (layerOptionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onGuidelineChanged((com.cylara.news.home.databinding.GuidelineBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onGuidelineChanged(com.cylara.news.home.databinding.GuidelineBinding binding, int fieldId) {
        // Only fieldId 0, the whole included binding changing, sets bit 0x1; changes to single
        // properties are not tracked.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before layerOptionItem runs, so a change raised during its rebind
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layerOptionItem);
    }
    /* flag mapping
        flag 0 (0x1L): guideline
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first; layerOptionItem then gets the same owner so its
        // observers share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layerOptionItem.setLifecycleOwner(lifecycleOwner);
    }
}
