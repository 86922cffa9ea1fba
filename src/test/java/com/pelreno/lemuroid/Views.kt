/*
 * Test helpers over a view tree: all lists a view and then its descendants depth-first, allTexts
 * maps its TextViews to strings, and findButton throws if no Button has the text.
 */
package com.pelreno.lemuroid

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

fun View.allTexts() = all().filterIsInstance<TextView>().map { it.text.toString() }

fun View.findButton(text: String) = all().filterIsInstance<Button>().first { it.text.toString() == text }
