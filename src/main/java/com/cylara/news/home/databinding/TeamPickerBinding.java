/*
 * Binds the team picker layout: a linear root around a single RecyclerView. Instead of binding
 * expressions, setVariable passes the list, along with the teams and listener from a TeamPicker
 * value, to TeamPicker.bindTeams whenever such a value is set. The dirty flag only tracks the
 * initial invalidateAll and is cleared by executeBindings.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

public class TeamPickerBinding extends TeamPickerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is slot 1 and the root slot 0, giving the array size 2 passed to mapBindings.
        sViewsWithIds.put(R.id.teamPickerList, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TeamPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TeamPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the only view handed to the base class is the list.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit for the initial bind; no variable sets a dirty bit.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id; the team picker item fills the list (its teams and listener).
        boolean variableSet = true;
            // The instanceof check makes a null or non-TeamPicker value change nothing. For a
            // TeamPicker, bindTeams runs at once on the caller's thread rather than in
            // executeBindings, and each call passes the values again.
            if (variable instanceof com.cylara.news.news.ui.model.TeamPicker) {
                com.cylara.news.news.ui.model.TeamPicker picker = (com.cylara.news.news.ui.model.TeamPicker) variable;
                com.cylara.news.news.ui.model.TeamPicker.bindTeams(teamPickerList, picker.getTeams(), picker.getListener());
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so change reports always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view work here; the list is filled only through setVariable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
