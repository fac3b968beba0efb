/*
 * Stores and reads rows of five entity types (CityInfo, CLListElement, SearchInfo, CategoryInfo
 * and CLFilter) in one Room database. Each write builds a fresh AsyncTask and returns before the
 * row is stored. Plain execute() sends every task to one shared serial executor, so writes run in
 * call order. City and search reads wait on a task of their own with get(), so they come after any
 * write queued before them. Favorite, category and filter reads query on the calling thread and
 * can miss writes still in the queue.
 */
package com.drareren.roomDatabase.database;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.room.Room;

import com.drareren.coreFile.CLFilter;
import com.drareren.roomDatabase.model.CLListElement;
import com.drareren.roomDatabase.model.CategoryInfo;
import com.drareren.roomDatabase.model.CityInfo;
import com.drareren.roomDatabase.model.SearchInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Wraps the Room database and routes each write made on the main thread through a one-off
 * AsyncTask; reads either block on a task or run directly on the calling thread.
 */
public class DatabaseHelper {

    /**
     * Built once in the constructor; every method reaches its table through this object's DAO
     * getters.
     */
    private DatabaseRoom db;
    /**
     * Every helper built with this name opens the same database file, so separate helpers see the
     * same rows.
     */
    private static String DB_NAME = "smartCraigslistDB";

    public DatabaseHelper(Context applicationContext) {

        // The migration lets a version-1 file be upgraded in place. allowMainThreadQueries is
        // needed because several methods below query on whatever thread calls them, which can be
        // the UI thread.
        db = Room.databaseBuilder(applicationContext, DatabaseRoom.class, DB_NAME)
                .addMigrations(DatabaseRoom.MIGRATION_1_2)
                .allowMainThreadQueries()
                .build();


    }

