package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that declare no variables, only views found by id: nothing to rebind.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {
  public long mDirtyFlags = -1L;

  protected ViewsOnlyBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  /** The views of root by slot: the root at 0, then the ids in the slots that viewsWithIds gives. */
  protected static Object[] views(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      int count, SparseIntArray viewsWithIds) {
    return mapBindings(bindingComponent, root, count, null, viewsWithIds);
  }

  /** Inflates the layout into parent (added when attachToRoot) and returns its root view. */
  protected static View inflateRoot(@NonNull LayoutInflater inflater, int layoutId,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(layoutId, parent, false);
    if (attachToRoot && parent != null) {
      parent.addView(root);
    }
    return root;
  }

  @Override
  public void invalidateAll() {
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
    return false;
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
