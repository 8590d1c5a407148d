/*
 * Holds the error text, progress bar and retry button of a load-state item, and attaches that
 * holder to an already inflated view of the load_state_item layout.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.nbcots.nbcboston.android.R;

public abstract class LoadStateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  public LoadStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's title argument is stored as errorMsg.
    this.errorMsg = title;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  public static LoadStateItemBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from load_state_item, because the result is cast to this type.
    return (LoadStateItemBinding)bind(component, view, R.layout.load_state_item);
  }
}
