/*
 * Binds the video hub screen: a state layout at the root, the list inside a pull-to-refresh, and
 * the retry view. The public constructor builds a four-slot array with mapBindings and the static
 * map. The private constructor takes slot 0, the root, as stateLayout and slots 1 to 3 as the
 * other views, then moves the binding onto the root. bind creates a new binding for an inflated
 * view on each call.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylara.news.core.ui.view.RetryView;
import com.cylara.news.news.ui.atoms.StateLayout;
import com.nbcuni.nbcots.nbcboston.android.R;

/** fragment_video_hub: the video list under pull-to-refresh, its loading state and the retry view. */
public class FragmentVideoHubBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipeRefresh, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    // The root has no entry here. It fills slot 0, which is why the count is 4 for three mapped
    // ids.
    sViewsWithIds.put(R.id.retry, 3);
  }

  @NonNull
  public final StateLayout stateLayout;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RetryView retry;

  public FragmentVideoHubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentVideoHubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 is the layout's root, so the root must be a StateLayout for this cast to succeed.
    this.stateLayout = (StateLayout) bindings[0];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.retry = (RetryView) bindings[3];
    // stateLayout is the root, so this clears the root's plain tag before setRootTag stores the
    // binding.
    this.stateLayout.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FragmentVideoHubBinding bind(@NonNull View view) {
    return new FragmentVideoHubBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
