/*
 * Implements CategoryDao on a RoomDatabase, with one prebuilt statement or adapter for each write
 * and each write run inside its own transaction. Writes bind CategoryInfo fields to positional
 * parameters, turning null strings into SQL NULL and the boolean is_checked into 1 or 0. Reads
 * reverse that mapping and treat any nonzero is_checked as true. fetchAllTasks queries on the
 * calling thread. getSingleCity returns LiveData that reruns its query on the database's query
 * executor whenever the CategoryInfo table is reported changed.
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

import com.drareren.roomDatabase.model.CategoryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
  // Every adapter and shared statement below is built against this database, and all transactions
  // and queries go through it.
  private final RoomDatabase __db;

  // The insert uses OR REPLACE, so a row that conflicts on a unique key replaces the stored row
  // instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfCategoryInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCategoryInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCategoryInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoryInfo;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryInfo = new EntityInsertionAdapter<CategoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CategoryInfo`(`category`,`subCategory`,`is_checked`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryInfo value) {
        if (value.category == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.category);
        }
        if (value.subCategory == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subCategory);
        }
        final int _tmp;
        // Booleans are stored as integers: true is written as 1 and false as 0.
        _tmp = value.is_checked ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__deletionAdapterOfCategoryInfo = new EntityDeletionOrUpdateAdapter<CategoryInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by category, so the subCategory and is_checked of the passed
        // object have no effect on which row is deleted.
        return "DELETE FROM `CategoryInfo` WHERE `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryInfo value) {
        if (value.category == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.category);
        }
      }
    };
    this.__updateAdapterOfCategoryInfo = new EntityDeletionOrUpdateAdapter<CategoryInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an error instead of
        // replacing a row.
        return "UPDATE OR ABORT `CategoryInfo` SET `category` = ?,`subCategory` = ?,`is_checked` = ? WHERE `category` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryInfo value) {
        if (value.category == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.category);
        }
        if (value.subCategory == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.subCategory);
        }
        final int _tmp;
        _tmp = value.is_checked ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The WHERE key is read from the same category field as the first parameter, so an update
        // cannot rename a category and only rewrites the other columns of the matching row; a null
        // category binds NULL here, which SQL equality never matches, so nothing is updated.
        if (value.category == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.category);
        }
      }
    };
    // A single compiled statement reused across calls; deleteAllCategoryInfo acquires it and gives
    // it back.
    this.__preparedStmtOfDeleteAllCategoryInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoryInfo";
        return _query;
      }
    };
  }

  @Override
  public Long insertTask(CategoryInfo loc) {
    __db.beginTransaction();
    try {
      // The id comes from executeInsert, the rowid of the written row, and is boxed to Long on
      // return; if the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
      // back.
      long _result = __insertionAdapterOfCategoryInfo.insertAndReturnId(loc);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTask(CategoryInfo loc) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and that count is dropped, so deleting a row
      // that does not exist is silent.
      __deletionAdapterOfCategoryInfo.handle(loc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(CategoryInfo contact) {
    __db.beginTransaction();
    try {
      // The affected-row count is dropped here too, so an update that matches no row raises no
      // error.
      __updateAdapterOfCategoryInfo.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCategoryInfo() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoryInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCategoryInfo.release(_stmt);
    }
  }

  @Override
  public List<CategoryInfo> fetchAllTasks() {
    // Runs on the caller's thread and blocks until every row is read; an empty table gives an
    // empty list rather than null.
    final String _sql = "SELECT * FROM CategoryInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once before the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("subCategory");
      final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("is_checked");
      final List<CategoryInfo> _result = new ArrayList<CategoryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryInfo _item;
        _item = new CategoryInfo();
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        _item.subCategory = _cursor.getString(_cursorIndexOfSubCategory);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any nonzero stored value reads as true: 1 or 2 both give true, and only 0 gives false.
        _item.is_checked = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are both freed in finally, so an exception while mapping
      // rows leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CategoryInfo> getSingleCity(String name) {
    final String _sql = "SELECT * FROM CategoryInfo WHERE category =?";
    // The query with its bound name is kept for the life of the returned LiveData, because every
    // recompute runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return new ComputableLiveData<CategoryInfo>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected CategoryInfo compute() {
        // The observer is made and registered on the first compute only; holding it in this field
        // keeps the weakly registered observer alive as long as this object is.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CategoryInfo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // A change to any row of CategoryInfo, not only the watched one, marks the value
              // stale and causes another compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfSubCategory = _cursor.getColumnIndexOrThrow("subCategory");
          final int _cursorIndexOfIsChecked = _cursor.getColumnIndexOrThrow("is_checked");
          final CategoryInfo _result;
          // Only the first matching row is mapped; when no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new CategoryInfo();
            _result.category = _cursor.getString(_cursorIndexOfCategory);
            _result.subCategory = _cursor.getString(_cursorIndexOfSubCategory);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _result.is_checked = _tmp != 0;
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
        // The query object can be released only once this object is collected, since compute may
        // run again at any time before that.
        _statement.release();
      }
    }.getLiveData();
  }
}
