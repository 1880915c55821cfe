/*
 * Registers the deep-link handler as one shared Koin instance, built with SharedPreferences
 * resolved from the container.
 */
package com.synotia.lemon.deeplink

import org.koin.dsl.module

val deepLinkDI = module {
    single { CustomSchemeUrlDeepLinkHandler(sharedPreferences = get()) }
}
