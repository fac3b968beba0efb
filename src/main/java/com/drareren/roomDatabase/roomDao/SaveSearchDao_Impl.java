/*
 * Stores and queries saved SearchInfo searches in a Room database, with one RoomDatabase handle
 * shared by every operation. The constructor prepares four statement holders once: an
 * insert-or-replace that also yields the new row id, a delete matched on url, a full-column update
 * matched on url, and a reusable delete that takes a url string. Each write method runs one holder
 * inside a transaction. The plain reads run a pooled query, copy each cursor row into a SearchInfo
 * through its setters, and release the query in finally. getSearchInfo instead returns LiveData
 * that reruns its query whenever the SearchInfo table changes.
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

import com.drareren.roomDatabase.model.SearchInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveSearchDao_Impl implements SaveSearchDao {
  // Handle that every adapter and query runs against; it also supplies the query executor and
  // invalidation tracker used by getSearchInfo.
  private final RoomDatabase __db;

  // Insert holder bound through the entity's getters; insertSearch also uses it to obtain the row
  // id.
  private final EntityInsertionAdapter __insertionAdapterOfSearchInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchInfo;

  // Full-row update that finds its row by the entity's url.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchInfo;

  // Compiled delete-by-url statement shared across calls: acquire it, bind, run, then release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchInfo;

  public SaveSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchInfo = new EntityInsertionAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and replaced
        // rather than raising an error. The ten placeholders follow this column order, and bind
        // below must keep it.
        return "INSERT OR REPLACE INTO `SearchInfo`(`url`,`title`,`selecedCity`,`selectedCategory`,`selectedSubCategory`,`baseUrl`,`searchKeyWord`,`appliedFilterUrl`,`appliedFilters`,`searchJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        // A null getter value binds SQL NULL, because bindString cannot take null; each position
        // must match the column list above.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSelecedCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelecedCity());
        }
        if (value.getSelectedCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedCategory());
        }
        if (value.getSelectedSubCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedSubCategory());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBaseUrl());
        }
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSearchKeyWord());
        }
        if (value.getAppliedFilterUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppliedFilterUrl());
        }
        if (value.getAppliedFilters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppliedFilters());
        }
        if (value.getSearchJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchJson());
        }
      }
    };
    this.__deletionAdapterOfSearchInfo = new EntityDeletionOrUpdateAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        // Only url is compared. A null url binds NULL and matches no row, because NULL = NULL is
        // not true in SQL.
        return "DELETE FROM `SearchInfo` WHERE `url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
      }
    };
    this.__updateAdapterOfSearchInfo = new EntityDeletionOrUpdateAdapter<SearchInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint violation instead of replacing rows.
        // Placeholder 11 binds the current url again to locate the row, and url is set to that
        // same value, so this never moves a row to another key.
        return "UPDATE OR ABORT `SearchInfo` SET `url` = ?,`title` = ?,`selecedCity` = ?,`selectedCategory` = ?,`selectedSubCategory` = ?,`baseUrl` = ?,`searchKeyWord` = ?,`appliedFilterUrl` = ?,`appliedFilters` = ?,`searchJson` = ? WHERE `url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSelecedCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelecedCity());
        }
        if (value.getSelectedCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSelectedCategory());
        }
        if (value.getSelectedSubCategory() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedSubCategory());
        }
        if (value.getBaseUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBaseUrl());
        }
        if (value.getSearchKeyWord() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSearchKeyWord());
        }
        if (value.getAppliedFilterUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAppliedFilterUrl());
        }
        if (value.getAppliedFilters() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppliedFilters());
        }
        if (value.getSearchJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSearchJson());
        }
        // This is the WHERE key, so an entity whose url is not stored updates zero rows and raises
        // no error.
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteSearchInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by a plain url string, so callers need no SearchInfo object.
        final String _query = "DELETE FROM SearchInfo WHERE url =?";
        return _query;
      }
    };
  }

  @Override
  public Long insertSearch(SearchInfo saveSerach) {
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, executes the insert and returns SQLite's row id for
      // the new row, and the long is boxed to Long on return. If the insert throws, the
      // transaction ends unmarked and is rolled back.
      long _result = __insertionAdapterOfSearchInfo.insertAndReturnId(saveSerach);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearch(SearchInfo task) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is ignored, so removing a search that is not stored is
      // silent.
      __deletionAdapterOfSearchInfo.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(SearchInfo saveSerach) {
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so a constraint failure leaves the table untouched.
      __updateAdapterOfSearchInfo.handle(saveSerach);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearchInfo(String url) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even on failure. The url is bound fresh on each
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchInfo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null url binds NULL, which matches no row, so nothing is deleted.
      if (url == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, url);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchInfo.release(_stmt);
    }
  }

  @Override
  public List<SearchInfo> getAllSearches() {
    final String _sql = "SELECT * FROM SearchInfo";
    // Pooled query with no arguments, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name once; getColumnIndexOrThrow throws if any listed column is
      // missing from the table.
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfSelecedCity = _cursor.getColumnIndexOrThrow("selecedCity");
      final int _cursorIndexOfSelectedCategory = _cursor.getColumnIndexOrThrow("selectedCategory");
      final int _cursorIndexOfSelectedSubCategory = _cursor.getColumnIndexOrThrow("selectedSubCategory");
      final int _cursorIndexOfBaseUrl = _cursor.getColumnIndexOrThrow("baseUrl");
      final int _cursorIndexOfSearchKeyWord = _cursor.getColumnIndexOrThrow("searchKeyWord");
      final int _cursorIndexOfAppliedFilterUrl = _cursor.getColumnIndexOrThrow("appliedFilterUrl");
      final int _cursorIndexOfAppliedFilters = _cursor.getColumnIndexOrThrow("appliedFilters");
      final int _cursorIndexOfSearchJson = _cursor.getColumnIndexOrThrow("searchJson");
      // Capacity equals the row count; no rows gives an empty list, not null.
      final List<SearchInfo> _result = new ArrayList<SearchInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchInfo _item;
        _item = new SearchInfo();
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSelecedCity;
        _tmpSelecedCity = _cursor.getString(_cursorIndexOfSelecedCity);
        _item.setSelecedCity(_tmpSelecedCity);
        final String _tmpSelectedCategory;
        _tmpSelectedCategory = _cursor.getString(_cursorIndexOfSelectedCategory);
        _item.setSelectedCategory(_tmpSelectedCategory);
        final String _tmpSelectedSubCategory;
        _tmpSelectedSubCategory = _cursor.getString(_cursorIndexOfSelectedSubCategory);
        _item.setSelectedSubCategory(_tmpSelectedSubCategory);
        final String _tmpBaseUrl;
        _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _item.setBaseUrl(_tmpBaseUrl);
        final String _tmpSearchKeyWord;
        _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
        _item.setSearchKeyWord(_tmpSearchKeyWord);
        final String _tmpAppliedFilterUrl;
        _tmpAppliedFilterUrl = _cursor.getString(_cursorIndexOfAppliedFilterUrl);
        _item.setAppliedFilterUrl(_tmpAppliedFilterUrl);
        final String _tmpAppliedFilters;
        _tmpAppliedFilters = _cursor.getString(_cursorIndexOfAppliedFilters);
        _item.setAppliedFilters(_tmpAppliedFilters);
        final String _tmpSearchJson;
        _tmpSearchJson = _cursor.getString(_cursorIndexOfSearchJson);
        _item.setSearchJson(_tmpSearchJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SearchInfo> getSearchInfo(String url) {
    // The statement is bound once here and reused by every recomputation below, so it cannot be
    // released when this method returns.
    final String _sql = "SELECT * FROM SearchInfo WHERE url =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // ComputableLiveData runs compute on the database's query executor while the LiveData is
    // observed, and again each time invalidate is called. getLiveData returns the LiveData that
    // receives each result.
    return new ComputableLiveData<SearchInfo>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SearchInfo compute() {
        // The table observer is registered lazily, on the first computation only. The tracker
        // holds it weakly, so this field keeps it alive for as long as this object lives. Any
        // change to the SearchInfo table calls invalidate, which schedules a fresh compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SearchInfo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSelecedCity = _cursor.getColumnIndexOrThrow("selecedCity");
          final int _cursorIndexOfSelectedCategory = _cursor.getColumnIndexOrThrow("selectedCategory");
          final int _cursorIndexOfSelectedSubCategory = _cursor.getColumnIndexOrThrow("selectedSubCategory");
          final int _cursorIndexOfBaseUrl = _cursor.getColumnIndexOrThrow("baseUrl");
          final int _cursorIndexOfSearchKeyWord = _cursor.getColumnIndexOrThrow("searchKeyWord");
          final int _cursorIndexOfAppliedFilterUrl = _cursor.getColumnIndexOrThrow("appliedFilterUrl");
          final int _cursorIndexOfAppliedFilters = _cursor.getColumnIndexOrThrow("appliedFilters");
          final int _cursorIndexOfSearchJson = _cursor.getColumnIndexOrThrow("searchJson");
          final SearchInfo _result;
          // Only the first matching row is used; when nothing matches, null is published to
          // observers.
          if(_cursor.moveToFirst()) {
            _result = new SearchInfo();
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _result.setUrl(_tmpUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpSelecedCity;
            _tmpSelecedCity = _cursor.getString(_cursorIndexOfSelecedCity);
            _result.setSelecedCity(_tmpSelecedCity);
            final String _tmpSelectedCategory;
            _tmpSelectedCategory = _cursor.getString(_cursorIndexOfSelectedCategory);
            _result.setSelectedCategory(_tmpSelectedCategory);
            final String _tmpSelectedSubCategory;
            _tmpSelectedSubCategory = _cursor.getString(_cursorIndexOfSelectedSubCategory);
            _result.setSelectedSubCategory(_tmpSelectedSubCategory);
            final String _tmpBaseUrl;
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
            _result.setBaseUrl(_tmpBaseUrl);
            final String _tmpSearchKeyWord;
            _tmpSearchKeyWord = _cursor.getString(_cursorIndexOfSearchKeyWord);
            _result.setSearchKeyWord(_tmpSearchKeyWord);
            final String _tmpAppliedFilterUrl;
            _tmpAppliedFilterUrl = _cursor.getString(_cursorIndexOfAppliedFilterUrl);
            _result.setAppliedFilterUrl(_tmpAppliedFilterUrl);
            final String _tmpAppliedFilters;
            _tmpAppliedFilters = _cursor.getString(_cursorIndexOfAppliedFilters);
            _result.setAppliedFilters(_tmpAppliedFilters);
            final String _tmpSearchJson;
            _tmpSearchJson = _cursor.getString(_cursorIndexOfSearchJson);
            _result.setSearchJson(_tmpSearchJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query stays bound for later runs.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this object is garbage collected, since any
      // later invalidation may run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public String isSearchSaved(String url) {
    // The query selects a single column, so its value is read from cursor index 0.
    final String _sql = "SELECT searchJson FROM SearchInfo WHERE url =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Returns the searchJson of the first matching row, or null when no row has this url. A null
      // url also gives null, because NULL never equals anything.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
