/*
 * Declares the Room database and its five DAO getters, each handing out one accessor over the same
 * database. It also holds a hand-written migration from schema 1 to 2, which must be registered
 * when the database is built so that a version 1 file opens at version 2.
 */
package com.drareren.roomDatabase.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.drareren.roomDatabase.roomDao.CLFilterDao;
import com.drareren.roomDatabase.roomDao.CategoryDao;
import com.drareren.roomDatabase.roomDao.SaveCitiesDao;
import com.drareren.roomDatabase.roomDao.SaveFavoriteDao;
import com.drareren.roomDatabase.roomDao.SaveSearchDao;

/**
 * The app's Room database; DatabaseRoom_Impl holds the schema of version 2.
 */
public abstract class DatabaseRoom extends RoomDatabase {

    public abstract SaveCitiesDao saveCitiesDao();

    public abstract SaveFavoriteDao saveFavoriteDao();

    public abstract SaveSearchDao saveSearchDao();

    public abstract CategoryDao categoryDao();

    public abstract CLFilterDao clFilterDao();

    /**
     * Creates whichever version 2 tables a version 1 file lacks, with the same definitions as
     * DatabaseRoom_Impl.createAllTables.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS turns each statement into a no-op for a table version 1 already had.
            // The migration therefore adds missing tables but alters none that exist, so an
            // existing table keeps its old columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CityInfo` (`cityname` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, `isCurrentlySelected` INTEGER NOT NULL, PRIMARY KEY(`cityname`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CLListElement` (`adURL` TEXT NOT NULL, `isfavroit` INTEGER NOT NULL, `thumbnail` TEXT, `baseUrl` TEXT, `price` TEXT, `date` TEXT, `housing` TEXT, `hood` TEXT, `title` TEXT, PRIMARY KEY(`adURL`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `SearchInfo` (`url` TEXT NOT NULL, `title` TEXT, `selecedCity` TEXT, `selectedCategory` TEXT, `selectedSubCategory` TEXT, `baseUrl` TEXT, `searchKeyWord` TEXT, `appliedFilterUrl` TEXT, `appliedFilters` TEXT, `searchJson` TEXT, PRIMARY KEY(`url`))");
            // CategoryInfo is keyed by category alone, so there is at most one row per category,
            // holding one subCategory.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CategoryInfo` (`category` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`category`))");
            // These columns follow the CLFilter class fields; selectedValue is nullable TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CLFilter` (`id` INTEGER NOT NULL, `category` TEXT, `groupName` TEXT, `parameterName` TEXT, `description` TEXT, `value` TEXT, `type` TEXT, `groupId` INTEGER NOT NULL, `selectedValue` TEXT, PRIMARY KEY(`id`))");
        }
    };
}
