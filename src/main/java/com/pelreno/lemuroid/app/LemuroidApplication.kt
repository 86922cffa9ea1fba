/*
 * Sets up the app process: logging, the default preferences, WorkManager, notifications, the
 * object graph and the two ad networks, then hands the graph's activity injector to
 * dagger.android.
 */
package com.pelreno.lemuroid.app

import android.app.Activity
import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.apps.library.auto.notification.library.AutoNotificationManager
import com.pelreno.lemuroid.app.mobile.components.ads.admob.AdmobInitializeHelper
import com.pelreno.lemuroid.app.mobile.components.ads.fb.AudienceNetworkInitializeHelper
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.prefs
import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector
import timber.log.Timber

class LemuroidApplication : Application(), HasActivityInjector {
    /**
     * Assigned once in onCreate; reading it earlier, including through activityInjector, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var graph: LemuroidApplicationGraph
        private set

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Must run before the graph is built, because the graph creates its RxSharedPreferences
        // from Preferences.default.
        Preferences.default = prefs("default")
        WorkManager.initialize(this, Configuration.Builder().build())
        AutoNotificationManager.init(this)
        graph = LemuroidApplicationGraph(this)
        AdmobInitializeHelper.initialize(this)
        AudienceNetworkInitializeHelper.initialize(this)
    }

    override fun activityInjector(): AndroidInjector<Activity> = graph.activityInjector
}
