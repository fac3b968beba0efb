/*
 * Implements CLFilterDao over a Room database with hand-bound SQL. The constructor builds an
 * upsert adapter, a delete-by-id adapter and three reusable statements that set one row's
 * selection, clear every selection and delete all rows. Each write runs between beginTransaction
 * and endTransaction on __db, and reusable statements are acquired before the transaction and
 * released in finally. Each read acquires a pooled query, walks the cursor, builds a CLFilter from
 * eight columns and then assigns selectedValue separately.
 */
package com.drareren.roomDatabase.roomDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drareren.coreFile.CLFilter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CLFilterDao_Impl implements CLFilterDao {
  // Database that every adapter and statement is bound to; it also supplies transactions and query
  // cursors.
  private final RoomDatabase __db;

  // Upsert statement used only by insertTask.
  private final EntityInsertionAdapter __insertionAdapterOfCLFilter;

  // Delete statement keyed on the primary key alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCLFilter;

  // Reusable statements: each method acquires one, binds it, runs it and releases it so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTask;

  private final SharedSQLiteStatement __preparedStmtOfResetFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCLFilter;

  public CLFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, inserting a filter whose id already exists replaces that row
    // instead of failing.
    this.__insertionAdapterOfCLFilter = new EntityInsertionAdapter<CLFilter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CLFilter`(`id`,`category`,`groupName`,`parameterName`,`description`,`value`,`type`,`groupId`,`selectedValue`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 9 must match the column order in createQuery. id and groupId are bound with
      // bindLong without a null check; each string field is bound as SQL NULL when it is null.
      @Override
      public void bind(SupportSQLiteStatement stmt, CLFilter value) {
        stmt.bindLong(1, value.id);
        if (value.category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.category);
        }
        if (value.groupName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.groupName);
        }
        if (value.parameterName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.parameterName);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.value == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.value);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        stmt.bindLong(8, value.groupId);
        if (value.selectedValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.selectedValue);
        }
      }
    };
    // Only id is bound, so the other fields of the passed object have no effect on which row is
    // removed.
    this.__deletionAdapterOfCLFilter = new EntityDeletionOrUpdateAdapter<CLFilter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CLFilter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CLFilter value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfUpdateTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new selection and parameter 2 the row id; updateTask binds them in
        // that order.
        final String _query = "UPDATE CLFilter SET  selectedValue = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores an empty string rather than NULL, so after a reset selectedValue reads back as ""
        // and not null.
        final String _query = "UPDATE CLFilter SET  selectedValue = ''";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCLFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes.
        final String _query = "DELETE FROM CLFilter";
        return _query;
      }
    };
  }

  // Returns the id produced by insertAndReturnId, boxed to Long. setTransactionSuccessful must run
  // before endTransaction for the write to commit; if the insert throws, finally ends the
  // transaction without it and the insert rolls back.
  @Override
  public Long insertTask(CLFilter task) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCLFilter.insertAndReturnId(task);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the DELETE bound with task.id; when no row has that id, nothing is removed and no error
  // is raised.
  @Override
  public void deleteTask(CLFilter task) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCLFilter.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Example: updateTask(3, "x") sets selectedValue to 'x' on the row with id 3. A null
  // selectedValue stores NULL, unlike resetFilter, which stores ''. An id with no row changes
  // nothing.
  @Override
  public void updateTask(int id, String selectedValue) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTask.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (selectedValue == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, selectedValue);
      }
      // Index 2 is the WHERE id parameter; swapping the binding order would write the id as the
      // selection.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both happen even if execution
      // throws.
      __db.endTransaction();
      __preparedStmtOfUpdateTask.release(_stmt);
    }
  }

  // Same acquire, transaction and release pattern as updateTask, with nothing to bind.
  @Override
  public void resetFilter() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFilter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFilter.release(_stmt);
    }
  }

  // Same pattern as resetFilter; the table structure remains, only its rows are removed.
  @Override
  public void deleteAllCLFilter() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCLFilter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCLFilter.release(_stmt);
    }
  }

  // Reads run outside a transaction. Column positions are looked up by name once before the loop,
  // and getColumnIndexOrThrow throws if any of the nine columns is missing.
  @Override
  public List<CLFilter> fetchAllTasks() {
    final String _sql = "SELECT * FROM CLFilter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfParameterName = _cursor.getColumnIndexOrThrow("parameterName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfSelectedValue = _cursor.getColumnIndexOrThrow("selectedValue");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<CLFilter> _result = new ArrayList<CLFilter>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final CLFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpParameterName;
        _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        // The constructor takes no selectedValue, so that column is read and assigned after
        // construction.
        _item = new CLFilter(_tmpId,_tmpCategory,_tmpGroupId,_tmpGroupName,_tmpParameterName,_tmpDescription,_tmpValue,_tmpType);
        final String _tmpSelectedValue;
        _tmpSelectedValue = _cursor.getString(_cursorIndexOfSelectedValue);
        _item.selectedValue = _tmpSelectedValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both occur even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The query is acquired with one argument slot, filled at index 1 with the id. Only the first
  // row is read; when no row has that id the method returns null.
  @Override
  public CLFilter getSingleFilter(int id) {
    final String _sql = "SELECT * FROM CLFilter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfParameterName = _cursor.getColumnIndexOrThrow("parameterName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfSelectedValue = _cursor.getColumnIndexOrThrow("selectedValue");
      final CLFilter _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpParameterName;
        _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result = new CLFilter(_tmpId,_tmpCategory,_tmpGroupId,_tmpGroupName,_tmpParameterName,_tmpDescription,_tmpValue,_tmpType);
        final String _tmpSelectedValue;
        _tmpSelectedValue = _cursor.getString(_cursorIndexOfSelectedValue);
        _result.selectedValue = _tmpSelectedValue;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and row mapping as fetchAllTasks, so both return equal lists for the same table
  // contents.
  @Override
  public List<CLFilter> getAllFilter() {
    final String _sql = "SELECT * FROM CLFilter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfParameterName = _cursor.getColumnIndexOrThrow("parameterName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfSelectedValue = _cursor.getColumnIndexOrThrow("selectedValue");
      final List<CLFilter> _result = new ArrayList<CLFilter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CLFilter _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpParameterName;
        _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item = new CLFilter(_tmpId,_tmpCategory,_tmpGroupId,_tmpGroupName,_tmpParameterName,_tmpDescription,_tmpValue,_tmpType);
        final String _tmpSelectedValue;
        _tmpSelectedValue = _cursor.getString(_cursorIndexOfSelectedValue);
        _item.selectedValue = _tmpSelectedValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query, binding and mapping as getSingleFilter: the first matching row, or null when none
  // matches.
  @Override
  public CLFilter getFilterById(int id) {
    final String _sql = "SELECT * FROM CLFilter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfParameterName = _cursor.getColumnIndexOrThrow("parameterName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfSelectedValue = _cursor.getColumnIndexOrThrow("selectedValue");
      final CLFilter _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        final String _tmpParameterName;
        _tmpParameterName = _cursor.getString(_cursorIndexOfParameterName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result = new CLFilter(_tmpId,_tmpCategory,_tmpGroupId,_tmpGroupName,_tmpParameterName,_tmpDescription,_tmpValue,_tmpType);
        final String _tmpSelectedValue;
        _tmpSelectedValue = _cursor.getString(_cursorIndexOfSelectedValue);
        _result.selectedValue = _tmpSelectedValue;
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
