/*
 * Fetches three JSON documents and posts one message, all as lazy Rx sources that send nothing
 * until subscribed. fetchConfig and fetchLocation store what they parse in config and location,
 * and the shorthand getters read config. Every URL passes through resolve, so one system property
 * redirects all traffic, game downloads in GameDownloadWork included. Top-level fields use
 * optional lookups, but array entries use strict getters, so one malformed entry fails the whole
 * fetch.
 */
package com.pelreno.lemuroid.app.shared.config

import android.content.Context
import com.apps.library.superad.models.Ad
import com.apps.library.superad.models.ConfigSuperAd
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the remote config, the user's location and the super-ad config from the config host, and
 * keeps the latest config and location. Until a fetch succeeds, and after one fails, every value
 * reads as its default (off, empty).
 */
class UIConfigService {

    class Config(
        val isTesting: Boolean,
        val isEnableForceUpdate: Boolean,
        val packageIdForceUpdate: String,
        val isEnableIap: Boolean,
        val proPrices: List<Float>,
        val subPackage: List<String>,
        val freeGames: List<GameData>,
        val gamePackage: List<GamePackage>,
    ) {
        /**
         * price is null when the entry has no price key; a non-numeric price makes getDouble throw
         * and fails the whole config fetch.
         */
        class GameData(val id: String, val title: String, val price: Float?, val url: String)

        class GamePackage(val title: String, val games: List<GameData>)
    }

    class Location(val countryCode: String)

    /**
     * Written only by fetchConfig's success and error hooks.
     */
    var config: Config? = null
        private set
    /**
     * Reset to this initial value when fetchLocation fails.
     */
    var location = Location("")
        private set

    val isTesting get() = config?.isTesting ?: false
    val isEnableForceUpdate get() = config?.isEnableForceUpdate ?: false
    val packageIdForceUpdate get() = config?.packageIdForceUpdate.orEmpty()
    val isEnableIap get() = config?.isEnableIap ?: false
    val proPrices get() = config?.proPrices.orEmpty()
    val subPackage get() = config?.subPackage.orEmpty()

    /**
     * A missing ads array yields an empty list, while an entry lacking title or link throws and
     * fails the Single.
     */
    fun fetchSuperAdConfig(context: Context): Single<ConfigSuperAd> = request(SUPER_AD_URL) { json ->
        ConfigSuperAd(json.optJSONArray("ads").map { Ad(getJSONObject(it).getString("title"), getJSONObject(it).getString("link")) })
    }

    /**
     * Each subscription downloads again, and the last one to finish decides config, so a failure
     * after a success clears the earlier value.
     */
    fun fetchConfig(url: String): Single<Config> =
        request(url, ::parseConfig).doOnSuccess { config = it }.doOnError { config = null }

    fun fetchLocation(): Single<Location> =
        request(LOCATION_URL) { Location(it.optString("countryCode")) }
            .doOnSuccess { location = it }.doOnError { location = Location("") }

    /** Posts a purchase message to the config host; emits true once the host has taken it. */
    fun sendMessageSlack(appName: String, product: String, productId: String, price: String, store: String, countryCode: String): Flowable<Boolean> {
        val message = JSONObject().put("appName", appName).put("product", product).put("productId", productId)
            .put("price", price).put("store", store).put("countryCode", countryCode)
        // fromCallable defers the connection until subscription, and subscribeOn moves it to the
        // io scheduler, as Android rejects network calls on the main thread.
        return Flowable.fromCallable {
            val connection = resolve(MESSAGE_URL).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // The body is written and its stream closed before responseCode is read, which then
            // waits for the host's reply.
            connection.outputStream.use { it.write(message.toString().toByteArray()) }
            // Any 2xx status emits true and other statuses emit false, while a connection failure
            // errors the Flowable instead.
            connection.responseCode in 200..299
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike sendMessageSlack, this sets no scheduler, so the download runs on the subscribing
     * thread unless the caller picks one.
     */
    private fun <T> request(url: String, parse: (JSONObject) -> T): Single<T> =
        Single.fromCallable { parse(JSONObject(resolve(url).readText())) }

    /**
     * Absent keys become false, an empty string or an empty list, so an empty object {} parses
     * into an all-default config.
     */
    private fun parseConfig(json: JSONObject) = Config(
        json.optBoolean("isTesting"),
        json.optBoolean("isEnableForceUpdate"),
        json.optString("packageIdForceUpdate"),
        json.optBoolean("isEnableIap"),
        json.optJSONArray("proPrices").map { getDouble(it).toFloat() },
        json.optJSONArray("subPackage").map { getString(it) },
        parseGames(json.optJSONArray("freeGames")),
        json.optJSONArray("gamePackage").map {
            // Each package needs a title; an absent games array gives the package no games.
            getJSONObject(it).run { Config.GamePackage(getString("title"), parseGames(optJSONArray("games"))) }
        },
    )

    private fun parseGames(array: JSONArray?) = array.map {
        getJSONObject(it).run {
            Config.GameData(getString("id"), getString("title"), if (has("price")) getDouble("price").toFloat() else null, getString("url"))
        }
    }

    /**
     * Calls item with each index in turn, so a three-entry array gives item(0), item(1), item(2);
     * null gives an empty list, which is how absent arrays become empty.
     */
    private fun <T> JSONArray?.map(item: JSONArray.(Int) -> T): List<T> =
        if (this == null) emptyList() else (0 until length()).map { item(it) }

    companion object {
        /** System property that sends every request to another host, e.g. http://127.0.0.1:8080. */
        const val HOST_PROPERTY = "lemuroid.configHost"
        private const val SUPER_AD_URL = "https://config-host.example/superad.json"
        private const val LOCATION_URL = "https://config-host.example/location.json"
        private const val MESSAGE_URL = "https://config-host.example/message"

        /**
         * With the property unset the URL is used as given; when it is set, only the path and
         * query of url are kept and appended to the property's value, so the location request
         * keeps /location.json behind the new host.
         */
        fun resolve(url: String): URL {
            val host = System.getProperty(HOST_PROPERTY) ?: return URL(url)
            return URL(host + URL(url).file)
        }
    }
}
