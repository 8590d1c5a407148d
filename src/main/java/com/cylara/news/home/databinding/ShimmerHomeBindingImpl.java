/*
 * Holds the views of the home shimmer layout: two roots, a shimmer view, a header, a guideline, a
 * background and four more plain views. It extends ShimmerHomeBinding directly and binds no
 * variables. Its only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.nbcots.nbcboston.android.R;

@SuppressWarnings("unchecked")
public class ShimmerHomeBindingImpl extends ShimmerHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 9. Slot 0 is the linear layout root and slot 1 the constraint
        // layout, both found through binding tags rather than ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerNewsFeed, 2);
        sViewsWithIds.put(R.id.shimmerTopTab, 3);
        sViewsWithIds.put(R.id.shimmerLatestNewsFeed, 4);
        sViewsWithIds.put(R.id.shimmerBottomTab, 5);
        sViewsWithIds.put(R.id.shimmerHome, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.background, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLinear;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;

    public ShimmerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the two roots and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShimmerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments use slots 9, 8, 7, 5, 6, 4, 2, 3 in that order. Every argument is cast by
        // position, so a change to the base constructor's parameter order must be mirrored here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (com.cylara.news.core.ui.view.NbcShimmerView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        // Both roots are fields of this class and lose their binding tags here. The id-mapped
        // views go to the base constructor above.
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 so hasPendingBindings returns true until the scheduled pass clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered for notifications, and the answer is always
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
