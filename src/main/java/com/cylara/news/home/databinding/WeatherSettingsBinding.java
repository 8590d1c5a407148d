/*
 * Binds a LocationItemViewModel to the weather settings screen. setViewModel registers the model
 * as observable field 0, stores it, sets bit 0x1 and requests a rebind, and a later whole-object
 * change from the model sets the same bit through onSettingsChanged. executeBindings then hands
 * the model to the alert settings view and writes its display name into the toolbar title. Bit 0x2
 * is the full invalidation set by the constructor.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.nbcots.nbcboston.android.R;

public class WeatherSettingsBinding extends AddLocationBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound values are found by resource id in slots 3 to 6; the toolbar (1) and
        // alert settings view (2) are tagged views that receive values.
        sViewsWithIds.put(R.id.addLocationContainer, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.addLocation, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public WeatherSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WeatherSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives the single observable slot, index 0, that setViewModel registers
        // the model in.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.cylara.news.core.ui.view.WeatherAlertSettingsView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.cylara.news.core.ui.view.NbcMaterialToolbar) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The layout tags used to locate these views are cleared once mapBindings has indexed
        // them.
        this.weatherAlertSettingsView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.cylara.news.weather.settings.LocationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylara.news.weather.settings.LocationItemViewModel viewModel) {
        // Registering slot 0 replaces any previously observed model, so an old model stops
        // triggering rebinds; passing null leaves nothing observed.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onSettingsChanged((com.cylara.news.weather.settings.LocationItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onSettingsChanged(com.cylara.news.weather.settings.LocationItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the all-properties notification, marks the binding dirty; a change
            // announced for a single property id returns false and triggers no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the display name and the view's model come from
        // the same object.
        com.cylara.news.weather.settings.LocationItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDisplayName = null;

        // Both bits lead to the same work. A null model still reaches weatherAlertSettingsView as null, and
        // the toolbar title becomes null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The custom view receives the whole model, null included, rather than individual
            // properties.
            this.weatherAlertSettingsView.setViewModel(viewModel);
            this.toolbar.setTitle(viewModelDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
