/*
 * Implements the abstract database class for Room at schema version 2. It opens the file through a
 * helper whose callback creates, drops, opens and validates the five entity tables. It registers
 * those tables with an invalidation tracker and hands out one DAO object per type. Each DAO getter
 * builds its DAO on first use and returns that same instance afterwards. createAllTables,
 * validateMigration, dropAllTables, clearAllTables and the tracker list each name the same five
 * tables and must stay in step.
 */
package com.drareren.roomDatabase.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drareren.roomDatabase.roomDao.CLFilterDao;
import com.drareren.roomDatabase.roomDao.CLFilterDao_Impl;
import com.drareren.roomDatabase.roomDao.CategoryDao;
import com.drareren.roomDatabase.roomDao.CategoryDao_Impl;
import com.drareren.roomDatabase.roomDao.SaveCitiesDao;
import com.drareren.roomDatabase.roomDao.SaveCitiesDao_Impl;
import com.drareren.roomDatabase.roomDao.SaveFavoriteDao;
import com.drareren.roomDatabase.roomDao.SaveFavoriteDao_Impl;
import com.drareren.roomDatabase.roomDao.SaveSearchDao;
import com.drareren.roomDatabase.roomDao.SaveSearchDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class DatabaseRoom_Impl extends DatabaseRoom {
  /**
   * Each DAO field is volatile so that a thread reading it outside the lock in the getters sees a
   * fully built DAO.
   */
  private volatile SaveCitiesDao _saveCitiesDao;

  private volatile SaveFavoriteDao _saveFavoriteDao;

  private volatile SaveSearchDao _saveSearchDao;

  private volatile CategoryDao _categoryDao;

  private volatile CLFilterDao _cLFilterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Opening a version-1 file makes RoomOpenHelper run the registered migration and then
    // validateMigration. The first string is the identity hash compared with the one stored in
    // room_master_table; the second is a legacy hash that Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so a table already in the file is left untouched.
        // CityInfo is keyed by cityname, and its two flag columns are non-null integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CityInfo` (`cityname` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, `isCurrentlySelected` INTEGER NOT NULL, PRIMARY KEY(`cityname`))");
        // adURL is the primary key, so two rows with the same URL cannot coexist; DatabaseHelper's
        // favorites map relies on this key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CLListElement` (`adURL` TEXT NOT NULL, `isfavroit` INTEGER NOT NULL, `thumbnail` TEXT, `baseUrl` TEXT, `price` TEXT, `date` TEXT, `housing` TEXT, `hood` TEXT, `title` TEXT, PRIMARY KEY(`adURL`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchInfo` (`url` TEXT NOT NULL, `title` TEXT, `selecedCity` TEXT, `selectedCategory` TEXT, `selectedSubCategory` TEXT, `baseUrl` TEXT, `searchKeyWord` TEXT, `appliedFilterUrl` TEXT, `appliedFilters` TEXT, `searchJson` TEXT, PRIMARY KEY(`url`))");
        // The key is category alone, so two rows with the same category and different subCategory
        // values cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryInfo` (`category` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`category`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CLFilter` (`id` INTEGER NOT NULL, `category` TEXT, `groupName` TEXT, `parameterName` TEXT, `description` TEXT, `value` TEXT, `type` TEXT, `groupId` INTEGER NOT NULL, `selectedValue` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. The hash written here is the same
        // string passed as the identity hash below, and RoomOpenHelper checks it each time the
        // file opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"fb249cd3ffe42697e0144da8edc50b4c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables, not room_master_table; Room calls this when it
        // rebuilds the schema, and createAllTables then recreates them.
        _db.execSQL("DROP TABLE IF EXISTS `CityInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CLListElement`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CLFilter`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks can be null when no callback was added to the builder, so the loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before any callback runs, so
        // code reacting to onOpen finds the tracker ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations. It builds the expected shape of each table, compares it with the
        // shape read from the file, and throws on the first mismatch, so a wrong migration fails
        // at open rather than in later queries. In each Column the boolean means NOT NULL, and the
        // last number is the position in the primary key: 1 for the key column, 0 otherwise. For
        // example, if a migration created isCurrentlySelected without NOT NULL, the read column
        // has notNull false against true here, equals fails, and the message lists both shapes.
        final HashMap<String, TableInfo.Column> _columnsCityInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCityInfo.put("cityname", new TableInfo.Column("cityname", "TEXT", true, 1));
        _columnsCityInfo.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0));
        _columnsCityInfo.put("isCurrentlySelected", new TableInfo.Column("isCurrentlySelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityInfo = new TableInfo("CityInfo", _columnsCityInfo, _foreignKeysCityInfo, _indicesCityInfo);
        final TableInfo _existingCityInfo = TableInfo.read(_db, "CityInfo");
        if (! _infoCityInfo.equals(_existingCityInfo)) {
          throw new IllegalStateException("Migration didn't properly handle CityInfo(com.drareren.roomDatabase.model.CityInfo).\n"
                  + " Expected:\n" + _infoCityInfo + "\n"
                  + " Found:\n" + _existingCityInfo);
        }
        // The map's initial capacity is the column count, 9 here; the order of the put calls does
        // not matter because columns are compared by name.
        final HashMap<String, TableInfo.Column> _columnsCLListElement = new HashMap<String, TableInfo.Column>(9);
        _columnsCLListElement.put("adURL", new TableInfo.Column("adURL", "TEXT", true, 1));
        _columnsCLListElement.put("isfavroit", new TableInfo.Column("isfavroit", "INTEGER", true, 0));
        _columnsCLListElement.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsCLListElement.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0));
        _columnsCLListElement.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsCLListElement.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsCLListElement.put("housing", new TableInfo.Column("housing", "TEXT", false, 0));
        _columnsCLListElement.put("hood", new TableInfo.Column("hood", "TEXT", false, 0));
        _columnsCLListElement.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCLListElement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCLListElement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCLListElement = new TableInfo("CLListElement", _columnsCLListElement, _foreignKeysCLListElement, _indicesCLListElement);
        final TableInfo _existingCLListElement = TableInfo.read(_db, "CLListElement");
        if (! _infoCLListElement.equals(_existingCLListElement)) {
          throw new IllegalStateException("Migration didn't properly handle CLListElement(com.drareren.roomDatabase.model.CLListElement).\n"
                  + " Expected:\n" + _infoCLListElement + "\n"
                  + " Found:\n" + _existingCLListElement);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsSearchInfo.put("url", new TableInfo.Column("url", "TEXT", true, 1));
        _columnsSearchInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSearchInfo.put("selecedCity", new TableInfo.Column("selecedCity", "TEXT", false, 0));
        _columnsSearchInfo.put("selectedCategory", new TableInfo.Column("selectedCategory", "TEXT", false, 0));
        _columnsSearchInfo.put("selectedSubCategory", new TableInfo.Column("selectedSubCategory", "TEXT", false, 0));
        _columnsSearchInfo.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0));
        _columnsSearchInfo.put("searchKeyWord", new TableInfo.Column("searchKeyWord", "TEXT", false, 0));
        _columnsSearchInfo.put("appliedFilterUrl", new TableInfo.Column("appliedFilterUrl", "TEXT", false, 0));
        _columnsSearchInfo.put("appliedFilters", new TableInfo.Column("appliedFilters", "TEXT", false, 0));
        _columnsSearchInfo.put("searchJson", new TableInfo.Column("searchJson", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchInfo = new TableInfo("SearchInfo", _columnsSearchInfo, _foreignKeysSearchInfo, _indicesSearchInfo);
        final TableInfo _existingSearchInfo = TableInfo.read(_db, "SearchInfo");
        if (! _infoSearchInfo.equals(_existingSearchInfo)) {
          throw new IllegalStateException("Migration didn't properly handle SearchInfo(com.drareren.roomDatabase.model.SearchInfo).\n"
                  + " Expected:\n" + _infoSearchInfo + "\n"
                  + " Found:\n" + _existingSearchInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryInfo.put("category", new TableInfo.Column("category", "TEXT", true, 1));
        _columnsCategoryInfo.put("subCategory", new TableInfo.Column("subCategory", "TEXT", true, 0));
        _columnsCategoryInfo.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryInfo = new TableInfo("CategoryInfo", _columnsCategoryInfo, _foreignKeysCategoryInfo, _indicesCategoryInfo);
        final TableInfo _existingCategoryInfo = TableInfo.read(_db, "CategoryInfo");
        if (! _infoCategoryInfo.equals(_existingCategoryInfo)) {
          throw new IllegalStateException("Migration didn't properly handle CategoryInfo(com.drareren.roomDatabase.model.CategoryInfo).\n"
                  + " Expected:\n" + _infoCategoryInfo + "\n"
                  + " Found:\n" + _existingCategoryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsCLFilter = new HashMap<String, TableInfo.Column>(9);
        _columnsCLFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCLFilter.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsCLFilter.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsCLFilter.put("parameterName", new TableInfo.Column("parameterName", "TEXT", false, 0));
        _columnsCLFilter.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsCLFilter.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsCLFilter.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCLFilter.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0));
        _columnsCLFilter.put("selectedValue", new TableInfo.Column("selectedValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCLFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCLFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCLFilter = new TableInfo("CLFilter", _columnsCLFilter, _foreignKeysCLFilter, _indicesCLFilter);
        final TableInfo _existingCLFilter = TableInfo.read(_db, "CLFilter");
        if (! _infoCLFilter.equals(_existingCLFilter)) {
          throw new IllegalStateException("Migration didn't properly handle CLFilter(com.drareren.coreFile.CLFilter).\n"
                  + " Expected:\n" + _infoCLFilter + "\n"
                  + " Found:\n" + _existingCLFilter);
        }
      }
    }, "fb249cd3ffe42697e0144da8edc50b4c", "f50bfc374c8eaa6774d45e253ef8430f");
    // The file name comes from the configuration, which carries the name passed to the builder.
    // The callback above handles the create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are told only about changes to the tables named here, so an entity table left out
    // would change without notifying them.
    return new InvalidationTracker(this, "CityInfo","CLListElement","SearchInfo","CategoryInfo","CLFilter");
  }

  @Override
  public void clearAllTables() {
    // Room's check throws on the main thread unless the builder allowed main-thread queries, as
    // DatabaseHelper's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so on an exception none of them is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CityInfo`");
      _db.execSQL("DELETE FROM `CLListElement`");
      _db.execSQL("DELETE FROM `SearchInfo`");
      _db.execSQL("DELETE FROM `CategoryInfo`");
      _db.execSQL("DELETE FROM `CLFilter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint copies write-ahead-log pages into the main file; the cursor is closed
      // at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SaveCitiesDao saveCitiesDao() {
    // This is double-checked locking. The unlocked read serves the usual case, and the second null
    // test inside the lock stops two threads that both saw null from each building a DAO. The same
    // pattern repeats in each getter below.
    if (_saveCitiesDao != null) {
      return _saveCitiesDao;
    } else {
      synchronized(this) {
        if(_saveCitiesDao == null) {
          _saveCitiesDao = new SaveCitiesDao_Impl(this);
        }
        return _saveCitiesDao;
      }
    }
  }

  @Override
  public SaveFavoriteDao saveFavoriteDao() {
    if (_saveFavoriteDao != null) {
      return _saveFavoriteDao;
    } else {
      synchronized(this) {
        if(_saveFavoriteDao == null) {
          _saveFavoriteDao = new SaveFavoriteDao_Impl(this);
        }
        return _saveFavoriteDao;
      }
    }
  }

  @Override
  public SaveSearchDao saveSearchDao() {
    if (_saveSearchDao != null) {
      return _saveSearchDao;
    } else {
      synchronized(this) {
        if(_saveSearchDao == null) {
          _saveSearchDao = new SaveSearchDao_Impl(this);
        }
        return _saveSearchDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public CLFilterDao clFilterDao() {
    if (_cLFilterDao != null) {
      return _cLFilterDao;
    } else {
      synchronized(this) {
        if(_cLFilterDao == null) {
          _cLFilterDao = new CLFilterDao_Impl(this);
        }
        return _cLFilterDao;
      }
    }
  }
}
