package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Views of alert_card.
 */
public class AlertCardBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.alertTitle, 1);
    sViewsWithIds.put(R.id.alertTime, 2);
    sViewsWithIds.put(R.id.unreadIndicator, 3);
  }

  @NonNull
  public final TextView alertTitle;
  @NonNull
  public final TextView alertTime;
  @NonNull
  public final View unreadIndicator;

  public AlertCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 4, sViewsWithIds));
  }

  private AlertCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.alertTitle = (TextView) bindings[1];
    this.alertTime = (TextView) bindings[2];
    this.unreadIndicator = (View) bindings[3];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AlertCardBinding bind(@NonNull View view) {
    return new AlertCardBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AlertCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.alert_card, parent, attachToRoot));
  }
}
