/*
 * Holds typed references to the views of the alert inbox layout. These are a list, a
 * pull-to-refresh container, and an empty-state group with an icon and a message. No binding
 * variables are declared, so callers get an instance through bind on an already inflated view and
 * then read these final fields directly.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class AlertInboxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alertList;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public AlertInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, Group emptyGroup, ImageView iconImage, RecyclerView alertList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.emptyGroup = emptyGroup;
    this.iconImage = iconImage;
    this.alertList = alertList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds an existing view with the default binding component; the view must come from the alert
   * inbox layout, because the overload below casts the result to this class.
   */
  public static AlertInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base bind creates, so passing a view from
    // another layout breaks this cast.
    return (AlertInboxBinding)bind(component, view, R.layout.fragment_alert_inbox);
  }
}
