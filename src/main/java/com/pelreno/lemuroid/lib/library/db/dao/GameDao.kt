/*
 * Reads and writes rows of the games table through the given SQLiteOpenHelper, turning each cursor
 * row into a Game and each Game back into ContentValues. Queries are wrapped in
 * Single.fromCallable, so the cursor is opened only when the Single is subscribed. insert and
 * update run at once on the calling thread, and updateAsync defers update into a Completable.
 */
package com.pelreno.lemuroid.lib.library.db.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.pelreno.lemuroid.lib.library.db.entity.Game
import io.reactivex.Completable
import io.reactivex.Single

class GameDao(private val db: SQLiteOpenHelper) {

    fun selectByFileName(fileName: String): Single<List<Game>> = select("fileName = ?", fileName)

    fun selectById(id: Int): Single<List<Game>> = select("id = ?", id.toString())

    /**
     * values() leaves out id, so the new row's id is not taken from game. SQLiteDatabase.insert
     * returns the new row id, or -1 on error.
     */
    fun insert(game: Game) = db.writableDatabase.insert(TABLE, null, game.values())

    /**
     * Only the row whose id equals game.id is written. The call returns the number of rows
     * changed, so it is 0 when no row has that id.
     */
    fun update(game: Game) = db.writableDatabase.update(TABLE, game.values(), "id = ?", arrayOf(game.id.toString()))

    private fun select(where: String, arg: String) = Single.fromCallable {
        // use closes the cursor even if toGame throws. generateSequence stops at the first null,
        // which comes when moveToNext returns false, so a query with no match gives an empty list.
        db.readableDatabase.query(TABLE, null, where, arrayOf(arg), null, null, null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.toGame() else null }.toList()
        }
    }

    private fun Cursor.toGame() = Game(
        getInt(getColumnIndexOrThrow("id")),
        getString(getColumnIndexOrThrow("fileName")),
        getString(getColumnIndexOrThrow("title")),
        getString(getColumnIndexOrThrow("coverFrontUrl")),
        getColumnIndexOrThrow("lastPlayed").let { if (isNull(it)) null else getLong(it) },
    )

    private fun Game.values() = ContentValues().apply {
        put("fileName", fileName)
        put("title", title)
        put("coverFrontUrl", coverFrontUrl)
        put("lastPlayed", lastPlayed)
    }

    private companion object {
        const val TABLE = "games"
    }
}

fun GameDao.updateAsync(game: Game): Completable = Completable.fromAction { update(game) }
