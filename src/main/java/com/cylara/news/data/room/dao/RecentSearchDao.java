package com.cylara.news.data.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cylara.news.data.room.model.RecentSearch;

import java.util.List;

/** The user's recent searches, newest first. Every call blocks: run it off the main thread. */
@Dao
public interface RecentSearchDao {
    @Query("SELECT * FROM recent_searches ORDER BY timestamp DESC LIMIT 10")
    List<RecentSearch> getAll();

    /** Running a query again moves it to the top. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecentSearch recentSearch);
}
