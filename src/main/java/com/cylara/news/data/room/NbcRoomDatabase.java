/*
 * Keeps one Room database per process in a static field. The first getInstance(Context) builds it
 * under a class lock, and later calls return that same object. The no-argument getInstance throws
 * until that first call has run.
 */
package com.cylara.news.data.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.cylara.news.data.room.dao.AlertDao;
import com.cylara.news.data.room.dao.RecentSearchDao;
import com.cylara.news.data.room.model.LocationEntity;
import com.cylara.news.data.room.model.RecentSearch;

/**
 * The app's database: weather locations and recent searches. The application opens it at start
 * with getInstance(Context); getInstance() hands out that instance where no context is at hand.
 */
@Database(entities = {LocationEntity.class, RecentSearch.class}, version = 1, exportSchema = false)
public abstract class NbcRoomDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "nbc_news.db";

    // Volatile, so a thread that reads a non-null value outside the lock sees the fully built
    // database.
    private static volatile NbcRoomDatabase instance;

    public abstract AlertDao alertDao();

    public abstract RecentSearchDao recentSearchDao();

    public static NbcRoomDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (NbcRoomDatabase.class) {
                if (instance == null) {
                    // The application context is kept, so the database does not hold on to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), NbcRoomDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    public static NbcRoomDatabase getInstance() {
        if (instance == null) throw new IllegalStateException("NbcRoomDatabase.getInstance(Context) has not run");
        return instance;
    }
}
