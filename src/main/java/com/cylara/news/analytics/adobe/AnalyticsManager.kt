package com.cylara.news.analytics.adobe

/**
 * The app's analytics calls. Each one reaches Adobe Analytics as an action or a state with the
 * values the caller passed (AdobeAnalyticsManager).
 */
interface AnalyticsManager {

    /** The Adobe visitor id, which deep-link sessions carry so a link open joins the same visit. */
    fun getTrackingProvider(): String?

    fun trackBottomNavClick(tabName: String)

    fun trackClick(
        eventName: String,
        template: Template? = null,
        contentType: ContentType? = null,
        links: Any? = null
    )

    fun trackAction(eventName: String)

    fun trackAction(
        eventName: String,
        adobeTemplate: Template,
        adobeZone: String,
        adobeSubzone: String,
        adobeNetwork: String,
        contentType: ContentType
    )

    fun trackLabelClick(label: String, template: Template, contentType: ContentType, page: String)

    fun trackLinkClick(title: String, page: String, template: Template, contentType: ContentType)

    fun trackTileClick(title: String, section: String?, template: Template, contentType: ContentType)

    fun trackTabClick(title: String, template: Template, contentType: ContentType, section: String?)

    fun trackCarouselClicked(name: String, page: String, template: Template, contentType: ContentType)

    fun trackScroll(position: Int, page: String, contentType: ContentType, template: Template)

    fun trackScrollDepth(position: Int, page: String, contentType: ContentType, template: Template)

    fun trackImpressions(position: Int, page: String, contentType: ContentType, template: Template)

    fun trackSearchQuery(query: String)

    fun trackNotificationCard(cardType: String)

    fun trackSwipe(module: ActionModule, direction: SwipeDirection, template: Template, objectId: String)

    fun trackVideoLoad()
}
