/*
 * Stores the chosen language in the "language" preferences and applies it as the app locale.
 * Languages are pairs built from the parallel resource arrays language_name and language_code,
 * with English as the fallback. loadLocale runs initCurrentLanguage, which reads the stored value
 * or derives one from the device language and writes it back. It then runs changeLanguage, which
 * stores the value again and updates the resources configuration and the default Locale.
 */
package com.pelreno.lemuroid.app.mobile.components.language.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.utils.prefs.get
import com.pelreno.lemuroid.app.utils.prefs.prefs
import com.pelreno.lemuroid.app.utils.prefs.put

import java.util.Locale

import e.b.a.a.a.a as Language

class LanguageUtils(private val context: Context) {

    companion object {
        const val LANGUAGE = "language"
    }

    fun changeLanguage(language: Language) {
        // The value of language.a() is both persisted and used as the Locale tag.
        prefs.put(LANGUAGE, language.a())
        val locale = Locale(language.a())
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration

        // Below API 17 the configuration is passed back unchanged, so only Locale.setDefault takes
        // effect.
        if (Build.VERSION.SDK_INT >= 17) {
            configuration.locale = locale
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
        Locale.setDefault(locale)
    }

    /**
     * Lazy, so it is created on first use even though changeLanguage is declared above it.
     */
    private val prefs: SharedPreferences by lazy { context.prefs("language") }

    fun getLanguageByCode(code: String): Language {
        val names = context.resources.getStringArray(R.array.language_name).toList()
        val codes = context.resources.getStringArray(R.array.language_code).toList()
        // zip stops at the shorter array. Because forEach keeps scanning, a code listed twice
        // resolves to its last match.
        val codesAndNames = codes.zip(names)
        var item: Language? = null
        codesAndNames.forEach {
            if (code == it.first) {
                item = Language(it.second, it.first)
            }
        }
        // Unknown codes fall back to English
        return item ?: Language(context.getString(R.string.english_name), context.getString(R.string.english_code))
    }

    fun getLanguageData(): List<Language> {
        val theLanguages: MutableList<Language> = mutableListOf()
        val names = context.resources.getStringArray(R.array.language_name).toList()
        val codes = context.resources.getStringArray(R.array.language_code).toList()
        // Arrays of different lengths give an empty list here, whereas getLanguageByCode still
        // pairs them up to the shorter length.
        if (names.size != codes.size) {
            return theLanguages
        }
        names.forEachIndexed { index, name -> theLanguages.add(Language(name, codes[index])) }
        return theLanguages
    }

    fun initCurrentLanguage(): Language {
        // The fallback is computed on every call, even when a code is already stored.
        val chosenCode = prefs[LANGUAGE, getLanguageByCode(Locale.getDefault().language).a()]
        prefs.put(LANGUAGE, chosenCode)
        return getLanguageByCode(chosenCode)
    }

    fun loadLocale() = changeLanguage(initCurrentLanguage())
}
