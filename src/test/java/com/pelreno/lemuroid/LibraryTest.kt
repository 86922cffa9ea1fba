/*
 * Covers the ROM library. A download of a ROM the config host does not have fails and leaves
 * neither a file nor a games row. Indexing the same folder twice still yields one row per ROM.
 */
package com.pelreno.lemuroid

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pelreno.lemuroid.app.shared.config.UIConfigService.Config.GameData
import com.pelreno.lemuroid.app.shared.gamedownload.GameDownloadWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class LibraryTest : AppTest() {
    private val roms get() = graph.directoriesManager.internalRomsDirectory
    private val dao get() = graph.retrogradeDb.gameDao()

    @Test
    fun missingRomFailsTheDownloadAndLeavesNothing() {
        startHost()
        GameDownloadWork.enqueueUniqueWork(app, GameData("missing.gba", "Missing", null, "https://config-host.example/roms/missing.gba"))
        // The unique work is named after the file. singleOrNull is null until the work is
        // enqueued, so the loop waits for it to reach FAILED.
        waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("missing.gba").get().singleOrNull()?.state == WorkInfo.State.FAILED }
        assertFalse(File(roms, "missing.gba").exists())
        assertTrue(dao.selectByFileName("missing.gba").blockingGet().isEmpty())
    }

    @Test
    fun indexingAddsEachRomOnce() {
        // The title is derived from the file name without its extension: "lemur-run.gba" gives
        // "lemur-run", as asserted below.
        File(roms, "lemur-run.gba").writeText("rom")
        graph.lemuroidLibrary.indexLibrary().blockingAwait()
        // The second indexing run must not add a second row for the same file.
        graph.lemuroidLibrary.indexLibrary().blockingAwait()
        assertEquals(listOf("lemur-run"), dao.selectByFileName("lemur-run.gba").blockingGet().map { it.title })
    }
}
