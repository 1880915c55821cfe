/*
 * Koin module with two lazily built singletons. One is the app-private shared preferences, keyed
 * by the application id; the other is the Room database, kept in a single named file.
 */
package com.synotia.lemon.persistence

import android.content.Context
import androidx.room.Room
import com.synotia.lemon.BuildConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val persistenceDI = module {
    single { androidContext().getSharedPreferences(BuildConfig.APPLICATION_ID, Context.MODE_PRIVATE) }
    single { Room.databaseBuilder(androidContext(), LemonDatabase::class.java, "lemon.db").build() }
}
