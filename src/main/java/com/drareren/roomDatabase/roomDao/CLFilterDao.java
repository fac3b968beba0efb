/*
 * Declares storage for CLFilter rows: insert, delete, setting one row's selected value by id,
 * clearing all selections, deleting everything and whole-table or by-id reads.
 */
package com.drareren.roomDatabase.roomDao;

import com.drareren.coreFile.CLFilter;

import java.util.List;

public interface CLFilterDao {

    Long insertTask(CLFilter task);

    void deleteTask(CLFilter task);

    void updateTask(int id, String selectedValue);

    List<CLFilter> fetchAllTasks();

    void resetFilter();

    public void deleteAllCLFilter();

  CLFilter getSingleFilter(int id);

    List<CLFilter> getAllFilter();

    CLFilter getFilterById(int id);
}
