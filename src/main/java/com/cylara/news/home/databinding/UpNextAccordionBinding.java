/*
 * Holds the views of the up-next accordion layout: a spacer, an arrow icon, a title text and an
 * item RecyclerView inside a NestedScrollableHost. It also offers static inflate methods that
 * return the concrete binding for that layout. Both overloads end in inflateInternal with the same
 * layout resource. The three-argument form supplies the default binding component.
 */
package com.cylara.news.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.news.core.ui.view.NestedScrollableHost;
import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class UpNextAccordionBinding extends ViewsOnlyBinding {
  @NonNull
  public final View spacerView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final NestedScrollableHost nestedScrollHost;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  public UpNextAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spacerView, ImageView arrowIcon, NestedScrollableHost nestedScrollHost,
      TextView titleText, RecyclerView itemList) {
    super(_bindingComponent, _root);
    // Each view is stored in a final field once, here, so later code reads it without a lookup.
    this.spacerView = spacerView;
    this.arrowIcon = arrowIcon;
    this.nestedScrollHost = nestedScrollHost;
    this.titleText = titleText;
    this.itemList = itemList;
  }

  @NonNull
  public static UpNextAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpNextAccordionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root inflates it without a
    // parent.
    return ViewDataBinding.<UpNextAccordionBinding>inflateInternal(inflater, R.layout.layout_up_next_accordion_view, root, attachToRoot, component);
  }
}
