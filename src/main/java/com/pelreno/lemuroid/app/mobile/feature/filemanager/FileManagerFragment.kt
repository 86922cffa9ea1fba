package com.pelreno.lemuroid.app.mobile.feature.filemanager

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.app.shared.GameInteractor
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase

class FileManagerFragment : Fragment() {
    lateinit var retrogradeDb: RetrogradeDatabase
    lateinit var gameInteractor: GameInteractor

    override fun onAttach(context: Context) {
        (context as RetrogradeAppCompatActivity).supportFragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(R.string.title_files) }
}
