/*
 * Serializable row of the games table, so it can travel as an Intent extra.
 */
package com.pelreno.lemuroid.lib.library.db.entity

import java.io.Serializable

data class Game(
    val id: Int = 0,
    val fileName: String,
    val title: String,
    val coverFrontUrl: String? = null,
    val lastPlayed: Long? = null,
) : Serializable
