/*
 * Finds the lead video and close buttons by id and exposes them. The public constructor runs
 * mapBindings over three slots, and the private one casts slots 1 and 2 to buttons and registers
 * the binding on the root.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of watch_read_floating_layout; its views are found by id with mapBindings. */
public class WatchReadFloatingLayoutBinding extends ViewsOnlyBinding {
  /**
   * Slot 0 is left to the root, so the two ids take slots 1 and 2, hence the count of 3 passed
   * below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.watchAndReadLeadVideo, 1);
    sViewsWithIds.put(R.id.watchReadClose, 2);
  }
  @NonNull public final Button watchAndReadLeadVideo;
  @NonNull public final Button watchReadClose;

  public WatchReadFloatingLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  /**
   * The casts throw ClassCastException if either id belongs to a view that isn't a Button.
   */
  private WatchReadFloatingLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.watchAndReadLeadVideo = (Button) bindings[1];
    this.watchReadClose = (Button) bindings[2];
    setRootTag(root);
  }

  @NonNull
  public static WatchReadFloatingLayoutBinding bind(@NonNull View view) {
    return new WatchReadFloatingLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
