/*
 * Shows the user's saved favorites from the app database in a list, and on a tap opens a dialog
 * previewing the ad fetched from that item's URL. The fragment keeps one list that is filled in
 * onCreate and refilled in onResume, so returning to the screen reflects changes to the favorites.
 * A tap starts detailsAdUrlCall, which shows the dialog with a spinner, parses the ad off the main
 * thread, then fills the dialog or closes it. From the dialog, "view more" opens DetailsActivity
 * for the same list position and may show an interstitial ad.
 */
package com.drareren.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drareren.DetailsActivity;
import com.drareren.MainActivity;
import com.drareren.R;
import com.drareren.adapter.GalleryAdapter;
import com.drareren.adapter.ViewPagerAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLAd;
import com.drareren.coreFile.CLAdParser;
import com.drareren.roomDatabase.model.CLListElement;
import com.drareren.utils.Constant;
import com.drareren.utils.ToastUtil;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FavorateFragment extends BaseFragment {

    /**
     * Set in onAttach, which runs before onCreate and onCreateView, so it is available when the
     * adapter and dialogs are built.
     */
    Context mContext;

    private static final String ARG_PARAM1 = "param1";

    String param1;
    View view;

    RecyclerView recyclerView;
    GalleryAdapter galleryAdapter;
    List<CLListElement> clListElementList;
    RelativeLayout lyNoDataFound;

    /**
     * The cast to Serializable throws ClassCastException if the given List implementation is not
     * Serializable.
     */
    public static FavorateFragment newInstance(List<CLListElement> param1) {
        FavorateFragment fragment = new FavorateFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created here and later refilled in place, never reassigned, so the object
        // handed to GalleryAdapter is the one that changes.
        clListElementList = new ArrayList<>();
        clListElementList.addAll(SmartApplication.getDatabaseHelper().getAllFavorites());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_favorate, container, false);

        recyclerView = view.findViewById(R.id.rcv_fevorate);
        // The callback's adapterPosition is later used to index clListElementList again when "view
        // more" is pressed.
        galleryAdapter = new GalleryAdapter(clListElementList, mContext, new GalleryAdapter.onLongPressClick() {
            @Override
            public void onClickAd(CLListElement currentArticle, int adapterPosition) {
                Dialog dialog = new Dialog(mContext, R.style.Theme_Dialog);
                new detailsAdUrlCall(currentArticle.getAdURL(), dialog, adapterPosition).execute();
            }
        });
        recyclerView.setAdapter(galleryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        lyNoDataFound = view.findViewById(R.id.ly_no_data);
        // An empty favorites list shows the no-data layout and hides the list; otherwise the
        // reverse.
        if (clListElementList.size() == 0) {
            lyNoDataFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lyNoDataFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {

        // Runs after onCreateView, so lyNoDataFound and recyclerView are already bound; the reload
        // picks up favorites added or removed while the fragment was off screen.
        clListElementList.clear();
        clListElementList.addAll(SmartApplication.getDatabaseHelper().getAllFavorites());

        if (clListElementList.size() == 0) {
            lyNoDataFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lyNoDataFound.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        galleryAdapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * One instance per tap: the constructor sets up and shows the dialog, and the task fills it
     * once the ad is parsed.
     */
    private class detailsAdUrlCall extends AsyncTask<String, Void, CLAd> {

        String detailsUrl;
        CLAd clAd;
        Dialog dialog;
        LinearLayout ly_main;
        ProgressBar progressBar;
        int adapterPosition;

        public detailsAdUrlCall(String detailsUrl, Dialog dialog, int adapterPosition) {
            this.detailsUrl = detailsUrl;
            // The content view must be set before findViewById, or ly_main and progressBar would
            // be null.
            dialog.setContentView(R.layout.short_view_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            this.dialog = dialog;
            ly_main = dialog.findViewById(R.id.ly_main);
            progressBar = dialog.findViewById(R.id.progressBar);
            this.adapterPosition = adapterPosition;
            // The dialog is shown from the constructor, on the thread that creates the task,
            // before the task runs.
            dialog.show();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The content stays invisible and the spinner shows until onPostExecute has data.
            ly_main.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected CLAd doInBackground(String... Strings) {

            try {
                // A null or empty URL skips parsing, so clAd stays null and the dialog is closed
                // in onPostExecute.
                if (detailsUrl != null && !detailsUrl.equals("")) {
                    clAd = CLAdParser.parse(detailsUrl);
                }
            } catch (Exception e) {
                ToastUtil.getInstance().showMsg("Somthing went wrong\nPlease try again later", FancyToast.ERROR);
            }
            // Returns the field, so it is null whenever parsing was skipped or threw.
            return clAd;
        }

        @Override
        protected void onPostExecute(final CLAd result) {
            // Nothing was loaded; close the dialog instead of failing in the posted runnable
            if (result == null) {
                progressBar.setVisibility(View.GONE);
                dialog.dismiss();
                return;
            }
            // Posting to the main looper delays the filling until the current message finishes;
            // onPostExecute itself already runs on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        progressBar.setVisibility(View.GONE);
                        ly_main.setVisibility(View.VISIBLE);
                        TextView tv_title = dialog.findViewById(R.id.tv_title);
                        TextView tv_price = dialog.findViewById(R.id.tv_price);
                        TextView tv_address = dialog.findViewById(R.id.tv_address);
                        ViewPager viewPager = dialog.findViewById(R.id.viewpager);
                        AppCompatButton buttonClose = dialog.findViewById(R.id.buttonClose);
                        AppCompatButton buttonViewMore = dialog.findViewById(R.id.buttonViewMore);
                        ArrayList<String> arrayList = new ArrayList<>();
                        // Reads the images from the field clAd, which is the same object as result
                        // here.
                        arrayList.addAll(clAd.bigImages);
                        viewPager.setAdapter(new ViewPagerAdapter(mContext, arrayList));

                        CirclePageIndicator circlePageIndicator = dialog.findViewById(R.id.indicator);
                        circlePageIndicator.setViewPager(viewPager);

                        // Turns 5 density-independent pixels into pixels; at a density of 2.0 the
                        // indicator radius is 10 pixels.
                        circlePageIndicator.setRadius(5 * getResources().getDisplayMetrics().density);

                        tv_title.setText(result.getTitle());
                        tv_price.setText(result.getPrice());
                        tv_address.setText(result.getDescriptionText());

                        buttonClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        buttonViewMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The URL and element are read again from the current list at the
                                // tapped position, which onResume may have refilled since the tap.
                                String detailsUrl = clListElementList.get(adapterPosition).getAdURL();
                                Intent detailsIntent = new Intent(mContext, DetailsActivity.class);
                                detailsIntent.putExtra("adapterPosition", adapterPosition);
                                detailsIntent.putExtra(Constant.DETAIL_URL, detailsUrl);
                                detailsIntent.putExtra("clListElement", clListElementList.get(adapterPosition));
                                startActivity(detailsIntent);

                                // The interstitial shows only when the two-minute flag is set and
                                // at least three earlier clicks were counted; for example, a count
                                // of 3 shows the ad and then becomes 4.
                                if (SmartApplication.isTwoMinutesComplete) {
                                    if (SmartApplication.GalleryItemClickCount >= 3) {
                                        MainActivity.adsHandler.showInterstitial();
                                        MainActivity.resetTimer();
                                    }
                                }
                                // Incremented on every "view more" click whether or not an ad was
                                // shown; nothing here resets it.
                                SmartApplication.GalleryItemClickCount++;
                            }
                        });
                    } catch (Exception e) {
                        // Any failure while filling the dialog hides its content, closes it and
                        // shows an error toast.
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
