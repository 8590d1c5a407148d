/*
 * Binds a saved-location row to a LocationItemViewModel. setViewModel registers the model as
 * observed field 0, sets dirty bit 0 and requests a rebind, and each later property change arrives
 * at onFieldChange, which sets the same bit. executeBindings takes and clears the flags under the
 * binding's lock. When either bit is set and a model is present, it copies the model's name,
 * subtitle, icons, selection and expansion into the views found by mapBindings.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.news.weather.settings.LocationItemViewModel;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binds one saved location row: its name, subtitle, info/delete icon, the drag handle in edit mode,
 * and the alert switches, shown while the row is selected. Any change of the view model rebinds.
 */
public class LayoutLocationsListItemBinding extends LocationAlertItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsedView, 1);
        sViewsWithIds.put(R.id.location_icon, 2);
        sViewsWithIds.put(R.id.edit_icon, 3);
        sViewsWithIds.put(R.id.img_info_delete, 4);
        sViewsWithIds.put(R.id.move_icon, 5);
        sViewsWithIds.put(R.id.switch_location, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.subtitle_text, 8);
        sViewsWithIds.put(R.id.alert_settings_view, 9);
        // Ten ids fill slots 1 to 10 of the 11-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.divider_view, 10);
    }

    public LayoutLocationsListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutLocationsListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the super there is one observed field, matching the local id 0 used in
        // setViewModel and onFieldChange.
        super(bindingComponent, root, 1
            , (com.cylara.news.core.ui.view.WeatherAlertSettingsView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: bit 1 alone forces a full rebind, since
                // executeBindings accepts either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (32 == variableId) {
            setViewModel((LocationItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LocationItemViewModel ViewModel) {
        // Swapping models moves the observer: the old model is unregistered from field 0 and the
        // new one is registered, or none is registered when the new model is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32 is the id that setVariable accepts for the view model, so callbacks registered on
        // this binding hear of the swap.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationItemViewModel viewModel = mViewModel;
        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so a set model
        // is fully rebound; with a null model the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            String subtitle = viewModel.getSubtitle();
            this.titleText.setText(viewModel.getDisplayName());
            this.subtitleText.setText(subtitle);
            // An empty subtitle such as "" gives GONE and takes no space; any other text makes the
            // subtitle visible.
            this.subtitleText.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
            this.locationIcon.setVisibility(viewModel.isGpsLocation() ? View.VISIBLE : View.GONE);
            this.imgInfoDelete.setImageResource(viewModel.getIconRes());
            this.moveIcon.setVisibility(viewModel.isExpanded() ? View.VISIBLE : View.GONE);
            // Selection drives both the row's selected state and the alert settings panel, so the
            // panel shows only while the row is selected.
            this.rootLayout.setSelected(viewModel.isSelected());
            this.alertSettingsView.setViewModel(viewModel);
            this.alertSettingsView.setVisibility(viewModel.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
