/*
 * Home screen where the user picks cities, one category with a subcategory, filters and search
 * keywords, then opens a GalleryFragment for browsing. All selections live in the database helper
 * from SmartApplication rather than in fragment fields, so each view is redrawn by reading it
 * again: onResume rebuilds the city list, the active filter list and the category tick marks.
 * Category tiles open a dialog that replaces the stored category and resets filters. The browse
 * and keyword buttons check that a city and a category exist before adding the gallery.
 * onCreateView must bind the views before onResume, removeCity or the dialog touch them.
 */
package com.drareren.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.SelectCityActivity;
import com.drareren.adapter.FilterAdapter;
import com.drareren.adapter.HomeCityViewAdapter;
import com.drareren.adapter.SubCategorySelectionAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLCategories;
import com.drareren.coreFile.CLFilter;
import com.drareren.filterViews.CommanFilterActivity;
import com.drareren.filterViews.HousingFilterActivity;
import com.drareren.filterViews.SalesFiltetActivity;
import com.drareren.model.SubCategoryInfo;
import com.drareren.roomDatabase.model.CategoryInfo;
import com.drareren.roomDatabase.model.CityInfo;
import com.drareren.utils.ToastUtil;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the city adapter's remove callback so that removing a city from the list redraws it
 * from the database.
 */
public class HomeFragment extends BaseFragment implements HomeCityViewAdapter.onRemoveListner {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Set in onAttach and used for intents, the category dialog and the filter adapter.
     */
    private Context mContext;
    private LinearLayout ly_selectedCategory, ly_filter;
    private HomeCityViewAdapter cityViewAdapter;
    private RecyclerView rcv_cities, rcv_filters;
    private RelativeLayout btn_brows;
    private EditText ed_search_keyword;
    private ImageView iv_keywords, iv_gigs_selected, iv_community_selected;
    private ImageView iv_sale_selected, iv_housing_selected, iv_job_selected, iv_service_selected, iv_resume_selected;


    /**
     * Shows clFilters, and the dialog clears that same list and notifies this adapter, so the two
     * must keep pointing at one list.
     */
    private FilterAdapter filterAdapter;
    /**
     * Holds only stored filters whose selected value is non-empty; onResume rebuilds it.
     */
    List<CLFilter> clFilters;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Passes the two strings through the arguments Bundle so they are restored by onCreate when
     * the system recreates the fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor rather than
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        // The city strip shows only when at least one city is stored; with none it is hidden
        // rather than left with a stale adapter.
        if (SmartApplication.getDatabaseHelper().getAllCities() != null && SmartApplication.getDatabaseHelper().getAllCities().size() > 0) {
            cityViewAdapter = new HomeCityViewAdapter(SmartApplication.getDatabaseHelper().getAllCities(), this);
            rcv_cities.setAdapter(cityViewAdapter);
            rcv_cities.setVisibility(View.VISIBLE);
        } else {
            rcv_cities.setVisibility(View.GONE);
        }

        // A fresh list on every resume stops entries from earlier visits piling up; e.g. three
        // stored filters, one with selected value "", give two entries.
        clFilters = new ArrayList<>();
        if (SmartApplication.getDatabaseHelper().getAllFilter() != null) {
            for (CLFilter c : SmartApplication.getDatabaseHelper().getAllFilter()) {
                // Null and empty selected values both count as an unset filter and are skipped.
                if (c.getSelectedValue() != null &&  !c.getSelectedValue().equals("")){
                    clFilters.add(c);
                }
            }
        }
        // A new adapter is bound to the new list, so the dialog's clear-and-notify acts on what is
        // on screen.
        filterAdapter = new FilterAdapter(clFilters, mContext);
        rcv_filters.setAdapter(filterAdapter);

