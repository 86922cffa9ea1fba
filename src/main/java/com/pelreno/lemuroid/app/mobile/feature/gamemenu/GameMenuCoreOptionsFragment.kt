package com.pelreno.lemuroid.app.mobile.feature.gamemenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelreno.lemuroid.R
import com.pelreno.lemuroid.lib.android.RetrogradeAppCompatActivity

class GameMenuCoreOptionsFragment : Fragment() {
    override fun onAttach(context: Context) {
        (context as RetrogradeAppCompatActivity).supportFragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(R.string.text_core_options) }
}
