/*
 * Binds no_scores_available_view with a minimal pending-bindings cycle. The constructor maps the
 * three views into NoScoresBinding and calls invalidateAll, which sets a dirty flag and requests a
 * rebind. executeBindings only clears the flag, because setVariable and onFieldChange accept
 * nothing to bind. hasPendingBindings reports the flag under the same lock the other methods use.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of no_scores_available_view, through its base NoScoresBinding.
 */
public class NoScoresAvailableViewBinding extends NoScoresBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.messageText, 2);
    sViewsWithIds.put(R.id.iconImage, 3);
  }
  /**
   * Holds -1 once the field initializer runs after the super constructor; invalidateAll in the
   * constructor then sets it to 1, and zero means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public NoScoresAvailableViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NoScoresAvailableViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the binding observes no fields, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static NoScoresAvailableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return new NoScoresAvailableViewBinding(DataBindingUtil.getDefaultComponent(),
        ViewsOnlyBinding.inflateRoot(inflater, R.layout.no_scores_available_view, parent, attachToRoot));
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
    // Returns false for every id, so callers learn that no variable was set.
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
