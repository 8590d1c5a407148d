package com.cylara.news.splash;

/**
 * Injects the members of {@link SplashFragment}; implemented by the generated component.
 */
public interface SplashFragmentInjector {
  /**
   * The base's inject() calls this at most once per fragment.
   */
  void inject(SplashFragment splashFragment);
}
