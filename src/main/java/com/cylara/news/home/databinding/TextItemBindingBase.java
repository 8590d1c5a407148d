/*
 * Adds only a nullable SectionHeader field for subclasses to read and write; the binding
 * mechanics, including localFieldCount, stay in ViewDataBinding.
 */
package com.cylara.news.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.news.news.ui.model.SectionHeader;

/** Base of TextItemBinding (latest_header): the section header it shows. */
public abstract class TextItemBindingBase extends ViewDataBinding {
  @Nullable
  protected SectionHeader item;

  protected TextItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
