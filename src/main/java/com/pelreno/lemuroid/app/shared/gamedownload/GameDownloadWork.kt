/*
 * Background job that streams a game file from its URL into the cache folder, moves it into the
 * internal ROMs folder under the game's id, then queues a library index so the file gets a games
 * row. enqueueUniqueWork keys the job by game id with KEEP, so asking again for a game already
 * queued or running adds nothing.
 */
package com.pelreno.lemuroid.app.shared.gamedownload

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import java.io.File
import java.io.IOException

/** Downloads a store game into the internal ROMs folder under its id, then indexes the library. */
class GameDownloadWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // enqueueUniqueWork sets both keys; !! throws if a request lacks them.
        val gameId = inputData.getString(KEY_ID)!!
        val partial = File(applicationContext.cacheDir, gameId)
        return try {
            // The URL passes through resolve, so the config host property redirects downloads as
            // well.
            UIConfigService.resolve(inputData.getString(KEY_URL)!!).openStream().use { input ->
                partial.outputStream().use { input.copyTo(it) }
            }
            // renameTo reports failure by returning false, so it is turned into an IOException to
            // reach the cleanup below.
            if (!partial.renameTo(File(DirectoriesManager(applicationContext).internalRomsDirectory, gameId))) {
                throw IOException("Cannot move $gameId into the ROMs folder")
            }
            LibraryIndexWork.enqueue(applicationContext)
            Result.success()
        } catch (e: IOException) {
            e.printStackTrace()
            // Deleting the partial file keeps a failed download from leaving data in the cache.
            partial.delete()
            // failure, unlike retry, ends the job without WorkManager running it again.
            Result.failure()
        }
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_URL = "url"

        fun enqueueUniqueWork(context: Context, gameData: UIConfigService.Config.GameData) {
            val request = OneTimeWorkRequest.Builder(GameDownloadWork::class.java)
                .setInputData(Data.Builder().putString(KEY_ID, gameData.id).putString(KEY_URL, gameData.url).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(gameData.id, ExistingWorkPolicy.KEEP, request)
        }
    }
}
