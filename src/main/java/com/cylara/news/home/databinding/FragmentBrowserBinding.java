package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.cylara.news.browser.NbcWebView;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of fragment_browser; its views are found by id with mapBindings. */
public class FragmentBrowserBinding extends PlainLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }
  @NonNull public final Toolbar toolbar;
  @NonNull public final NbcWebView webView;

  public FragmentBrowserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.toolbar = (Toolbar) bindings[1];
    this.webView = (NbcWebView) bindings[2];
    setRootTag(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return new FragmentBrowserBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
