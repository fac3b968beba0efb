/*
 * Declares the Room operations on the CityInfo table: insert that replaces on conflict, delete and
 * update of one entity, bulk changes to isCurrentlySelected, deletion of every row, and two reads.
 */
package com.drareren.roomDatabase.roomDao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.drareren.roomDatabase.model.CityInfo;

import java.util.List;

@Dao
public interface SaveCitiesDao {

    //INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Long insertTask(CityInfo cityInfo);

    //DELETE
    @Delete
    public void deleteTask(CityInfo cityInfo);

    /**
     * Matches the stored row by cityname and does nothing if no row has that name.
     */
    @Update
    public void updateTask(CityInfo cityInfo);

    /**
     * Sets the flag on every row whose cityname equals the argument; a null name matches no row.
     */
    @Query("UPDATE CityInfo SET isCurrentlySelected =? WHERE cityname =?")
    void updateCity(int isCurrentlySelected, String cityname);

    /**
     * Clears the flag on every row at once.
     */
    @Query("UPDATE CityInfo SET isCurrentlySelected = 0")
    void resetCityCurrentlySelected();

    /**
     * Removes every row.
     */
    @Query("DELETE FROM CityInfo")
    void deleteAllCities();

    //GET ALL
    @Query("SELECT * FROM CityInfo")
    public List<CityInfo> fetchAllTasks();

    //get single city details
    @Query("SELECT * FROM CityInfo WHERE cityname =?")
    LiveData<CityInfo> getSingleCity(String name);

}
