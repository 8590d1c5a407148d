package com.cylara.news.news

import com.cylara.news.browser.customtab.CustomTabServiceController

/** The member setter the component calls for WarTopDialogFragment. */
object WarTopDialogInjector {
    @JvmStatic
    fun injectCustomTabServiceController(instance: WarTopDialogFragment, controller: CustomTabServiceController) {
        instance.customTabServiceController = controller
    }
}
