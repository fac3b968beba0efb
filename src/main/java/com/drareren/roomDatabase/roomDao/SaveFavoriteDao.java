package com.drareren.roomDatabase.roomDao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.drareren.roomDatabase.model.CLListElement;

import java.util.List;

/**
 * DAO for saved favorites stored in the clListElement table.
 */
@Dao
public interface SaveFavoriteDao {

    //INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertFavorite(CLListElement clListElement);

    //UPDATE
    @Update
    public void updateTask(CLListElement clListElement);

    //DELETE
    @Delete
    public void deleteFavorite(CLListElement clListElement);

    /**
     * Removes every favorite at once.
     */
    @Query("DELETE FROM clListElement")
    void deleteCLListElement();

    //GET ALL
    @Query("SELECT * FROM clListElement")
    public List<CLListElement> getAllCLListElement();

    /**
     * Runs synchronously and returns null when no row has that adURL, so it must not be called on
     * the main thread.
     */
    @Query("SELECT * FROM clListElement WHERE adURL =?")
    CLListElement getCLListElementInfo(String name);

}
