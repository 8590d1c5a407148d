package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * A plain layout binding that finds its views by id and inflates its layout itself.
 */
public abstract class ViewsOnlyBinding extends PlainLayoutBinding {

  protected ViewsOnlyBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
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
}
