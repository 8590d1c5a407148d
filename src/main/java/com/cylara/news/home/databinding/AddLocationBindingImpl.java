/*
 * Binds a location item view model to an add-location screen. The view model goes to the weather
 * alert settings view, and its display name becomes the toolbar title. setViewModel, or a
 * whole-object change notification from the view model, sets a dirty bit and schedules a rebind.
 * executeBindings later takes and clears the bits under the object's lock and pushes the values to
 * the views. Bit 0x1 tracks the view model and bit 0x2 a full invalidation; either bit triggers
 * the same view updates.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.nbcots.nbcboston.android.R;

@SuppressWarnings("unchecked")
public class AddLocationBindingImpl extends AddLocationBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id during mapping go to slots 3 to 5 of the bindings array. Slots 0 to 2
        // hold the root, the toolbar and the alert view, found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addLocationContainer, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.addLocation, 5);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    public AddLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.cylara.news.core.ui.view.WeatherAlertSettingsView) bindings[2]
            , null
            , (com.cylara.news.core.ui.view.NbcMaterialToolbar) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags on bound views removes the markers used while mapping. setRootTag then
        // ties this binding to the root view.
        this.weatherAlertSettingsView.setTag(null);
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so mDirtyFlags goes from all bits set to 0x2.
        // The first pass then applies the current view model, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
        // Only id 17 is accepted, the same id setViewModel announces. A value of another type
        // under that id fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((com.cylara.news.weather.settings.LocationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylara.news.weather.settings.LocationItemViewModel ViewModel) {
        // Moves the change listener at local field 0 to the new view model, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.cylara.news.weather.settings.LocationItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(com.cylara.news.weather.settings.LocationItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the binding library's whole-object change. Any other field id returns
            // false and leaves the flags unchanged, so no rebind is requested.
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
            // The flags are read and cleared inside the lock. A change that arrives during the
            // view updates therefore sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.news.weather.settings.LocationItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDisplayName = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the name stays null, so the toolbar title is cleared
                // rather than keeping an old name.
                if (viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.weatherAlertSettingsView.setViewModel(viewModel);
            this.toolbar.setTitle(viewModelDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
