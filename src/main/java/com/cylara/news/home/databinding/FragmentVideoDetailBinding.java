/*
 * Binds the video detail screen: the root constraint layout, a thumbnail placeholder and the list
 * under it. The constructor fills a three-slot array with mapBindings and the static map. It takes
 * the root itself as the constraint layout and reads slots 1 and 2 for the other two views.
 * setArticle puts the article's image into the placeholder, and setListener only stores the
 * listener in a public field for other code to read.
 */
package com.cylara.news.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.cylara.news.news.ui.adapter.NewsFeedAdapter;
import com.cylara.news.news.ui.atoms.ThumbnailView;
import com.cylara.news.news.ui.model.Article;
import com.nbcuni.nbcots.nbcboston.android.R;

/** Binding of fragment_video_detail; its views are found by id with mapBindings. */
public class FragmentVideoDetailBinding extends ViewsOnlyBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.videoPlaceholder, 1);
    // Slot 0 is outside the map, so the count passed below is 3.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  /**
   * This field is not read from the array; it is the root view itself, so the layout's root must
   * be a ConstraintLayout or the cast in the constructor fails.
   */
  @NonNull public final ConstraintLayout constraintLayout;
  @NonNull public final ThumbnailView videoPlaceholder;
  @NonNull public final RecyclerView recyclerView;

  public FragmentVideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentVideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.constraintLayout = (ConstraintLayout) root;
    this.videoPlaceholder = (ThumbnailView) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    setRootTag(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return new FragmentVideoDetailBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  /**
   * Written only by setListener; nothing in this class reads it.
   */
  @Nullable public NewsFeedAdapter.NewsFeedListener listener;

  /** The placeholder shows the video's image until the player takes its place. */
  public void setArticle(@NonNull Article article) {
    // Only the image is set here; the article's other data is not shown by this binding.
    videoPlaceholder.setImageURI(article.getImageUrl());
  }

  public void setListener(@Nullable NewsFeedAdapter.NewsFeedListener listener) {
    this.listener = listener;
  }
}
