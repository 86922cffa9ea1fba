/*
 * The core options page opened from the game menu, shown as a single text with its title. It has
 * no fields to inject.
 */
package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeFragment

class GameMenuCoreOptionsFragment : RetrogradeFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(R.string.text_core_options) }
}
