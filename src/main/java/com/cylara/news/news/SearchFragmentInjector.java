package com.cylara.news.news;

/** Hilt's injector for WarTopDialogFragment: the component it is hosted in casts to this type and injects it. */
public interface SearchFragmentInjector {
  void inject(WarTopDialogFragment warTopDialogFragment);
}
