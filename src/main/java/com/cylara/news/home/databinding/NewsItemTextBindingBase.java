/*
 * Holds a two-line row's container and text views plus the model they show; subclasses decide how
 * setItem writes the model's data into titleView and detailsView.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.news.ui.model.NewsItemModel;

/** Views of a two-line text row (date_picker_list_item): the item's title over its details. */
public abstract class NewsItemTextBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextView titleView;

  /**
   * Nothing in this class assigns it, so it stays null unless a subclass sets it.
   */
  @Nullable
  protected NewsItemModel item;

  protected NewsItemTextBindingBase(Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, TextView detailsView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.detailsView = detailsView;
    this.titleView = titleView;
  }

  /**
   * Takes a nullable model, so implementations must handle a row that has no item.
   */
  public abstract void setItem(@Nullable NewsItemModel item);
}
