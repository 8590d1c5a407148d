/*
 * Maps a screen made of a shimmer placeholder, a swipe-to-refresh list, a message text and a retry
 * view into typed fields, and keeps the root ConstraintLayout as rootLayout. Slots 0 and 1, the
 * root and the shimmer view, are found by tag. Slots 2 to 7 are found by id. The constructor casts
 * each slot and hands all but the root to the base class. No data is bound, so executeBindings
 * only clears the flag set by invalidateAll.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

public class ShimmerRetryBinding extends ShimmerRetryBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two shimmer placeholders in slots 2 and 3 are cast only to View in the constructor, so
    // any view type works for them.
    sViewsWithIds.put(R.id.shimmer_latest_news, 2);
    sViewsWithIds.put(R.id.shimmer_latest_videos, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.list, 5);
    sViewsWithIds.put(R.id.message, 6);
    sViewsWithIds.put(R.id.retry, 7);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ShimmerRetryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, 0 to 7: the two tag-found views plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ShimmerRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The arguments follow the base constructor's parameter order, so the shimmer view in slot 1
    // appears after slots 5 to 7.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (com.cylara.news.core.ui.view.RetryView) bindings[7]
        , (com.cylara.news.core.ui.view.NbcShimmerView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root and the shimmer view were located by tags, so only their tags are cleared.
    this.rootLayout.setTag(null);
    this.shimmerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is used because nothing is observed; it just makes the first executeBindings
        // run.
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
