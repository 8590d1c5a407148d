/*
 * Binds the tablet message dialog with the parent's fields and fills the close button from slot 4.
 * It hides the parent's sViewsWithIds with its own map and reuses the parent's protected storing
 * constructor.
 */
package com.cylara.news.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.news.core.ui.view.NbcMaterialToolbar;
import com.nbcuni.nbcots.nbcboston.android.R;

/**
 * Binding for the sw600dp folder of fragment_message_dialog: the same views and a close button.
 */
public class FragmentMessageDialogSw600dpBinding extends FragmentMessageDialogBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialogBackground, 1);
    sViewsWithIds.put(R.id.navigationHeader, 2);
    sViewsWithIds.put(R.id.messageBody, 3);
    sViewsWithIds.put(R.id.closeButton, 4);
  }

  public FragmentMessageDialogSw600dpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold the root and the ids at 1 to 4; sIncludes here is the parent's null field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentMessageDialogSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike in the parent, slot 4 fills closeButton; it is null if the inflated view has no view
    // with that id.
    super(bindingComponent, root, (View) bindings[1], (NbcMaterialToolbar) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }
}
