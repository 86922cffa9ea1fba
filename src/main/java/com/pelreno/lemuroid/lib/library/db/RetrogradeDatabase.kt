/*
 * A SQLite helper that builds the games table only when the database file is first created, and
 * shares itself with its single GameDao.
 */
package com.pelreno.lemuroid.lib.library.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.pelreno.lemuroid.lib.library.db.dao.GameDao

/** The library's database: one table of games, each found by its ROM's file name. */
class RetrogradeDatabase(context: Context) : SQLiteOpenHelper(context, "retrograde.db", null, 1) {
    private val gameDao = GameDao(this)

    fun gameDao() = gameDao

    override fun onCreate(db: SQLiteDatabase) {
        // fileName is UNIQUE, so a second row for the same file is rejected; indexLibrary checks
        // selectByFileName before inserting.
        db.execSQL(
            "CREATE TABLE games (id INTEGER PRIMARY KEY AUTOINCREMENT, fileName TEXT NOT NULL UNIQUE, " +
                "title TEXT NOT NULL, coverFrontUrl TEXT, lastPlayed INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
