/*
 * The files section of the main screen, whose whole view is a single text with its title. The app
 * graph fills its database and GameInteractor fields through the main screen's fragment injector.
 */
package com.pelreno.lemuroid.app.mobile.feature.filemanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.android.RetrogradeFragment
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase

class FileManagerFragment : RetrogradeFragment() {
    lateinit var retrogradeDb: RetrogradeDatabase
    lateinit var gameInteractor: GameInteractor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(R.string.title_files) }
}
