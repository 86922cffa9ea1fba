/*
 * Gives every test the application Robolectric created, its object graph, an on-demand config
 * host, a polling waitFor and an after-test reset. Robolectric runs many tests in one JVM. The
 * @After step therefore stops the host and clears static state that would otherwise carry ad-unit
 * failures, a pending purchase, log trees, IAP singletons and WorkManager instances into the next
 * test.
 */
package com.pelreno.lemuroid

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.WorkManagerImpl
import com.android.billingclient.api.c_2
import com.google.android.gms.ads.p
import com.pelreno.lemuroid.app.LemuroidApplication
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import confighost.ConfigHost
import org.json.JSONObject
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** Base of the tests: the app as the manifest starts it, against a config host of the test's own. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: LemuroidApplication get() = RuntimeEnvironment.getApplication() as LemuroidApplication
    val graph get() = app.graph
    /**
     * Set by startHost so that resetStatics can stop it. It stays null in tests that never start a
     * host.
     */
    var host: ConfigHost? = null

    /** Starts the config host on a copy of the stub data, with the config's fields changed as given. */
    fun startHost(vararg changes: Pair<String, Any>): ConfigHost {
        // Copied into a fresh temp directory so that one test's config edits never reach the
        // shared data or another test.
        val data = Files.createTempDirectory("confighost").toFile()
        File("stubs/confighost/data").copyRecursively(data)
        val configFile = File(data, "json/admin/GBA/com.gba.emulator2.json")
        val config = JSONObject(configFile.readText())
        // Each pair adds or overwrites a top-level key. For example, "isTesting" to true sets that
        // flag before the host serves the file.
        changes.forEach { (key, value) -> config.put(key, value) }
        configFile.writeText(config.toString())
        return ConfigHost.start(data).also { host = it }
    }

    /** Runs the main looper until [condition] holds, waiting for background work in between. */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling runs all tasks posted to the main looper, then the condition is checked. So
            // an always-true condition simply drains the looper once.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The timeout is checked only after the condition fails, so a condition met on the
            // last poll still passes. Otherwise it throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "Condition not met in $timeoutMs ms" }
            // The 20 ms pause gives background threads time to post their results before the next
            // idle.
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * Each call removes the intent it returns from Robolectric's queue. A second call gives the
     * next started activity, or null.
     */
    fun nextStarted() = shadowOf(app).nextStartedActivity

    @After
    fun resetStatics() {
        host?.stop()
        p.failingAdUnits.clear()
        timber.log.Timber.uprootAll()
        c_2.nextPurchase = null
        clearStatic(IapUtils::class.java, "instance")
        clearStatic(com.apps.android.library.iab.client.IAPClient::class.java, "instance")
        clearStatic(WorkManagerImpl::class.java, "sDefaultInstance")
        clearStatic(WorkManagerImpl::class.java, "sDelegatedInstance")
    }

    /**
     * Reflection writes null into a private static field. getDeclaredField throws if the name does
     * not exist.
     */
    private fun clearStatic(type: Class<*>, name: String) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
}