        // Runs after the lists so the tick marks match the category stored by the dialog or
        // another screen.
        setSelectedCategoryView();
        super.onResume();
    }

    /**
     * Shows the tick for the first stored category and hides the other six; with no stored
     * category all seven are hidden. The switch is case-sensitive, so an unmatched string falls to
     * default and leaves the ticks unchanged. A null category string makes the switch throw, and
     * the catch absorbs it, also leaving the ticks unchanged.
     */
    private void setSelectedCategoryView() {
        try {
            if (SmartApplication.getDatabaseHelper().getAllCategoryInfo() != null && SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() > 0) {
                List<CategoryInfo> categoryInfos = SmartApplication.getDatabaseHelper().getAllCategoryInfo();
                // Only the first row is read; customDialogAllCategory deletes all rows before
                // inserting, so this class writes at most one.
                switch (categoryInfos.get(0).category) {
                    case "community":
                        selectedCategory(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                        break;
                    case "for sale":
                        selectedCategory(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                        break;
                    case "housing":
                        selectedCategory(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
                        break;
                    case "jobs":
                        selectedCategory(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
                        break;
                    case "services":
                        selectedCategory(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
                        break;
                    case "gigs":
                        selectedCategory(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                        break;
                    case "resumes":
                        selectedCategory(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
                        break;
                    default:
                        break;
                }
            } else {
                selectedCategory(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Each argument is a View visibility constant, and the order is community, sale, housing, job,
     * service, gigs, resume; callers must pass exactly one VISIBLE or all GONE.
     */
    private void selectedCategory(int community, int sale, int housing, int job, int service, int gigs, int resume) {
        iv_community_selected.setVisibility(community);
        iv_sale_selected.setVisibility(sale);
        iv_housing_selected.setVisibility(housing);
        iv_job_selected.setVisibility(job);
        iv_service_selected.setVisibility(service);
        iv_gigs_selected.setVisibility(gigs);
        iv_resume_selected.setVisibility(resume);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Every field used by onResume, removeCity and the click handlers is bound here, which is
        // why they can only run after onCreateView.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        LinearLayout ly_location = view.findViewById(R.id.ly_location),
                ly_community = view.findViewById(R.id.ly_community),
                ly_sales = view.findViewById(R.id.ly_sales),
                ly_housing = view.findViewById(R.id.ly_housing),
                ly_service = view.findViewById(R.id.ly_service),
                ly_gigs = view.findViewById(R.id.ly_gigs),
                ly_jobs = view.findViewById(R.id.ly_jobs),
                ly_resume = view.findViewById(R.id.ly_resume);
        rcv_cities = view.findViewById(R.id.rcv_cities);
        rcv_filters = view.findViewById(R.id.rcv_filters);
        ly_selectedCategory = view.findViewById(R.id.ly_selectedCategory);
        btn_brows = view.findViewById(R.id.btn_brows);
        ed_search_keyword = view.findViewById(R.id.ed_search_keyword);
        ly_filter = view.findViewById(R.id.ly_filter);
        iv_keywords = view.findViewById(R.id.iv_keywords);
        iv_community_selected = view.findViewById(R.id.iv_community_selected);
        iv_sale_selected = view.findViewById(R.id.iv_sale_selected);
        iv_housing_selected = view.findViewById(R.id.iv_housing_selected);
        iv_job_selected = view.findViewById(R.id.iv_job_selected);
        iv_service_selected = view.findViewById(R.id.iv_service_selected);
        iv_gigs_selected = view.findViewById(R.id.iv_gigs_selected);
        iv_resume_selected = view.findViewById(R.id.iv_resume_selected);
        ImageView iv_filter = view.findViewById(R.id.iv_filter);
        ImageView iv_location = view.findViewById(R.id.iv_location);

        // Delegates to the filter row's click, so both open the same filter screen chosen by
        // category.
        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ly_filter.callOnClick();
            }
        });

        // Both the icon and the row open city selection; when it closes, onResume redraws the city
        // strip from the database.
        iv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SelectCityActivity.class);
                startActivity(intent);
            }
        });

        ly_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SelectCityActivity.class);
                startActivity(intent);
            }
        });

        // Each tile passes one key both to getSubCategories and as the stored category; the key
        // must match a case in setSelectedCategoryView or no tick will show.
        ly_community.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogAllCategory(CLCategories.getSubCategories("community"), R.drawable.ic_community, "community");
            }
        });

        ly_sales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogAllCategory(CLCategories.getSubCategories("for sale"), R.drawable.ic_sale, "for sale");
            }
        });

        ly_housing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogAllCategory(CLCategories.getSubCategories("housing"), R.drawable.ic_home_run, "housing");
            }
        });
        ly_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogAllCategory(CLCategories.getSubCategories("services"), R.drawable.ic_service, "services");
            }
        });

        ly_gigs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogAllCategory(CLCategories.getSubCategories("gigs"), R.drawable.ic_gigs, "gigs");
            }
        });

        ly_jobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogAllCategory(CLCategories.getSubCategories("jobs"), R.drawable.ic_job, "jobs");
            }
        });

        ly_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialogAllCategory(CLCategories.getSubCategories("resumes"), R.drawable.ic_resume, "resumes");
            }
        });

        // Browsing needs at least one city and one category but allows an empty keyword, which is
        // passed on trimmed; the city check comes first, so with neither set only the city message
        // shows.
        btn_brows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SmartApplication.getDatabaseHelper().getAllCities() != null && SmartApplication.getDatabaseHelper().getAllCities().size() > 0) {
                    if (SmartApplication.getDatabaseHelper().getAllCategoryInfo() != null && SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() > 0) {
                        String keywords = ed_search_keyword.getText().toString().trim();
                        addFragment(GalleryFragment.newInstance(keywords), true, R.id.fragment_place);
                    } else {
                        ToastUtil.getInstance().showMsg("Select category", FancyToast.ERROR);
                    }
                } else {
                    ToastUtil.getInstance().showMsg("Select atleast one city", FancyToast.ERROR);
                }
            }
        });

        // Needs a non-empty keyword after trimming; e.g. "   " trims to "" and shows the error
        // without checking city or category.
        iv_keywords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String keywords = ed_search_keyword.getText().toString().trim();
                if (keywords.equals("")) {
                    ToastUtil.getInstance().showMsg("Please enter search keywords", FancyToast.ERROR);
                } else {
                    if (SmartApplication.getDatabaseHelper().getAllCities() != null && SmartApplication.getDatabaseHelper().getAllCities().size() > 0) {
                        if (SmartApplication.getDatabaseHelper().getAllCategoryInfo() != null && SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() > 0) {
                            addFragment(GalleryFragment.newInstance(keywords), true, R.id.fragment_place);
                        } else {
                            ToastUtil.getInstance().showMsg("Select category", FancyToast.ERROR);
                        }
                    } else {
                        ToastUtil.getInstance().showMsg("Select atleast one city", FancyToast.ERROR);
                    }
                }
            }
        });

        // The filter screen follows the first stored category, compared ignoring case: "for sale"
        // opens SalesFiltetActivity, "housing" opens HousingFilterActivity, and any other category
        // or none opens CommanFilterActivity.
        ly_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if (SmartApplication.getDatabaseHelper().getAllCategoryInfo() != null && SmartApplication.getDatabaseHelper().getAllCategoryInfo().size() > 0) {
                    if (SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).category.equalsIgnoreCase("for sale")) {
                        intent = new Intent(mContext, SalesFiltetActivity.class);
                    } else if (SmartApplication.getDatabaseHelper().getAllCategoryInfo().get(0).category.equalsIgnoreCase("housing")) {
                        intent = new Intent(mContext, HousingFilterActivity.class);
                    } else {
                        intent = new Intent(mContext, CommanFilterActivity.class);
                    }
                } else {
                    intent = new Intent(mContext, CommanFilterActivity.class);
                }

                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Shows subcategories of one category in a dialog. Picking one replaces the stored selection
     * with a single checked row holding this category and that subcategory. Filters are reset,
     * since they were set for the earlier choice. The tick marks are redrawn only on Done; a
     * dialog closed another way leaves them as before until the next onResume.
     */
    public void customDialogAllCategory(List<SubCategoryInfo> subCategories, int image, String category) {
        SubCategorySelectionAdapter subCategorySelectionAdapter = new SubCategorySelectionAdapter(subCategories, new SubCategorySelectionAdapter.onClickSubCategoryListner() {
            @Override
            public void onClickSubCategory(SubCategoryInfo subCategoryInfo) {
                // Deleting first keeps one row in the table, which the index-0 readers rely on.
                SmartApplication.getDatabaseHelper().deleteAllCategoryInfo();
                CategoryInfo categoryInfo = new CategoryInfo();
                categoryInfo.category = category;
                categoryInfo.subCategory = subCategoryInfo.subCategoryName;
                categoryInfo.is_checked = true;
                SmartApplication.getDatabaseHelper().insertCategory(categoryInfo);
                // Clears the in-memory list too, so the chips disappear at once instead of waiting
                // for the next onResume.
                SmartApplication.getDatabaseHelper().resetFilter();
                clFilters.clear();
                filterAdapter.notifyDataSetChanged();
            }
        }, image);
        final Dialog dialog = new Dialog(mContext);
        // Reuses the city selection layout, so the subcategory list goes in its
        // recycler_view_city.
        dialog.setContentView(R.layout.item_cities);
        // A transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_city);
        TextView tv_select_city = dialog.findViewById(R.id.tv_select_city);
        Button btn_done = dialog.findViewById(R.id.btn_done);
        recyclerView.setAdapter(subCategorySelectionAdapter);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Runs after the pick has been saved, so the tick reflects the new category.
                setSelectedCategoryView();
            }
        });

        dialog.show();
    }

    @Override
    public void removeCity(List<CityInfo> cityInfos) {
        if (SmartApplication.getDatabaseHelper().getAllCities() != null && SmartApplication.getDatabaseHelper().getAllCities().size() > 0) {
            cityViewAdapter = new HomeCityViewAdapter(SmartApplication.getDatabaseHelper().getAllCities(), this);
            rcv_cities.setAdapter(cityViewAdapter);
            rcv_cities.setVisibility(View.VISIBLE);
        } else {
            rcv_cities.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the fragment's class name as both tag and back stack name. If popping back to an entry
     * with that name removes anything, that earlier instance shows again and the new fragment is
     * discarded. Otherwise the new one is added on top with a fade.
     */
    public void addFragment(Fragment fragment, boolean addToBackstack, int viewId) {
        String backStackStateName = fragment.getClass().getName();

        boolean fragmentPopped = getFragmentManager().popBackStackImmediate(backStackStateName, 0);

        if (!fragmentPopped) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // add, not replace, keeps this fragment under the new one, so back returns to it with
            // its views intact.
            ft.add(viewId, fragment, backStackStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (addToBackstack) {
                ft.addToBackStack(backStackStateName);
            }
            ft.commit();
        }
    }
}
