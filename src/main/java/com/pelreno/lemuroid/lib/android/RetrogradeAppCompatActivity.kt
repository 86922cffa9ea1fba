package com.pelreno.lemuroid.lib.android

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

/**
 * Base of the AppCompat screens: injected through the Application before creation; their
 * fragments are injected through [supportFragmentInjector] when attached.
 */
abstract class RetrogradeAppCompatActivity : AppCompatActivity() {
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>
    lateinit var frameworkFragmentInjector: DispatchingAndroidInjector<android.app.Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
