package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of video_detail_lead_video_text; its views are found by id with mapBindings. */
public class VideoDetailLeadVideoTextBinding extends PlainLayoutBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public VideoDetailLeadVideoTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private VideoDetailLeadVideoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    setRootTag(root);
  }

  @NonNull
  public static VideoDetailLeadVideoTextBinding bind(@NonNull View view) {
    return new VideoDetailLeadVideoTextBinding(DataBindingUtil.getDefaultComponent(), view);
  }

}
