/*
 * Starts Koin once per process when the Application is created. It passes the Application as the
 * Android context and loads the deep-link and persistence modules, so later GlobalContext lookups,
 * including those in tests, resolve their singletons.
 */
package com.synotia.lemon

import android.app.Application
import com.synotia.lemon.deeplink.deepLinkDI
import com.synotia.lemon.persistence.persistenceDI
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class LemonApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@LemonApplication)
            modules(deepLinkDI, persistenceDI)
        }
    }

    /**
     * Never called on a device; Robolectric calls it after each test, so the next one starts Koin
     * anew.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
