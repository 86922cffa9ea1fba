/*
 * Runs the library index in the background: doWork injects its fields through the application's
 * graph, then blocks until indexLibrary has scanned the ROMs folder.
 */
package com.pelreno.lemuroid.app.shared.library

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelreno.lemuroid.app.LemuroidApplication
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.lib.library.LemuroidLibrary

/** Indexes the ROMs folder into the games table. */
class LibraryIndexWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    lateinit var lemuroidLibrary: LemuroidLibrary
    lateinit var configService: UIConfigService

    override fun doWork(): Result {
        (applicationContext as LemuroidApplication).graph.inject(this)
        // blockingAwait rethrows an indexing error, so a failure leaves doWork as an exception
        // instead of a success.
        lemuroidLibrary.indexLibrary().blockingAwait()
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) {
            // APPEND_OR_REPLACE under one name queues each request after the pending one, so
            // downloads that finish close together index one after another.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "library_index", ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequest.from(LibraryIndexWork::class.java)
            )
        }
    }
}
