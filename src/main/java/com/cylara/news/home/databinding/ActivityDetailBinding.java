/*
 * Binds the activity_detail layout and exposes its fragment container as detailFragment. The
 * public constructor runs mapBindings over a two-slot array keyed by sViewsWithIds, then the
 * private constructor reads slot 1 and tags the root. bind and inflate both end in that
 * constructor with the default component.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of activity_detail; its views are found by id with mapBindings. */
public class ActivityDetailBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 must stay below the array size 2 passed to mapBindings in the constructor.
    sViewsWithIds.put(R.id.detail_fragment, 1);
  }
  @NonNull public final FragmentContainerView detailFragment;

  public ActivityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Throws ClassCastException if the detail_fragment view is not a FragmentContainerView.
    this.detailFragment = (FragmentContainerView) bindings[1];
    // Tags the root so this binding can be found from it later.
    setRootTag(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View view) {
    return new ActivityDetailBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against a container;
    // bind then maps the new view.
    return bind(inflater.inflate(R.layout.activity_detail, null, false));
  }

}
