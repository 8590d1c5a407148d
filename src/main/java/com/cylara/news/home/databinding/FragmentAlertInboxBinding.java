/*
 * Binds fragment_alert_inbox by handing five views, found by id through mapBindings into a
 * six-slot array, to the AlertInboxBinding constructor. It binds no variables and watches no
 * fields: setVariable refuses every id, and executeBindings only clears the dirty flags that
 * invalidateAll sets. hasPendingBindings therefore turns false after the first binding pass.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of fragment_alert_inbox, through its base AlertInboxBinding.
 */
public class FragmentAlertInboxBinding extends AlertInboxBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.messageText, 1);
    sViewsWithIds.put(R.id.emptyGroup, 2);
    sViewsWithIds.put(R.id.iconImage, 3);
    sViewsWithIds.put(R.id.alertList, 4);
    // Slots 1 to 5 match the casts in the private constructor, and each must stay below the array
    // size 6.
    sViewsWithIds.put(R.id.refreshLayout, 5);
  }
  /**
   * Starts at -1, with all bits set, so a binding is pending from construction; the constructor
   * then sets it to 1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentAlertInboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentAlertInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the view under that id has another type.
    super(bindingComponent, root, 0, (TextView) bindings[1], (Group) bindings[2], (ImageView) bindings[3],
        (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[5]);
    root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first executeBindings clears the flag.
    invalidateAll();
  }

  @NonNull
  public static FragmentAlertInboxBinding bind(@NonNull View view) {
    return new FragmentAlertInboxBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public void invalidateAll() {
    // The flags are read and written under this object's lock, as hasPendingBindings and
    // executeBindings also do.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no layout variable can be set on this binding.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because zero local fields are registered, so there is nothing to observe.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no views take values from variables.
      mDirtyFlags = 0;
    }
  }
}
