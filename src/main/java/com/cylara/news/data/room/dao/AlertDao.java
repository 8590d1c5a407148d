package com.cylara.news.data.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Upsert;

import com.cylara.news.data.room.model.LocationEntity;

import java.util.List;

/** The weather locations and their alert settings. Every call blocks: run it off the main thread. */
@Dao
public interface AlertDao {
    @Query("SELECT COUNT(*) FROM locations")
    int getCount();

    @Query("SELECT * FROM locations ORDER BY sortOrder")
    List<LocationEntity> getAll();

    /** The row of a special location, by its place id (see LocationEntity). */
    @Query("SELECT * FROM locations WHERE placeId = :name")
    LocationEntity getByName(String name);

    /** The location whose weather is shown: the first of the list. */
    @Query("SELECT * FROM locations ORDER BY sortOrder LIMIT 1")
    LocationEntity getSelectedLocation();

    /** Writes the row, adding it when its place id is not stored yet. */
    @Upsert
    void update(LocationEntity location);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LocationEntity> locations);

    @Delete
    void delete(LocationEntity location);
}
