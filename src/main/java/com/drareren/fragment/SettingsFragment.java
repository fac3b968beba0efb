/*
 * Wires two rows of the settings layout to the hosting activity's Yes/No dialog. Yes runs a
 * database wipe followed by a success toast; No leaves the data as it was.
 */
package com.drareren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drareren.BaseActivity;
import com.drareren.R;
import com.drareren.app.SmartApplication;
import com.drareren.utils.ToastUtil;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Clears the saved cities or the favourites, each after a confirmation.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // The cast means the fragment must be hosted by a BaseActivity, since showAlert lives
        // there.
        BaseActivity activity = (BaseActivity) getActivity();

        view.findViewById(R.id.tv_clear_cities).setOnClickListener(v ->
                activity.showAlert("Do you want to clear all saved cities?", () -> {
                    // This runs only from the Yes button, so No clears nothing.
                    SmartApplication.getDatabaseHelper().deleteAllCites();
                    ToastUtil.getInstance().showMsg("Saved cities cleared", FancyToast.SUCCESS);
                }));

        view.findViewById(R.id.tv_clear_favorites).setOnClickListener(v ->
                activity.showAlert("Do you want to clear all favourites?", () -> {
                    SmartApplication.getDatabaseHelper().deleteAllFavorites();
                    ToastUtil.getInstance().showMsg("Favourites cleared", FancyToast.SUCCESS);
                }));
        return view;
    }
}
