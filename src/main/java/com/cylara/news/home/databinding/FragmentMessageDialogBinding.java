/*
 * Binds the message dialog's background, toolbar and body text. The public constructors map the
 * views and cast their slots, then hand them to a protected constructor that only stores them. The
 * tablet subclass reuses that protected constructor to add its close button.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding for fragment_message_dialog (default folder); FragmentMessageDialogSw600dpBinding binds
 * the sw600dp folder, which adds the close button. No variables.
 */
public class FragmentMessageDialogBinding extends ViewsOnlyBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialogBackground, 1);
    sViewsWithIds.put(R.id.navigationHeader, 2);
    sViewsWithIds.put(R.id.messageBody, 3);
  }

  @NonNull
  public final View dialogBackground;

  @NonNull
  public final NbcMaterialToolbar navigationHeader;

  @NonNull
  public final TextView messageBody;

  @Nullable
  public final ImageView closeButton;

  public FragmentMessageDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root at 0 and the three mapped ids at 1 to 3; there are no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentMessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close button is passed as null here, so code that uses closeButton must handle null on
    // this layout.
    this(bindingComponent, root, (View) bindings[1], (NbcMaterialToolbar) bindings[2], (TextView) bindings[3], null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  protected FragmentMessageDialogBinding(Object bindingComponent, View root, View dialogBackground,
      NbcMaterialToolbar navigationHeader, TextView messageBody, ImageView closeButton) {
    super(bindingComponent, root);
    this.dialogBackground = dialogBackground;
    this.navigationHeader = navigationHeader;
    this.messageBody = messageBody;
    this.closeButton = closeButton;
  }

  public static FragmentMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup keyed by the fragment_message_dialog layout id and casts
    // the result; the component argument is passed through unchanged.
    return (FragmentMessageDialogBinding)bind(component, view, R.layout.fragment_message_dialog);
  }
}
