package com.sidkyoussef.docscanpro.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.document2.FontMetadata;

/**
 * The app's database, one instance per process. documentDao() holds the database and the documents
 * table's adapters: first the database, second insert, third delete, fourth update.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract FontMetadata documentDao();

    public static AppDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "docscan.db").build();
                }
            }
        }
        return instance;
    }
}