    //Insert Data into database
    public void insertcity(final CityInfo cityInfo) {
        // Returns at once; the insert runs later on the serial executor, so a direct read made
        // right after this on the same thread may not see it yet.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveCitiesDao().insertTask(cityInfo);
                return null;
            }
        }.execute();
    }

    public void deleteCity(final CityInfo cityInfo) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveCitiesDao().deleteTask(cityInfo);
                return null;
            }
        }.execute();
    }

    public void setCityIsCurrentlySelected(final String cityname){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Both calls run in one task, so no other queued task runs between them; the reset
                // goes first so that the update to the named city is the last change made.
                db.saveCitiesDao().resetCityCurrentlySelected();
                db.saveCitiesDao().updateCity(1,cityname);
                return null;
            }
        }.execute();

    }

    public void deleteAllCites() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveCitiesDao().deleteAllCities();
                return null;
            }
        }.execute();
    }

    public List<CityInfo> getAllCities() {
        List<CityInfo> taskList = null;
        try {
            // get() blocks the caller until the task finishes, and the task waits its turn behind
            // earlier queued writes, so the list includes them. Any exception, including an
            // interrupted wait, is caught and null is returned.
            taskList = new GetCityAsyncTask().execute().get();
        } catch (Exception ex) {

        }
        return taskList;
    }

    public void insertFavoriteData(final CLListElement clListElementInfo) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveFavoriteDao().insertFavorite(clListElementInfo);
                return null;
            }
        }.execute();
    }

    public void deleteFavorite(final CLListElement clListElementInfo) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveFavoriteDao().deleteFavorite(clListElementInfo);
                return null;
            }
        }.execute();
    }

    public void deleteAllFavorites() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveFavoriteDao().deleteCLListElement();
                return null;
            }
        }.execute();
    }

    public List<CLListElement> getAllFavorites() {
        List<CLListElement> taskList = null;
        try {
            // Runs on the calling thread rather than through a task, so favorites inserted or
            // deleted by a task that is still queued are not reflected.
            taskList = db.saveFavoriteDao().getAllCLListElement();
        } catch (Exception ex) {

        }
        return taskList;
    }

    public CLListElement getFavorites(String clAddUrl) {
        CLListElement task = null;
        try {
            task = db.saveFavoriteDao().getCLListElementInfo(clAddUrl);
        } catch (Exception ex) {

        }
        return task;
    }

    public HashMap<String, CLListElement> getAllFavorateHashmap() {
        HashMap<String, CLListElement> hm = new HashMap<>();
        List<CLListElement> al = getAllFavorites();
        // Keys each favorite by adURL, the table's primary key. For example, favorites with URLs a
        // and b give a two-entry map whose get(a) returns the first one, with no further query.
        for (CLListElement clListElement : al) {
            hm.put(clListElement.adURL, clListElement);
        }

        return hm;
    }

    //Insert search data into database
    public void insertSearchData(final SearchInfo searchInfo) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveSearchDao().insertSearch(searchInfo);
                return null;
            }
        }.execute();
    }

    public boolean isSearchAlreadySaved(String url) {

        // A null result and an empty string both count as not saved; any other value for the URL
        // means a saved row exists. The query runs on the calling thread.
        if (db.saveSearchDao().isSearchSaved(url) == null || db.saveSearchDao().isSearchSaved(url).equals(""))
            return false;
        else
            return true;
    }

    public void deleteSearch(final String urlId) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.saveSearchDao().deleteSearchInfo(urlId);
                return null;
            }
        }.execute();
    }

    public ArrayList<SearchInfo> getAllSearches() {
        ArrayList<SearchInfo> taskList = null;
        try {
            // The raw ArrayList cast succeeds only if the DAO's list is an ArrayList. Otherwise
            // the ClassCastException is caught here and null is returned, the same as for a failed
            // wait.
            taskList = (ArrayList) new GetSearchInfoAsyncTask().execute().get();
        } catch (Exception ex) {

        }
        return taskList;
    }

    //Insert Category Data in database

    public void insertCategory(final CategoryInfo categoryInfo) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.categoryDao().insertTask(categoryInfo);
                return null;
            }
        }.execute();
    }


    public void deleteCategory(final CategoryInfo categoryInfo) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.categoryDao().deleteTask(categoryInfo);
                return null;
            }
        }.execute();
    }


    public void deleteAllCategoryInfo() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.categoryDao().deleteAllCategoryInfo();
                return null;
            }
        }.execute();
    }


    public List<CategoryInfo> getAllCategoryInfo() {
        List<CategoryInfo> taskList = null;
        try {
            taskList = db.categoryDao().fetchAllTasks();
        } catch (Exception ex) {

        }
        return taskList;
    }

    //CLFilter tables operation

    public void updateFilterValue(final int CLFilterId, final String sselectedVale) {
        // Off the main thread (the filter screens' Apply task) the value is stored at once, so the
        // screen closes only after every value is stored.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            db.clFilterDao().updateTask(CLFilterId, sselectedVale);
            return;
        }
        // On the main thread the write is handed to a task so the caller does not block; it is
        // stored after any tasks queued earlier.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.clFilterDao().updateTask(CLFilterId, sselectedVale);
                return null;
            }
        }.execute();
    }
    public void insertFilter(final CLFilter clFilter) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                db.clFilterDao().insertTask(clFilter);
                return null;
            }
        }.execute();
    }

    public ArrayList<CLFilter> getAllFilter() {
        ArrayList<CLFilter> ar = null;
        try {
            ar = (ArrayList<CLFilter>) db.clFilterDao().getAllFilter();
        } catch (Exception ic) {

        }
        return ar;
    }

    public CLFilter getFilterById(int id) {
        CLFilter clFilter = null;
        try {
            clFilter = db.clFilterDao().getSingleFilter(id);
        } catch (Exception ic) {

        }
        return clFilter;
    }

    public void resetFilter() {
        try {
            // Unlike the other filter writes, this runs on the calling thread, so the reset is
            // done when the method returns; an exception is caught and the method returns
            // normally.
            db.clFilterDao().resetFilter();
        } catch (Exception ic) {
            ic.getStackTrace();
        }
    }

    /**
     * Used only by getAllCities, which waits on it with get().
     */
    private class GetCityAsyncTask extends AsyncTask<Void, Void, List<CityInfo>> {

        @Override
        protected List<CityInfo> doInBackground(Void... voids) {

            return db.saveCitiesDao().fetchAllTasks();
        }
    }

    /**
     * Used only by getAllSearches, which waits on it and casts its result.
     */
    private class GetSearchInfoAsyncTask extends AsyncTask<Void, Void, List<SearchInfo>> {

        @Override
        protected List<SearchInfo> doInBackground(Void... voids) {

            return db.saveSearchDao().getAllSearches();
        }
    }




}
