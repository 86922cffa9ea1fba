/*
 * Runs the launch screen: after injection, locale, theme and layout setup, a splash view's captcha
 * step starts a parallel fetch of ad config, app config and location. Once all three finish, or
 * any one fails, afterLoad picks a route: stop while testing, block on a force-update dialog, or
 * go to MainActivity, check a purchase, or show ads. The ad chain tries an interstitial, falls
 * back to a native ad shown in the splash's bottom layout, and then to a super ad. Paths in this
 * class that open the main screen all go through startMainActivity.
 */
package com.pelreno.lemuroid.app.mobile.feature.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.apps.android.library.iab.client.IAPClient
import com.apps.library.splash.view.SplashView
import com.apps.library.superad.models.ConfigSuperAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.mobile.components.ads.InterstitialModule
import com.pelreno.lemuroid.app.mobile.components.ads.NativeModule
import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.mobile.components.lifecycle.attachLifecycle
import com.pelreno.lemuroid.app.mobile.components.lifecycle.ownRx
import com.pelreno.lemuroid.app.mobile.components.theme.ThemeUtils
import com.pelreno.lemuroid.app.mobile.extensions.getColorFromAttr
import com.pelreno.lemuroid.app.mobile.extensions.goStore
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.utils.iap.IapUtils
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.app.utils.prefs.isPro

