/*
 * Fills FragmentSectionBinding's fields for a screen built on a CoordinatorLayout: an app bar,
 * toolbar, tab layout, swipe-to-refresh list, retry view and shimmer view. The root coordinator in
 * slot 0 and the shimmer view in slot 1 are found by tag. Slots 2 to 10 are found by id. The
 * constructor casts each slot and passes it to the base class. No variable or observed field
 * exists, so executeBindings only clears the flag from invalidateAll.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

public class TabbedListBinding extends FragmentSectionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers belong to this table alone. For example, toolbar is slot 3 here and slot 1 in
    // SettingsBinding, so each table must match only its own constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbarDivider, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(R.id.listContainer, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.headerDivider, 8);
    sViewsWithIds.put(R.id.list, 9);
    sViewsWithIds.put(R.id.retry, 10);
  }
  public long mDirtyFlags = -1L;

  public TabbedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, 0 to 10: two found by tag and nine listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public TabbedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The arguments follow the base constructor's parameter order. Here the root coordinator in
    // slot 0 is passed to the base class rather than kept in this class.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.cylara.news.core.ui.view.RetryView) bindings[10]
        , (com.cylara.news.core.ui.view.NbcShimmerView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (com.cylara.news.core.ui.view.NbcMaterialToolbar) bindings[3]
        , (android.view.View) bindings[4]
        );
    // The coordinator and shimmer view are the tag-located views, so their tags are cleared after
    // mapping.
    this.coordinatorLayout.setTag(null);
    this.shimmerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single bit is only used to make the first executeBindings run; no variable sets
        // bits here.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
