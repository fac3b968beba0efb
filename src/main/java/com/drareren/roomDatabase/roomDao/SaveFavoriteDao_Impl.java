/*
 * Persists and reads CLListElement rows in a Room database, with one RoomDatabase handle shared by
 * every member. The constructor builds four statement holders once: an insert-or-replace, a delete
 * keyed on adURL, an update keyed on adURL, and a delete of every row. Each write method runs one
 * of these holders inside its own transaction. The two reads build a pooled RoomSQLiteQuery, copy
 * each Cursor row column by column into a CLListElement, and close the cursor and release the
 * query in finally. The isfavroit boolean is stored as 1 or 0 and read back as true for any
 * nonzero value.
 */
package com.drareren.roomDatabase.roomDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drareren.roomDatabase.model.CLListElement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SaveFavoriteDao_Impl implements SaveFavoriteDao {
  // Database that every adapter and query is bound to; it opens and ends each transaction and runs
  // each query.
  private final RoomDatabase __db;

  // Insert holder whose statement text comes from createQuery; it binds one entity per call.
  private final EntityInsertionAdapter __insertionAdapterOfCLListElement;

  // Deletes the row whose adURL equals the entity's adURL.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCLListElement;

  // Rewrites every column of the row matched by the entity's adURL.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCLListElement;

  // Reusable compiled statement that empties the whole table; it must be acquired before use and
  // released after.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCLListElement;

  public SaveFavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCLListElement = new EntityInsertionAdapter<CLListElement>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts on a unique or primary key makes SQLite delete
        // the old row and insert this one instead of failing. The nine placeholders are filled in
        // this column order by bind below.
        return "INSERT OR REPLACE INTO `CLListElement`(`adURL`,`isfavroit`,`thumbnail`,`baseUrl`,`price`,`date`,`housing`,`hood`,`title`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CLListElement value) {
        // Each text field binds SQL NULL when the Java field is null, because bindString cannot
        // take null. Positions must match the column list above, so reordering one side without
        // the other would store values in the wrong columns.
        if (value.adURL == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adURL);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers map it
        // back with != 0.
        _tmp = value.isfavroit ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.thumbnail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumbnail);
        }
        if (value.baseUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.baseUrl);
        }
        if (value.price == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.price);
        }
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        if (value.housing == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.housing);
        }
        if (value.hood == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.hood);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
      }
    };
    this.__deletionAdapterOfCLListElement = new EntityDeletionOrUpdateAdapter<CLListElement>(__db) {
      @Override
      public String createQuery() {
        // Matches only on adURL, so the entity's other fields do not matter. A null adURL binds
        // NULL, and because NULL = NULL is never true in SQL, no row is deleted.
        return "DELETE FROM `CLListElement` WHERE `adURL` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CLListElement value) {
        if (value.adURL == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adURL);
        }
      }
    };
    this.__updateAdapterOfCLListElement = new EntityDeletionOrUpdateAdapter<CLListElement>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes instead of
        // replacing rows. Placeholder 10 in the WHERE clause gets the same adURL as placeholder 1,
        // so the statement only finds the row and never changes its key.
        return "UPDATE OR ABORT `CLListElement` SET `adURL` = ?,`isfavroit` = ?,`thumbnail` = ?,`baseUrl` = ?,`price` = ?,`date` = ?,`housing` = ?,`hood` = ?,`title` = ? WHERE `adURL` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CLListElement value) {
        if (value.adURL == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adURL);
        }
        final int _tmp;
        _tmp = value.isfavroit ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.thumbnail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.thumbnail);
        }
        if (value.baseUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.baseUrl);
        }
        if (value.price == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.price);
        }
        if (value.date == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.date);
        }
        if (value.housing == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.housing);
        }
        if (value.hood == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.hood);
        }
        if (value.title == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.title);
        }
        // Tenth placeholder is the WHERE key, so the row is found by the entity's current adURL.
        // An adURL absent from the table updates nothing, and a null adURL matches no row.
        if (value.adURL == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.adURL);
        }
      }
    };
    this.__preparedStmtOfDeleteCLListElement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed, not one element.
        final String _query = "DELETE FROM CLListElement";
        return _query;
      }
    };
  }

  @Override
  public void insertFavorite(CLListElement item) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCLListElement.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(CLListElement item) {
    __db.beginTransaction();
    try {
      // handle binds the entity into the delete and runs it; the affected-row count it returns is
      // discarded, so deleting a missing row is silent.
      __deletionAdapterOfCLListElement.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(CLListElement item) {
    __db.beginTransaction();
    try {
      // An entity whose adURL has no row leaves the table unchanged and raises no error.
      __updateAdapterOfCLListElement.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCLListElement() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCLListElement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCLListElement.release(_stmt);
    }
  }

  @Override
  public List<CLListElement> getAllCLListElement() {
    final String _sql = "SELECT * FROM CLListElement";
    // Pooled query with zero bind arguments; the finally block releases it after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so a column rename must be mirrored here.
      final int _cursorIndexOfAdURL = _cursor.getColumnIndexOrThrow("adURL");
      final int _cursorIndexOfIsfavroit = _cursor.getColumnIndexOrThrow("isfavroit");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfBaseUrl = _cursor.getColumnIndexOrThrow("baseUrl");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfHousing = _cursor.getColumnIndexOrThrow("housing");
      final int _cursorIndexOfHood = _cursor.getColumnIndexOrThrow("hood");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // Capacity equals the row count, so the list never grows while filling; an empty table
      // yields an empty list, never null.
      final List<CLListElement> _result = new ArrayList<CLListElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CLListElement _item;
        _item = new CLListElement();
        final String _tmpAdURL;
        _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
        _item.adURL = _tmpAdURL;
        final int _tmpIsfavroit;
        _tmpIsfavroit = _cursor.getInt(_cursorIndexOfIsfavroit);
        // Any nonzero stored value reads as true, matching the 1/0 written by the adapters.
        _item.isfavroit = _tmpIsfavroit != 0;
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.thumbnail = _tmpThumbnail;
        final String _tmpBaseUrl;
        _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _item.baseUrl = _tmpBaseUrl;
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.price = _tmpPrice;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final String _tmpHousing;
        _tmpHousing = _cursor.getString(_cursorIndexOfHousing);
        _item.housing = _tmpHousing;
        final String _tmpHood;
        _tmpHood = _cursor.getString(_cursorIndexOfHood);
        _item.hood = _tmpHood;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.title = _tmpTitle;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CLListElement getCLListElementInfo(String adURL) {
    // A null adURL binds NULL, which equals nothing, so that call returns null.
    final String _sql = "SELECT * FROM CLListElement WHERE adURL =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adURL == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adURL);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAdURL = _cursor.getColumnIndexOrThrow("adURL");
      final int _cursorIndexOfIsfavroit = _cursor.getColumnIndexOrThrow("isfavroit");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final int _cursorIndexOfBaseUrl = _cursor.getColumnIndexOrThrow("baseUrl");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfHousing = _cursor.getColumnIndexOrThrow("housing");
      final int _cursorIndexOfHood = _cursor.getColumnIndexOrThrow("hood");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final CLListElement _result;
      // Only the first row is read. When nothing matches, the method returns null instead of
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new CLListElement();
        final String _tmpAdURL;
        _tmpAdURL = _cursor.getString(_cursorIndexOfAdURL);
        _result.adURL = _tmpAdURL;
        final int _tmpIsfavroit;
        _tmpIsfavroit = _cursor.getInt(_cursorIndexOfIsfavroit);
        _result.isfavroit = _tmpIsfavroit != 0;
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.thumbnail = _tmpThumbnail;
        final String _tmpBaseUrl;
        _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        _result.baseUrl = _tmpBaseUrl;
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _result.price = _tmpPrice;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _result.date = _tmpDate;
        final String _tmpHousing;
        _tmpHousing = _cursor.getString(_cursorIndexOfHousing);
        _result.housing = _tmpHousing;
        final String _tmpHood;
        _tmpHood = _cursor.getString(_cursorIndexOfHood);
        _result.hood = _tmpHood;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.title = _tmpTitle;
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
