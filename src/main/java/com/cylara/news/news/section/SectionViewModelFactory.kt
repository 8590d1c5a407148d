package com.cylara.news.news.section

import com.cylara.news.config.ConfigUtils
import com.cylara.news.data.repository.NewsRepository
import com.cylara.news.news.ui.model.mapper.ArticleMapper

/** Builds SectionViewModel for the Hilt view-model map; SectionViewModelInjector then hands it ConfigUtils. */
object SectionViewModelFactory {
    @JvmStatic
    fun create(repository: NewsRepository, articleMapper: ArticleMapper) = SectionViewModel(repository, articleMapper)
}

object SectionViewModelInjector {
    @JvmStatic
    fun injectConfigUtils(viewModel: SectionViewModel, configUtils: ConfigUtils) {
        viewModel.configUtils = configUtils
    }
}
