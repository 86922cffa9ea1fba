/*
 * Maps a UI config to its free games list, returning null when the config itself is null.
 */
package com.pelreno.lemuroid.app.mobile.feature.store

import androidx.arch.core.util.Function
import com.pelreno.lemuroid.app.shared.config.UIConfigService

internal object FreeGamesMapper : Function<UIConfigService.Config?, List<UIConfigService.Config.GameData>?> {
    override fun apply(input: UIConfigService.Config?) = input?.freeGames
}
