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
 * A plain layout binding that finds its views by id and inflates its layout itself.
 */
public abstract class ViewsOnlyBinding extends ViewDataBinding {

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
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
