/*
 * Implements SaveCitiesDao on a RoomDatabase. It uses entity adapters for insert, delete and
 * update, and three reusable statements for the bulk and single-column writes, and it runs each
 * write in its own transaction. CityInfo fields are bound to positional parameters: a null
 * cityname becomes SQL NULL, is_checked becomes 1 or 0, and the int isCurrentlySelected is stored
 * unchanged. fetchAllTasks reads every row on the calling thread. getSingleCity returns LiveData
 * that reruns its query on the query executor whenever CityInfo is reported changed.
 */
package com.drareren.roomDatabase.roomDao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drareren.roomDatabase.model.CityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveCitiesDao_Impl implements SaveCitiesDao {
  // Every adapter and shared statement below is built against this database, and all transactions
  // and queries go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCityInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCityInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCityInfo;

  // Each of these three holds one compiled statement, handed out by acquire and returned by
  // release in the matching method.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCity;

  private final SharedSQLiteStatement __preparedStmtOfResetCityCurrentlySelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCities;

  public SaveCitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityInfo = new EntityInsertionAdapter<CityInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts on a unique key overwrite the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `CityInfo`(`cityname`,`is_checked`,`isCurrentlySelected`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityInfo value) {
        if (value.cityname == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.cityname);
        }
        final int _tmp;
        // true is stored as 1 and false as 0.
        _tmp = value.is_checked ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // isCurrentlySelected is an int written as is, so any value, not only 0 or 1, reaches the
        // table.
        stmt.bindLong(3, value.isCurrentlySelected);
      }
    };
    this.__deletionAdapterOfCityInfo = new EntityDeletionOrUpdateAdapter<CityInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by cityname; the other fields of the passed object do not affect
        // which row is removed.
        return "DELETE FROM `CityInfo` WHERE `cityname` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityInfo value) {
        if (value.cityname == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.cityname);
        }
      }
    };
    this.__updateAdapterOfCityInfo = new EntityDeletionOrUpdateAdapter<CityInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an error for this statement instead of
        // replacing a row.
        return "UPDATE OR ABORT `CityInfo` SET `cityname` = ?,`is_checked` = ?,`isCurrentlySelected` = ? WHERE `cityname` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityInfo value) {
        if (value.cityname == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.cityname);
        }
        final int _tmp;
        _tmp = value.is_checked ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.isCurrentlySelected);
        // The WHERE key comes from the same cityname as the first parameter, so the name is never
        // changed; a null name binds NULL, which matches no row.
        if (value.cityname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cityname);
        }
      }
    };
    this.__preparedStmtOfUpdateCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CityInfo SET isCurrentlySelected =? WHERE cityname =?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCityCurrentlySelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CityInfo SET isCurrentlySelected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CityInfo";
        return _query;
      }
    };
  }

  @Override
  public Long insertTask(CityInfo cityInfo) {
    __db.beginTransaction();
    try {
      // Returns the rowid from executeInsert, boxed to Long; a throw skips
      // setTransactionSuccessful, so endTransaction rolls back.
      long _result = __insertionAdapterOfCityInfo.insertAndReturnId(cityInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(CityInfo cityInfo) {
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is dropped, so deleting a missing city is silent.
      __deletionAdapterOfCityInfo.handle(cityInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(CityInfo cityInfo) {
    __db.beginTransaction();
    try {
      // The updated-row count is dropped, so an update that matches nothing raises no error.
      __updateAdapterOfCityInfo.handle(cityInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCity(int isCurrentlySelected, String cityname) {
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Parameter 1 is the new flag value and parameter 2 the name, in the order the placeholders
      // appear in the SQL.
      _stmt.bindLong(_argIndex, isCurrentlySelected);
      _argIndex = 2;
      // A null name binds NULL, and cityname = NULL is never true in SQL, so the update then
      // changes no row.
      if (cityname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cityname);
      }
      // The count of changed rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCity.release(_stmt);
    }
  }

  @Override
  public void resetCityCurrentlySelected() {
    // Unlike updateCity there is no WHERE clause, so every row's flag is set to 0; with an empty
    // table it succeeds and changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCityCurrentlySelected.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCityCurrentlySelected.release(_stmt);
    }
  }

  @Override
  public void deleteAllCities() {
    // Deletes every row in one transaction and returns the shared statement in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCities.release(_stmt);
    }
  }

  @Override
  public List<CityInfo> fetchAllTasks() {
    // Runs on the caller's thread and blocks until every row is read; an empty table gives an
    // empty list, not null.
    final String _sql = "SELECT * FROM CityInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name; a missing column makes getColumnIndexOrThrow
      // throw IllegalArgumentException.
      final int _cursorIndexOfCityname = _cursor.getColumnIndexOrThrow("cityname");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("is_checked");
      final int _cursorIndexOfIsCurrentlySelected = _cursor.getColumnIndexOrThrow("isCurrentlySelected");
      // Sized to the row count so the list does not regrow while it fills.
      final List<CityInfo> _result = new ArrayList<CityInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityInfo _item;
        _item = new CityInfo();
        _item.cityname = _cursor.getString(_cursorIndexOfCityname);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any nonzero stored value reads as true; for example 2 gives true and only 0 gives false.
        _item.is_checked = _tmp != 0;
        _item.isCurrentlySelected = _cursor.getInt(_cursorIndexOfIsCurrentlySelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query object are both freed in finally, so a mapping failure leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CityInfo> getSingleCity(String name) {
    final String _sql = "SELECT * FROM CityInfo WHERE cityname =?";
    // The query and its bound name live as long as the returned LiveData, since every recompute
    // runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // compute runs on the database's query executor, not on the thread that called getSingleCity.
    return new ComputableLiveData<CityInfo>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected CityInfo compute() {
        // The observer is registered only on the first compute; keeping it in this field keeps the
        // weakly held observer reachable while this object lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CityInfo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to CityInfo, even to other cities, marks the value stale and causes
              // another compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCityname = _cursor.getColumnIndexOrThrow("cityname");
          final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("is_checked");
          final int _cursorIndexOfIsCurrentlySelected = _cursor.getColumnIndexOrThrow("isCurrentlySelected");
          final CityInfo _result;
          // Only the first matching row is mapped; if none matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new CityInfo();
            _result.cityname = _cursor.getString(_cursorIndexOfCityname);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _result.is_checked = _tmp != 0;
            _result.isCurrentlySelected = _cursor.getInt(_cursorIndexOfIsCurrentlySelected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object can be released only once this object is collected, because compute may
        // run again until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
