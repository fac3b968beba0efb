/*
 * Declares insert, delete, update, full fetch and full delete for CategoryInfo records, plus one
 * lookup by category string.
 */
package com.drareren.roomDatabase.roomDao;

import androidx.lifecycle.LiveData;

import com.drareren.roomDatabase.model.CategoryInfo;

import java.util.List;

public interface CategoryDao {
    // CRUD functions

    Long insertTask(CategoryInfo task);

    void deleteTask(CategoryInfo task);

    void updateTask(CategoryInfo task);

    List<CategoryInfo> fetchAllTasks();

    public void deleteAllCategoryInfo();

    /**
     * Returns LiveData, so callers observe the matching record rather than reading it once.
     */
    public LiveData<CategoryInfo> getSingleCity(String category);

}
