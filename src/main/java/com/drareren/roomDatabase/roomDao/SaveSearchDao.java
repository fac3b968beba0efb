/*
 * Declares save, delete, update and lookup operations for stored SearchInfo searches, including a
 * url lookup returned as observable LiveData.
 */
package com.drareren.roomDatabase.roomDao;

import androidx.lifecycle.LiveData;

import com.drareren.roomDatabase.model.SearchInfo;

import java.util.List;

public interface SaveSearchDao {

    Long insertSearch(SearchInfo saveSerach);

    void deleteSearch(SearchInfo task);

    void updateTask(SearchInfo saveSerach);

    void deleteSearchInfo(String url);

    List<SearchInfo> getAllSearches();

    LiveData<SearchInfo> getSearchInfo(String url);

    String isSearchSaved(String url);

}
