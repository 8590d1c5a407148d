/*
 * Binds article_native_components and exposes only its disclaimer TextView: mapBindings fills a
 * two-slot array keyed by sViewsWithIds, and the private constructor reads slot 1. It has bind but
 * no inflate, so callers inflate the layout themselves and pass its root.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of article_native_components; its views are found by id with mapBindings. */
public class ArticleNativeComponentsBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 must stay below the array size 2 passed to mapBindings.
    sViewsWithIds.put(R.id.disclaimer, 1);
  }
  @NonNull public final TextView disclaimer;

  public ArticleNativeComponentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ArticleNativeComponentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Throws ClassCastException if the disclaimer view is not a TextView.
    this.disclaimer = (TextView) bindings[1];
    // Tags the root so this binding can be found from it.
    setRootTag(root);
  }

  @NonNull
  public static ArticleNativeComponentsBinding bind(@NonNull View view) {
    return new ArticleNativeComponentsBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