import dagger.android.AndroidInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SplashActivity : AppCompatActivity() {
    /**
     * Created on first use, which happens only inside checkPurchase, so it is never built for pro
     * users or when IAP is disabled.
     */
    private val payment: IapUtils by lazy { IapUtils.getInstance(this) }

    @Inject
    lateinit var configService: UIConfigService

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // The locale is loaded while the base context is attached, so strings resolved later in
        // the splash view and the dialogs use it.
        LanguageUtils(this).loadLocale()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so configService is populated before any lifecycle
        // work that could reach it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // setTheme comes before setContentView so that the inflated layout and attributes like
        // colorBackgroundBottomBar resolve against the selected theme.
        setTheme(ThemeUtils(this).getCurrentThemeId())
        setContentView(R.layout.activity_splash)
        initialActivity()
    }

    fun startMainActivity() {
        // Forward the launch intent's data and action to the main screen
        val intent = Intent(this, MainActivity::class.java)
        intent.data = getIntent().data
        intent.action = getIntent().action
        startActivity(intent)
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return here.
        finish()
    }

    @SuppressLint("AutoDispose")
    private fun loadData() {
        val request1 = configService.fetchSuperAdConfig(this)
        val request2 =
            configService.fetchConfig("https://config-host.example/json/admin/GBA/com.gba.emulator2.json")
        val request3 = configService.fetchLocation()
        ownRx(
            Single.zip(request1, request2, request3, object : Function3<ConfigSuperAd, UIConfigService.Config, UIConfigService.Location, Boolean> {
                // The zipped value is constant; only the timing matters, since zip emits once all
                // three singles succeed and errors as soon as any one fails.
                override fun apply(t1: ConfigSuperAd, t2: UIConfigService.Config, t3: UIConfigService.Location): Boolean {
                    return true
                }

            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(t: Boolean?) {
                        afterLoad()
                    }

                }, object : Consumer<Throwable> {
                    // A failed fetch still continues to afterLoad, which then routes on whatever
                    // values configService already holds.
                    override fun accept(t: Throwable) {
                        t.printStackTrace()
                        afterLoad()
                    }

                })
        )
    }

    private fun afterLoad() {
        // While isTesting is set, routing stops here and the splash screen stays up.
        if (configService.isTesting) {
            return
        }
        if (configService.isEnableForceUpdate) {
            // The dialog cannot be cancelled, so its button is the only way out: it opens the
            // store entry for packageIdForceUpdate and finishes this activity.
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.text_title_force_update)
                .setCancelable(false)
                .setPositiveButton(R.string.text_install_now) { dialog, which ->
                    this@SplashActivity.goStore(configService.packageIdForceUpdate)
                    finish()
                }
                .show()
        } else {
            // The country code is handed to IAPClient before any purchase check can run.
            IAPClient.countryCode = configService.location.countryCode
            // Order matters: a stored pro flag skips both the purchase check and ads, and the
            // purchase check runs only when IAP is enabled; otherwise ads load directly.
            when {
                Preferences.default.isPro() -> {
                    startMainActivity()
                }
                configService.isEnableIap -> {
                    checkPurchase()
                }
                else -> {
                    loadAd()
                }
            }
        }
    }

    private fun checkPurchase() {
        val email = payment.getEmail()
        // Without a stored email there is nothing to check, so ads load. For example, a null email
        // leads to loadAd, and an email with isPurchased false also leads to loadAd.
        if (!email.isNullOrEmpty()) {
            payment.checkPurchase(email) { isPurchased ->
                if (isPurchased) {
                    startMainActivity()
                } else {
                    loadAd()
                }
            }
        } else {
            loadAd()
        }
    }

    @SuppressLint("AutoDispose")
    private fun initialActivity() {
        val splashView = findViewById<SplashView>(R.id.splash_view)
        splashView.setRootViewBackgroundColor(getColorFromAttr(R.attr.colorBackgroundBottomBar))
        splashView.setContentTextColor(ContextCompat.getColor(this, android.R.color.white))
        splashView.setImageIcon(R.mipmap.ic_launcher)
        splashView.setContentText(getString(R.string.text_updating_data))
        splashView.setSkipTimeDelay(3000)
        // loadData is called only from the captcha callback, so no config request starts until
        // that step completes.
        splashView.showCaptchaView({ loadData() }, true)
        // Skipping bypasses both config routing and ads and goes straight to the main screen.
        splashView.setOnSkipButtonPressed { startMainActivity() }
    }

    // Interstitial first; on error fall back to a native ad, then to the super ad.
    @SuppressLint("AutoDispose")
    private fun loadAd() {
        // This is the last fallback, reached only after the native ad fails.
        fun loadSuperAd() {
            loadSuperAdAction(this)
        }

        fun rxLoadNative() {
            NativeModule(getString(R.string.admob_native_splash)).rxLoad(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<com.google.android.gms.ads.nativead.a> {
                    override fun accept(nativeAd: com.google.android.gms.ads.nativead.a) {
                        // The ad layout is inflated without a parent; the splash view takes
                        // ownership of it below.
                        val bottomLayout = LayoutInflater.from(this@SplashActivity)
                            .inflate(R.layout.layout_native_ad_setting, null, true)

                        val adView = bottomLayout.findViewById<NativeAdView>(R.id.native_ad_wrapper)
                        adView.e(bottomLayout.findViewById<MediaView>(R.id.iv_native_ad))
                        bottomLayout.findViewById<TextView>(R.id.title_native_ad)?.text = nativeAd.c()
                        adView.d(bottomLayout.findViewById<TextView>(R.id.title_native_ad))
                        bottomLayout.findViewById<TextView>(R.id.body_native_ad)?.text = nativeAd.a()
                        adView.b(bottomLayout.findViewById<TextView>(R.id.body_native_ad))
                        adView.c(bottomLayout.findViewById<TextView>(R.id.button_visit_native_ad))
                        adView.f(nativeAd)
                        // The filled layout replaces the splash view's bottom area and is then
                        // shown; the activity stays on the splash screen instead of moving on.
                        findViewById<SplashView>(R.id.splash_view).replaceViewToBottomLayout(bottomLayout)
                        findViewById<SplashView>(R.id.splash_view).showBottomLayout()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        t.printStackTrace()
                        // A native failure drops to the super ad, so an error at every level still
                        // ends in loadSuperAdAction.
                        loadSuperAd()
                    }
                })
                .attachLifecycle(this@SplashActivity)
        }

        InterstitialModule(getString(R.string.admob_interstitial_splash)).rxLoad(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<com.google.android.gms.ads.C.a> {
                override fun accept(t: com.google.android.gms.ads.C.a) {
                    t.e(this@SplashActivity)
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable) {
                    t.printStackTrace()
                    rxLoadNative()
                }
            }, object : Action {
                override fun run() {
                    startMainActivity()
                }
            })
            .attachLifecycle(this)
    }

    class Module
}
