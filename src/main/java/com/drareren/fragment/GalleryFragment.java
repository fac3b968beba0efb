/*
 * Shows a paged list of listings for one city and subcategory and lets the user filter, save the
 * search, and preview a listing. getServerData builds the base URL, empties the list and starts a
 * getParseDate task. Scrolling near the end calls loadNextDataFromApi, which requests the next
 * page at an offset. Each task parses the page into the shared staging map on a background thread
 * and appends it to clListElementList on the main thread. GalleryAdapter draws that list inside
 * the ad-placing MaxRecyclerAdapter. The fragment opens either from a search keyword or from a
 * saved SearchInfo; the saved form hides the filter controls and loads straight away.
 */
package com.drareren.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.drareren.DetailsActivity;
import com.drareren.MainActivity;
import com.drareren.R;
import com.drareren.adapter.GalleryAdapter;
import com.drareren.adapter.GalleryCitySelectionAdapter;
import com.drareren.adapter.ViewPagerAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLAd;
import com.drareren.coreFile.CLAdParser;
import com.drareren.coreFile.CLCategories;
import com.drareren.coreFile.CLListParser;
import com.drareren.coreFile.CLLocations;
import com.drareren.customListner.CustomeClick;
import com.drareren.endlessRecyclerView.EndlessRecyclerViewScrollListener;
import com.drareren.filterViews.CommanFilterActivity;
import com.drareren.filterViews.HousingFilterActivity;
import com.drareren.filterViews.SalesFiltetActivity;
import com.drareren.roomDatabase.model.CLListElement;
import com.drareren.roomDatabase.model.CategoryInfo;
import com.drareren.roomDatabase.model.CityInfo;
import com.drareren.roomDatabase.model.SearchInfo;
import com.drareren.utils.Constant;
import com.drareren.utils.ToastUtil;
import com.drareren.utils.Utils;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Used as the city list's click callback; picking a city only hides that list.
 */
public class GalleryFragment extends Fragment implements GalleryCitySelectionAdapter.OnCityClickListner {

    /**
     * Argument keys: ARG_PARAM1 holds a SearchInfo, ARG_PARAM2 the keyword and ARG_PARAM3 the
     * saved-search flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * An empty keyword means no query parameter is added to any request.
     */
    private String searchKeyword = "";
    /**
     * The list that GalleryAdapter reads; it grows one page at a time, and its size is the offset
     * for the next page.
     */
    private List<CLListElement> clListElementList;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ProgressBar progressBar;
    private GalleryAdapter galleryAdapter;
    /**
     * Staging map keyed by listing, shared by every getParseDate task: onPreExecute clears it,
     * doInBackground fills it and onPostExecute copies its values into the list.
     */
    private LinkedHashMap<String, CLListElement> clListElementListMap;
    /**
     * Set in onAttach, which runs before onCreateView, so the views and adapters built there get a
     * non-null context.
     */
    private Context mContext;
    /**
     * City URL plus subcategory code with no query string, so callers can append their own
     * parameters.
     */
    private String baseUrl;
    private RecyclerView mRecyclerViewCity;
    private RelativeLayout ly_noRecordFound;
    private String selectedCity = "";
    /**
     * Full URL of the last request, filter included; doInBackground writes it and the save-search
     * popup stores it and checks it for duplicates.
     */
    private String searchUrl = "";
    /**
     * Filter query restored from a saved search; it is used only when isFromSaveSearch is true.
     */
    private String savedSearchFilterUrl = "";
    private TextView headerText;
    private SearchInfo searchInfo = null;
    private boolean isFromSaveSearch = false;

    /**
     * Wraps galleryAdapter and inserts ad rows among the listings.
     */
    MaxRecyclerAdapter adAdapter;

