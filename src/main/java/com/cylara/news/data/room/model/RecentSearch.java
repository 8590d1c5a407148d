package com.cylara.news.data.room.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A search the user ran; one row per query, timestamp of its last run. */
@Entity(tableName = "recent_searches")
public class RecentSearch {
    @PrimaryKey
    @NonNull
    public String query;
    public long timestamp;

    public RecentSearch(@NonNull String query, long timestamp) {
        this.query = query;
        this.timestamp = timestamp;
    }
}
