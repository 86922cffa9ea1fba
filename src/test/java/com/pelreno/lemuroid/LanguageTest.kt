/*
 * Checks that a language picked in settings is stored under LanguageUtils.LANGUAGE in the language
 * preferences. It also checks that the next splash start applies the stored choice to the default
 * Locale and to the resources. An unknown code falls back to English and is stored as such.
 */
package com.pelreno.lemuroid

import com.pelreno.lemuroid.app.mobile.components.language.utils.LanguageUtils
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity
import com.pelreno.lemuroid.app.utils.prefs.prefs
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

class LanguageTest : AppTest() {
    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun chosenLanguageIsStoredAndAppliedAtTheNextStart() {
        val main = start(MainActivity::class.java)
        main.window.decorView.findButton(main.getString(R.string.title_settings)).performClick()
        waitFor { true }
        main.window.decorView.findButton(main.getString(R.string.text_language)).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("English", dialog.listView.adapter.getItem(0))
        // Position 2 is expected to be French, with English at position 0, and the choice is
        // stored at once.
        dialog.listView.performItemClick(null, 2, 2)
        assertEquals("fr", app.prefs("language").getString(LanguageUtils.LANGUAGE, null))

        // The default is reset to English so that the French asserted next can only come from the
        // stored choice.
        Locale.setDefault(Locale.ENGLISH)
        startHost("isTesting" to true)
        val splash = start(SplashActivity::class.java)
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", splash.resources.configuration.locale.language)
    }

    @Test
    fun unknownCodeFallsBackToEnglish() {
        // An unknown language code makes the device locale one with no match.
        Locale.setDefault(Locale("xx"))
        val languageUtils = LanguageUtils(app)
        assertEquals("en", languageUtils.getLanguageByCode("xx").a())
        assertEquals("en", languageUtils.initCurrentLanguage().a())
        assertEquals("en", app.prefs("language").getString(LanguageUtils.LANGUAGE, null))
    }
}
