/*
 * Keeps one Room database instance, backed by the e-Gove.db file, built on first request and
 * reused until destroyInstance drops the reference.
 */
package com.almedor.app.framework.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase  extends RoomDatabase {
    public abstract ServiceDAO getServiceDAO();

    private static AppDatabase INSTANCE;

    /**
     * Only clears the static reference; the next getDatabase call builds a new instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static AppDatabase getDatabase(Context context) {
        if(INSTANCE == null){
            INSTANCE = (AppDatabase) Room.databaseBuilder(context, AppDatabase.class,"e-Gove.db"
            ).build();
        }
        return INSTANCE;
    }

}
