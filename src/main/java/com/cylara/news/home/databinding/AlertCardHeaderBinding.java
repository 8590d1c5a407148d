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
 * Views of alert_card_header.
 */
public class AlertCardHeaderBinding extends ViewsOnlyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTitle, 1);
    sViewsWithIds.put(R.id.clearButton, 2);
  }

  @NonNull
  public final TextView headerTitle;
  @NonNull
  public final Button clearButton;

  public AlertCardHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, views(bindingComponent, root, 3, sViewsWithIds));
  }

  private AlertCardHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.headerTitle = (TextView) bindings[1];
    this.clearButton = (Button) bindings[2];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AlertCardHeaderBinding bind(@NonNull View view) {
    return new AlertCardHeaderBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AlertCardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    return bind(inflateRoot(inflater, R.layout.alert_card_header, parent, attachToRoot));
  }
}
