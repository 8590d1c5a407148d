/*
 * Gives each included video card its thumbnail and title. The protected constructor lets
 * mapBindings fill a three-slot array, with the root at 0 and the two ids at the slots set in
 * sViewsWithIds. The private constructor then casts slots 1 and 2 and tags the root. Subclasses
 * can reach only the protected constructor, so the id map is always used.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylara.news.news.ui.atoms.ThumbnailView;
import com.nbcuni.nbcots.nbcboston.android.R;

/** A video card of the end card (layout_next_video_card, included three times): its image and headline. */
public abstract class NextVideoCardBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull public final ThumbnailView thumbnail;
  @NonNull public final TextView title;

  protected NextVideoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private NextVideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.thumbnail = (ThumbnailView) bindings[1];
    this.title = (TextView) bindings[2];
    root.setTag(null);
    setRootTag(root);
  }
}
