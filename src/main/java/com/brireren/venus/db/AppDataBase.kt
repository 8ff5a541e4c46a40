/*
 * Room database holding LikeEpisode rows, reached as one shared instance that is built on first
 * access to DatabaseHolder, using App.instance and the file TQ.db. Main-thread queries are
 * allowed, so callers may run the DAO synchronously from the UI thread.
 */
package com.brireren.venus.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.brireren.venus.App
import com.brireren.venus.bean.LikeEpisode
import dao.LikeEpisodeDao

/**
 * 应用数据库，存放LikeEpisode数据
 */
@Database(entities = [LikeEpisode::class], exportSchema = false, version = 1)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getLikeDao(): LikeEpisodeDao

    object DatabaseHolder {
        private val database: AppDataBase = Room.databaseBuilder(
            App.instance,
            AppDataBase::class.java,
            "TQ.db"
        ).allowMainThreadQueries().build()

        fun getDatabase(): AppDataBase = database
    }

    companion object {

        private val database: AppDataBase = DatabaseHolder.getDatabase()

        fun getDatabase(): AppDataBase = database
    }
}
