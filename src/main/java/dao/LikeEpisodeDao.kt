/*
 * Room access to liked episodes: query returns at most one row for a user and episode, or null,
 * insert overwrites a conflicting row, and delete removes the given row.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brireren.venus.bean.LikeEpisode

/**
 * 点赞剧集的数据库操作
 */
@Dao
interface LikeEpisodeDao {
    @Query("SELECT * FROM TABLE_LIKE_EPISODE WHERE user_id = :userId AND episode_id = :episodeId LIMIT 1")
    fun query(userId: String, episodeId: String): LikeEpisode?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(likeEpisode: LikeEpisode)

    @Delete
    fun delete(likeEpisode: LikeEpisode)
}
