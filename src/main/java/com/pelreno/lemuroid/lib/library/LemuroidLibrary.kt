package com.pelreno.lemuroid.lib.library

import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.library.db.entity.Game
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import io.reactivex.Completable

class LemuroidLibrary(private val retrogradeDb: RetrogradeDatabase, private val directoriesManager: DirectoriesManager) {

    /** Adds a game row for each ROM file in the internal ROMs folder that the games table lacks. */
    fun indexLibrary(): Completable = Completable.fromAction {
        val dao = retrogradeDb.gameDao()
        directoriesManager.internalRomsDirectory.listFiles().orEmpty()
            .filter { it.isFile && dao.selectByFileName(it.name).blockingGet().isEmpty() }
            .forEach { dao.insert(Game(fileName = it.name, title = it.nameWithoutExtension)) }
    }
}