    /**
     * Builds a fragment that searches by keyword; searchInfo stays null, so the normal city and
     * filter controls are shown.
     */
    public static GalleryFragment newInstance(String searchKey) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM2, searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a fragment that replays a stored search; onCreate reads the flag back as a boolean.
     */
    public static GalleryFragment newInstance(SearchInfo searchInfo, boolean isFromSaveSearch) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, searchInfo);
        args.putSerializable(ARG_PARAM3, isFromSaveSearch);
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any missing key keeps its field default: an empty keyword, a false flag or a null
        // searchInfo.
        if (getArguments() != null) {
            if (getArguments().getString(ARG_PARAM2) != null) {
                searchKeyword = getArguments().getString(ARG_PARAM2);
            }
            isFromSaveSearch = getArguments().getBoolean(ARG_PARAM3);
            searchInfo = (SearchInfo) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        Utils.hideKeyboard(view, mContext);
        progressBar = view.findViewById(R.id.progressBar);
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        ImageView mIm_back = view.findViewById(R.id.iv_back);
        mRecyclerViewCity = view.findViewById(R.id.mRecyclerViewCity);
        ly_noRecordFound = view.findViewById(R.id.ly_noRecordFound);
        Spinner city_spinner = view.findViewById(R.id.city_spinner);
        ImageView iv_filter = view.findViewById(R.id.iv_filter);
        ImageView iv_save_search = view.findViewById(R.id.iv_save_search);
        headerText = view.findViewById(R.id.headerText);

        // The same layout manager goes to both the RecyclerView and the scroll listener, so both
        // work from one layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The page number is ignored. Paging is driven by the count of listings already loaded,
        // which becomes the "s" offset; the list's row count would also count the ad rows.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextDataFromApi(page, clListElementList.size());
            }
        };

        // Created before the adapter, which keeps this list; later code must change it in place
        // with clear or addAll, not replace it.
        clListElementList = new ArrayList<>();
        clListElementListMap = new LinkedHashMap<>();
        // A long press opens a quick-view dialog and loads that listing's details in the
        // background.
        galleryAdapter = new GalleryAdapter(clListElementList, mContext, new GalleryAdapter.onLongPressClick() {
            @Override
            public void onClickAd(CLListElement clListElement, int adapterPosition) {
                Dialog dialog = new Dialog(mContext, R.style.Theme_Dialog);
                detailsAdUrlCall adUrlCall = new detailsAdUrlCall(clListElement.getAdURL(), dialog, adapterPosition);
                adUrlCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        });

        // A fixed ad slot at position 3 plus a repeating interval of 5 mixes ad rows in with the
        // listings.
        MaxAdPlacerSettings adPlacerSettings = new MaxAdPlacerSettings( "YOUR_MAX_AD_UNIT_ID" );
        adPlacerSettings.addFixedPosition( 3 );
        adPlacerSettings.setRepeatingInterval( 5 );
        adAdapter = new MaxRecyclerAdapter( adPlacerSettings, galleryAdapter, getActivity() );
        adAdapter.loadAds();

        mRecyclerView.setAdapter( adAdapter );
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);

        // City list for the picker; onClickCity hides it again.
        GalleryCitySelectionAdapter adapter = new GalleryCitySelectionAdapter(SmartApplication.getDatabaseHelper().getAllCities(), this);
        mRecyclerViewCity.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewCity.setAdapter(adapter);

        ArrayAdapter<CityInfo> spinnerArrayAdapter = new ArrayAdapter<>(mContext, R.layout.spinner_item_selected, SmartApplication.getDatabaseHelper().getAllCities());
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        city_spinner.setAdapter(spinnerArrayAdapter);

        // Selects the city marked as current. If several are marked, the last one wins; if none
        // are, the spinner stays on its first item.
        for (int i = 0; i < SmartApplication.getDatabaseHelper().getAllCities().size(); i++) {
            if (SmartApplication.getDatabaseHelper().getAllCities().get(i).getIsCurrentlySelected() == 1) {
                city_spinner.setSelection(i);
            }
        }

        city_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen city as current, then reloads with the first stored category's
                // subcategory, so at least one category must exist.
                selectedCity = SmartApplication.getDatabaseHelper().getAllCities().get(position).getCityname();
                try {
                    SmartApplication.getDatabaseHelper().setCityIsCurrentlySelected(selectedCity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getServerData(SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).subCategory);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mIm_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        iv_save_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveSearchPop();
            }
        });

        // Favourite changes made elsewhere are routed back here to update the stored flag and
        // redraw that row.
        CustomeClick.getmInctance().setListner(new CustomeClick.ExploreSearchListener() {
            @Override
            public void onFavChange(boolean fevChanged, int position) {
                clListElementList.get(position).isfavroit = fevChanged;
                adAdapter.notifyItemChanged(position);
                galleryAdapter.notifyItemChanged(position);
            }
        });


        // Picks the filter screen by the first stored category: "for sale" and "housing", matched
        // case-insensitively, get their own screens. Any other category, or none at all, uses the
        // common one.
        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (SmartApplication.getDatabaseHelper().getAllCategoryInfo() != null && SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() > 0) {
                    CategoryInfo categoryInfo = SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0);
                    if (categoryInfo.category.equalsIgnoreCase("for sale")) {
                        intent = new Intent(mContext, SalesFiltetActivity.class);
                    }else if (categoryInfo.category.equalsIgnoreCase("housing")) {
                        intent = new Intent(mContext, HousingFilterActivity.class);
                    } else {
                        intent = new Intent(mContext, CommanFilterActivity.class);
                    }
                } else {
                    intent = new Intent(mContext, CommanFilterActivity.class);
                }
                if( intent == null ) return;
                // The request code is matched in onActivityResult to reload with the new filter.
                startActivityForResult(intent, Constant.FILTER_REQ);
            }
        });

        // In saved-search mode the stored city, URL, keyword and filter take the place of the
        // controls, and the first load starts here.
        if(isFromSaveSearch && searchInfo != null) {
            iv_filter.setVisibility(View.GONE);
            iv_save_search.setVisibility(View.GONE);
            city_spinner.setVisibility(View.GONE);
            headerText.setVisibility(View.VISIBLE);
            headerText.setText(searchInfo.getSelecedCity());
            selectedCity = searchInfo.getSelecedCity();
            baseUrl = searchInfo.getBaseUrl();
            searchKeyword = searchInfo.getSearchKeyWord();
            savedSearchFilterUrl = searchInfo.getAppliedFilterUrl();
            getServerData(searchInfo.getSelectedSubCategory());
        }
        return view;
    }

    /**
     * Starts a fresh search. For example, a keyword of "red bike" gives baseUrl +
     * "?query=red%20bike" because Uri.encode turns the space into %20; an empty keyword requests
     * baseUrl alone.
     */
    public void getServerData(String subCategoryInfo) {
        String cityUrl = CLLocations.getCitySearchUrl(selectedCity);
        String subCategoryShortCode = CLCategories.getSubCategoryCode(subCategoryInfo);
        baseUrl = cityUrl + subCategoryShortCode;
        // baseUrl stays without the query so paging can append its own parameters
        String url = baseUrl;
        if (!searchKeyword.equals("")) {
            url = baseUrl + "?" + "query" + "=" + Uri.encode(searchKeyword);
        }
        // The list is emptied and the scroll state reset so that paging restarts from offset 0 and
        // the new results replace the old ones.
        clListElementList.clear();
        scrollListener.resetState();
        new getParseDate(url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Shows a dialog that stores the current search, with its URL, city, keyword, filter and
     * category, as a SearchInfo.
     */
    private void SaveSearchPop() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.save_search_popup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView city_name = dialog.findViewById(R.id.tv_city_name);
        TextView tv_save_search = dialog.findViewById(R.id.tv_save_search);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        EditText ed_search_name = dialog.findViewById(R.id.ed_search_name);

        city_name.setText(selectedCity);

        tv_save_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(view, mContext);
                String search_title = ed_search_name.getText().toString().trim();
                SearchInfo searchInfo = new SearchInfo();
                // Spaces become %20 before the URL is stored and before the duplicate check, so
                // both use the same form.
                searchUrl = searchUrl.replace(" ", "%20");
                searchInfo.setUrl(searchUrl);
                searchInfo.setBaseUrl(baseUrl);
                searchInfo.setSelecedCity(selectedCity);
                searchInfo.setSearchKeyWord(searchKeyword);
                searchInfo.setAppliedFilterUrl( Utils.getFilterUrlFromDB());

                // A blank title falls back to the city name.
                if (search_title.equals("")) {
                    searchInfo.setTitle(selectedCity);
                } else {
                    searchInfo.setTitle(search_title);
                }

                // Category fields are set only when category info exists; otherwise they keep
                // their SearchInfo defaults.
                if (SmartApplication.getDatabaseHelper().getAllCategoryInfo() != null && SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() > 0) {
                    searchInfo.setSelectedCategory(SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).category);
                    searchInfo.setSelectedSubCategory(SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).subCategory);
                }
                searchInfo.setSearchJson("json");

                // Checked before the insert, which runs in the background and would otherwise
                // race the check.
                if (SmartApplication.getDatabaseHelper().isSearchAlreadySaved(searchUrl)) {
                    ToastUtil.getInstance().showMsg("Search Already Saved", FancyToast.ERROR);
                } else {
                    ToastUtil.getInstance().showMsg("Search Saved", FancyToast.SUCCESS);
                }
                SmartApplication.getDatabaseHelper().insertSearchData(searchInfo);
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(view, mContext);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sends a request for the next page when scrolling
     *
     * @param page
     * @param totalItemsCount
     */
    private void loadNextDataFromApi(int page, int totalItemsCount) {
        // Builds a page URL from baseUrl and an offset. For example, offset 120 with the keyword
        // "sofa" gives baseUrl + "?s=120&query=sofa".
        String search = "";
        if (searchKeyword != null && !searchKeyword.equals("")) {
            search = "&" + "query" + "=" + Uri.encode(searchKeyword);
        }
        String url = baseUrl + "?s=" + totalItemsCount + search;
        new getParseDate(url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Fetches and parses one list page. The constructor runs on the thread that creates the task,
     * which is where it hides the no-results view.
     */
    public class getParseDate extends AsyncTask<String, Void, String> {

        String cityUrl;
        /**
         * Favourites are read once, when the task is created, so a favourite toggled during the
         * request shows up only on a later request.
         */
        HashMap<String, CLListElement> myFavList = SmartApplication.getDatabaseHelper().getAllFavorateHashmap();

        public getParseDate(String url) {
            this.cityUrl = url;

            ly_noRecordFound.setVisibility(View.GONE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Shows the spinner and clears the staging map. Notifying the adapters makes a list
            // just emptied by getServerData show as empty at once.
            try {
                progressBar.setVisibility(View.VISIBLE);
                if (adAdapter != null && galleryAdapter != null) {
                    adAdapter.notifyDataSetChanged();
                    galleryAdapter.notifyDataSetChanged();
                }

                clListElementListMap.clear();
                ly_noRecordFound.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // A saved search uses its stored filter. When cityUrl has no '?' yet, the filter's
                // first character is replaced by '?': with "&a=1" stored, "?a=1" is appended. When
                // cityUrl already has a query, as paging URLs do, the stored filter is appended
                // unchanged.
                if(isFromSaveSearch) {
                    String filterUrl = "";
                    if(cityUrl != null && !cityUrl.equals("")) {
                        // cityUrl has no query yet: the saved filter must start with '?'
                        if(!cityUrl.contains("?") && !TextUtils.isEmpty(savedSearchFilterUrl)) {
                            try {
                                filterUrl = savedSearchFilterUrl.substring(1);
                                filterUrl = "?" + filterUrl;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            filterUrl = savedSearchFilterUrl;
                        }
                    }
                    searchUrl = cityUrl + filterUrl;
                } else {
                    // Otherwise the filter comes from the database, built for this URL.
                    searchUrl = cityUrl + Utils.getFilterUrlFromDB(cityUrl);
                }

                // Parsing returns listings keyed by entry, in page order; each key is checked
                // against the favourites to set the heart flag.
                LinkedHashMap<String, CLListElement> listHashMap = CLListParser.parseListPageHashmap(searchUrl);
                for (String clEntry : listHashMap.keySet()) {
                    CLListElement element = listHashMap.get(clEntry);
                    if (myFavList.containsKey(clEntry)) {
                        element.isfavroit = true;
                    }
                    clListElementListMap.put(clEntry, element);
                }
            } catch (Exception ignored) {
            }
            // Any fetch or parse error is swallowed, so a failed page simply adds nothing.
            return null;
        }

        @Override
        protected void onPostExecute(String aString) {
            try {
                // The page joins the list here, on the main thread that the adapters read it on.
                clListElementList.addAll(clListElementListMap.values());
                // The no-results view depends on the whole list, not on this page, so an empty
                // later page keeps the earlier rows visible.
                if (clListElementList.size() == 0) {
                    ly_noRecordFound.setVisibility(View.VISIBLE);
                } else {
                    ly_noRecordFound.setVisibility(View.GONE);
                }
                adAdapter.notifyDataSetChanged();
                galleryAdapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads only when the filter screen returns RESULT_OK. The Handler is tied to the current
     * thread's looper, so the reload runs one second later on that thread, using the first stored
     * category's subcategory.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.FILTER_REQ) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getServerData(SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).subCategory);
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onClickCity(CityInfo citiInfo) {
        mRecyclerViewCity.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Fills the quick-view dialog for one listing. The constructor sets up and shows the dialog at
     * once, so it must be built on the main thread.
     */
    private class detailsAdUrlCall extends AsyncTask<String, Void, CLAd> {

        String detailsUrl;
        CLAd clAd;
        Dialog dialog;
        int adapterPosition;

        LinearLayout ly_main;
        ProgressBar progressBar;

        public detailsAdUrlCall(String adUrl, Dialog dialog, int adapterPosition) {
            dialog.setContentView(R.layout.short_view_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            this.detailsUrl = adUrl;
            this.dialog = dialog;
            this.ly_main = dialog.findViewById(R.id.ly_main);
            this.progressBar = dialog.findViewById(R.id.progressBar);
            this.adapterPosition = adapterPosition;
            this.dialog.show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ly_main.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * When the URL is empty or parsing fails, clAd stays null and null is returned.
         */
        @Override
        protected CLAd doInBackground(String... strings) {
            try {
                if (detailsUrl != null && !detailsUrl.equals("")) {
                    clAd = CLAdParser.parse(detailsUrl);
                }
            } catch (Exception e) {
                ToastUtil.getInstance().showMsg("Somthing went wrong\nPlease try again later", FancyToast.ERROR);
            }
            return clAd;
        }

        /**
         * With a null clAd, reading bigImages throws; the catch below then hides the content,
         * dismisses the dialog and shows an error toast.
         */
        @Override
        protected void onPostExecute(CLAd clAd) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        progressBar.setVisibility(View.GONE);
                        ly_main.setVisibility(View.VISIBLE);
                        TextView title = dialog.findViewById(R.id.tv_title);
                        TextView price = dialog.findViewById(R.id.tv_price);
                        TextView tv_address = dialog.findViewById(R.id.tv_address);
                        ViewPager viewpager = dialog.findViewById(R.id.viewpager);
                        AppCompatButton buttonClose = dialog.findViewById(R.id.buttonClose);
                        AppCompatButton buttonViewMore = dialog.findViewById(R.id.buttonViewMore);
                        ArrayList<String> list = new ArrayList<>();

                        list.addAll(clAd.bigImages);
                        viewpager.setAdapter(new ViewPagerAdapter(mContext, list));

                        CirclePageIndicator titleIndicator = dialog.findViewById(R.id.indicator);
                        titleIndicator.setViewPager(viewpager);
                        // The indicator radius is 5 dp converted to pixels: a density of 2.0 gives
                        // 10 px.
                        float density = getResources().getDisplayMetrics().density;
                        titleIndicator.setRadius(5 * density);
                        title.setText(clAd.getTitle());
                        price.setText(clAd.getPrice());
                        tv_address.setText(clAd.getDescriptionText());
                        buttonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        buttonViewMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Opens the full details for the listing at the stored position,
                                // passing the position, URL and element.
                                String url = clListElementList.get(adapterPosition).getAdURL();
                                Intent in = new Intent(mContext, DetailsActivity.class);
                                in.putExtra("adapterPosition", adapterPosition);
                                in.putExtra(Constant.DETAIL_URL, url);
                                in.putExtra("clListElement", clListElementList.get(adapterPosition));
                                startActivity(in);

                                // The count goes up on every tap but is not reset here. Starting
                                // from 0, the fourth tap (count 3) is the first that can show the
                                // interstitial, and only once the two-minute flag is set.
                                if(SmartApplication.isTwoMinutesComplete && SmartApplication.GalleryItemClickCount >= 3) {
                                    MainActivity.adsHandler.showInterstitial();
                                    MainActivity.resetTimer();
                                }
                                SmartApplication.GalleryItemClickCount++;
                            }
                        });
                    } catch (Exception e) {
                        ly_main.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.GONE);
                        dialog.dismiss();
                        ToastUtil.getInstance().showMsg("Somthing went wrong\nPlease try again later", FancyToast.ERROR);
                    }
                }
            });
        }
    }
}
