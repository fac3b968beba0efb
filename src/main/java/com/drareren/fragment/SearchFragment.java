/*
 * Lists saved searches from the database and, when one is tapped, opens a GalleryFragment for it.
 * The list is read once in onCreate, so a tap and the empty-state check both use that snapshot
 * until the fragment is recreated. With no saved searches, an empty-state layout replaces the
 * list.
 */
package com.drareren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.adapter.SaveSearchAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.roomDatabase.model.SearchInfo;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    RecyclerView recyclerView;
    SaveSearchAdapter searchAdapter;
    RelativeLayout LyNoDataFound;
    View view;
    Context mContext;

    /**
     * Loaded in onCreate and shared with the adapter; click positions index into it.
     */
    private ArrayList<SearchInfo> serchList;


    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        serchList = SmartApplication.getDatabaseHelper().getAllSearches();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_search, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        LyNoDataFound = view.findViewById(R.id.ly_no_data_found);
        // Zero saved searches shows the empty-state layout and hides the list; otherwise the
        // reverse.
        if (serchList.size() == 0) {
            LyNoDataFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            LyNoDataFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        searchAdapter = new SaveSearchAdapter(mContext, serchList, new SaveSearchAdapter.getClickOnSearch() {
            @Override
            public void onClickSearch(int position) {
                // The position comes from the adapter built on this same list, so it indexes the
                // right entry.
                SearchInfo info = serchList.get(position);

                addFragment(GalleryFragment.newInstance(info, true), true, R.id.fragment_place);


            }
        });
        recyclerView.setAdapter(searchAdapter);
        return view;
    }

    /**
     * Same back-stack rule as on the home screen: an existing gallery entry is popped back to if
     * possible, otherwise the new one is added with a fade.
     */
    public void addFragment(Fragment fragment, boolean addToBackstack, int viewId) {
        String backStackStateName = fragment.getClass().getName();

        boolean fragmentPopped = getFragmentManager().popBackStackImmediate(backStackStateName, 0);

        if (!fragmentPopped) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.add(viewId, fragment, backStackStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (addToBackstack) {
                ft.addToBackStack(backStackStateName);
            }
            ft.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreateView, which passes it to the adapter.
        mContext = context;
    }
}
