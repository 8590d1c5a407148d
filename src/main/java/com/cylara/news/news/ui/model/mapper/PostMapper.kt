package com.cylara.news.news.ui.model.mapper

import com.cylara.news.network.model.AdPost
import com.cylara.news.network.model.Post
import com.cylara.news.news.ui.model.Article

// Position of the article with the same id, or 0 when it is not in the list.
fun ArrayList<Article>.indexOfArticle(article: Article): Int {
    forEachIndexed { index, articleParam ->
        if (articleParam.id == article.id) {
            return index
        }
    }
    return 0
}

/**
 * Ads are never locked; other posts are locked unless meta exists and isAvailable is true.
 */
fun isLocked(post: Post): Boolean {
    return post !is AdPost && post.meta?.isAvailable != true
}
