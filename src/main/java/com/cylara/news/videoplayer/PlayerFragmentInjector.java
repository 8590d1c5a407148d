package com.cylara.news.videoplayer;

/**
 * Injects the members of {@link PlayerFragment}; implemented by the generated component.
 */
public interface PlayerFragmentInjector {
    /**
     * The base's inject() calls this at most once per fragment.
     */
    void inject(PlayerFragment playerFragment);
}
