/*
 * Binds activity_home and exposes its root FrameLayout and the homeContainer fragment container.
 * mapBindings fills a two-slot array: slot 0 is read as the FrameLayout and slot 1 is the view
 * whose id sViewsWithIds maps there. Inflation goes through ViewDataBinding.inflateInternal, and
 * this class declares no bind(View) of its own.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.nbcuni.nbcots.nbcboston.android.R;

public class ActivityHomeBinding extends ViewsOnlyBinding {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 must stay below the array size 2 passed in the constructor.
    sViewsWithIds.put(R.id.homeContainer, 1);
  }

  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final FragmentContainerView homeContainer;

  public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The view mapBindings puts in slot 0 must be a FrameLayout, or this cast throws
    // ClassCastException.
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears that view's plain tag before setRootTag records this binding on the root.
    this.rootLayout.setTag(null);
    this.homeContainer = (FragmentContainerView) bindings[1];
    setRootTag(root);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through DataBindingUtil with a null component and no parent, so the returned object
    // is whatever the DataBinding mapper builds for activity_home.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, null);
  }
}
