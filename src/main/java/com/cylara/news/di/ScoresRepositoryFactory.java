package com.cylara.news.di;

import com.cylara.news.data.repository.ScoresRepository;
import com.cylara.news.network.api.ApiClient;

/**
 * Builds the ScoresRepository for the component (no module method provides it).
 */
public final class ScoresRepositoryFactory {
    public static ScoresRepository provide(ApiClient apiClient) {
        return new ScoresRepository(apiClient);
    }
}
