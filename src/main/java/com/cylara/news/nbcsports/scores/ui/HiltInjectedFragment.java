package com.cylara.news.nbcsports.scores.ui;

import com.cylara.news.news.detail.InjectedFragment;

/**
 * Hilt base of the scores, alert inbox, alert tag list and latest news fragments: an
 * {@link InjectedFragment} whose component each fragment casts to its own injector interface in
 * {@link #injectInto(Object)}.
 */
public abstract class HiltInjectedFragment extends InjectedFragment {

  public HiltInjectedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected final void inject(Object component) {
    injectInto(component);
  }

  /** Casts the fragment component to this fragment's injector and injects this fragment. */
  protected abstract void injectInto(Object component);
}
