/*
 * Shows the details of one listing. It reads the listing URL, the list element and its list
 * position from the launching Intent, builds the views and an MREC ad, then parses the listing on
 * a background AsyncTask and fills the views in setData on the main thread. The favorite icon and
 * toggle are driven by a database lookup keyed by the listing URL, and each toggle is reported
 * with the list position through the CustomeClick singleton. The pager adapter and the image
 * recycler adapter share one image list, which init creates and setData fills. Because of this,
 * init must run before either adapter is built and before the parse task starts.
 */
package com.drareren;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.blogc.android.views.ExpandableTextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.drareren.adapter.DetailImageAdapter;
import com.drareren.adapter.ViewPagerAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.coreFile.CLAd;
import com.drareren.coreFile.CLAdParser;
import com.drareren.customListner.CustomeClick;
import com.drareren.roomDatabase.model.CLListElement;
import com.drareren.utils.Constant;
import com.drareren.utils.TimeShow;
import com.drareren.utils.ToastUtil;
import com.drareren.utils.Utils;
import com.safedk.android.utils.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Screen for a single listing; the parsed listing is kept in clAd and written from the background
 * task before setData reads it.
 */
public class DetailsActivity extends AppCompatActivity {
    private ImageView iv_back;

    private LinearLayout lyHideAddress, ly_fevorate, ly_orignalView, ly_reply, ly_sharePost, ly_reportPost;
    private TextView tvNoImgFound, tvTitle, tvPrice, tvAddress, tv_postedAt;


    private LinearLayout lyAllDetailsShow;
    private RelativeLayout lyNoDetailsFound;

    private RecyclerView imageRecycler;

    private LinearLayout llDots;
    private ExpandableTextView tvDesciption;

    private DetailImageAdapter imageAdapter;
    /**
     * Listing URL: the page that gets parsed, the key for favorite lookups, and the link that is
     * opened and shared.
     */
    private String detailsUrl;
    /**
     * Built by setData from the listing's attribute group.
     */
    private String tagsText = "";

    private ImageView iv_fevorate;


    private MaxAdView adView;


    private ArrayList<String> imagePagerList;
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPager viewPager;

    private CLListElement clListElement;
    /**
     * Set by the background parse and left null when there is no URL or parsing throws.
     */
    private CLAd clAd;

    /**
     * Row of this listing in the calling list, passed back on favorite changes; it defaults to 0
     * when the extra is absent.
     */
    private int adapterPosition;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        adapterPosition = getIntent().getIntExtra("adapterPosition", 0);
        detailsUrl = getIntent().getStringExtra(Constant.DETAIL_URL);
        clListElement = (CLListElement) getIntent().getSerializableExtra("clListElement");

        // Runs before init because it looks up its own container with findViewById, which only
        // needs setContentView to have run.
        loadNativeBannerAd();


        // Must run before the adapter below, since it creates imagePagerList and binds every view
        // the listeners use.
        init();

        // Takes the same imagePagerList as the pager adapter, so images added in setData reach
        // both; the click callback does nothing.
        imageAdapter = new DetailImageAdapter(DetailsActivity.this, imagePagerList, new DetailImageAdapter.onClickListner() {
            @Override
            public void ClickImages(List<String> sliderImageList) {

            }
        });
        imageRecycler.setAdapter(imageAdapter);


        // A missing row or a row with isfavroit false gives a gray icon, and only a stored
        // favorite gives the orange one.
        if (SmartApplication.getDatabaseHelper().getFavorites(detailsUrl) != null) {
            if (!SmartApplication.getDatabaseHelper().getFavorites(detailsUrl).isfavroit) {
                iv_fevorate.setColorFilter(getResources().getColor(R.color.gray));

            } else {
                iv_fevorate.setColorFilter(getResources().getColor(R.color.orenge_light));
            }
        } else {
            iv_fevorate.setColorFilter(getResources().getColor(R.color.gray));
        }

        ly_fevorate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the database on every click, so the stored row decides the action
                // rather than the icon color: a stored favorite is deleted, and anything else is
                // inserted as a favorite.
                if (SmartApplication.getDatabaseHelper().getFavorites(detailsUrl) != null) {
                    if (SmartApplication.getDatabaseHelper().getFavorites(detailsUrl).isfavroit) {
                        clListElement.isfavroit = false;
                        SmartApplication.getDatabaseHelper().deleteFavorite(clListElement);
                        iv_fevorate.setColorFilter(getResources().getColor(R.color.gray));
                        // Tells listeners which row changed so the list screen can update that
                        // item's state.
                        CustomeClick.getmInctance().onFavChange(false, adapterPosition);

                    } else {
                        clListElement.isfavroit = true;
                        SmartApplication.getDatabaseHelper().insertFavoriteData(clListElement);
                        iv_fevorate.setColorFilter(getResources().getColor(R.color.orenge_light));
                        CustomeClick.getmInctance().onFavChange(true, adapterPosition);

                    }
                } else {
                    clListElement.isfavroit = true;
                    SmartApplication.getDatabaseHelper().insertFavoriteData(clListElement);
                    iv_fevorate.setColorFilter(getResources().getColor(R.color.orenge_light));
                    CustomeClick.getmInctance().onFavChange(true, adapterPosition);

                }

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        ly_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this and the original-view button open the same URL in the web screen; only
                // the title passed differs.
                viewOrignalSite("Reply to");
            }
        });
        ly_orignalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                viewOrignalSite("Detail");

            }

        });
        ly_sharePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePost();
            }
        });


        ly_reportPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows a toast; nothing else is done with the post.
                ToastUtil.getInstance().showMsg("Reported this post", FancyToast.ERROR);
            }
        });


        final Button buttonToggle = findViewById(R.id.button_toggle);


        // Expand and collapse animations take 750 ms.
        tvDesciption.setAnimationDuration(750L);


        //  set interpolators for both expanding and collapasing animations
        tvDesciption.setInterpolator(new OvershootInterpolator());

        // or set them separately
        tvDesciption.setExpandInterpolator(new OvershootInterpolator());
        tvDesciption.setCollapseInterpolator(new OvershootInterpolator());


        // A View keeps only its last OnClickListener, so this one is replaced by the listener set
        // just below.
        buttonToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonToggle.setText(tvDesciption.isExpanded() ? R.string.expand : R.string.collapse);
                tvDesciption.toggle();
            }
        });


        // The toggle handler in effect: it expands or collapses the description and sets the
        // button label to the opposite action.
        buttonToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvDesciption.isExpanded()) {
                    tvDesciption.collapse();
                    buttonToggle.setText(R.string.expand);
                } else {
                    tvDesciption.expand();
                    buttonToggle.setText(R.string.collapse);
                }
            }
        });

        // Started last, once all views and adapters exist; onPreExecute shows the progress bar on
        // the main thread.
        new detailsAdUrlCall().execute();


    }

    private void init() {

        viewPager = findViewById(R.id.viewpager);


        imagePagerList = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(DetailsActivity.this, imagePagerList);
        viewPager.setAdapter(viewPagerAdapter);

        CirclePageIndicator myindicator = findViewById(R.id.indicator);
        myindicator.setViewPager(viewPager);
        // The indicator radius is 5 dp in pixels, for example 10 px at density 2.0.
        float density = getResources().getDisplayMetrics().density;
        myindicator.setRadius(5 * density);

        progressBar = findViewById(R.id.progressBar);
        llDots = findViewById(R.id.llDots);
        lyAllDetailsShow = findViewById(R.id.ly_all_details);
        lyNoDetailsFound = findViewById(R.id.ly_no_detail_found);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvDesciption = findViewById(R.id.tv_description);
        tvAddress = findViewById(R.id.tv_address);
        viewPager = findViewById(R.id.viewpager);
        lyHideAddress = findViewById(R.id.ly_hide_address);
        tvNoImgFound = findViewById(R.id.tv_no_img_found);
        imageRecycler = findViewById(R.id.imageRecycler);

        ly_fevorate = findViewById(R.id.ly_fevorate);
        iv_fevorate = findViewById(R.id.iv_fevorate);
        iv_back = findViewById(R.id.iv_back);

        ly_orignalView = findViewById(R.id.ly_orignalView);
        ly_reply = findViewById(R.id.ly_reply);
        ly_sharePost = findViewById(R.id.ly_sharePost);
        ly_reportPost = findViewById(R.id.ly_reportPost);
        tv_postedAt = findViewById(R.id.tv_postedAt);

    }

    /**
     * Any exception while starting the web screen is swallowed, and the user stays on this screen.
     */
    private void viewOrignalSite(String title) {
        try {
            Intent intent = new Intent(this, CommanWebActivity.class);
            intent.putExtra(Constant.URL, detailsUrl);
            intent.putExtra(Constant.TITLE, title);
            safedkStartActivity(this, intent);
        } catch (Exception e) {

        }
    }

    private void sharePost() {
        // Resource id of the app label, used as the share subject; the body is the app name, a
        // space, then the listing URL.
        int stringId = getApplicationInfo().labelRes;

        String packegeName = getPackageName();
        String appName = getResources().getString(R.string.app_name);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(stringId));
        sendIntent.putExtra(Intent.EXTRA_TEXT, appName + " " + detailsUrl);
        safedkStartActivity(this,
                Intent.createChooser(sendIntent, "Share link:"));

    }

    /**
     * Logs the call, ignores a null intent and otherwise starts the given intent from the
     * activity.
     */
    public static void safedkStartActivity(DetailsActivity activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/drareren/DetailsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Parses the listing off the main thread; the result is also stored in the clAd field, which
     * setData reads.
     */
    private class detailsAdUrlCall extends AsyncTask<String, Void, CLAd> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected CLAd doInBackground(String... strings) {

            try {
                // A null or empty URL skips parsing and leaves clAd null, so setData shows the
                // no-details panel.
                if (detailsUrl != null && !detailsUrl.equals("")) {
                    clAd = CLAdParser.parse(detailsUrl);
                }
            } catch (Exception exp) {
                ToastUtil.getInstance().showMsg("Somthing went wrong\nPlease try again later", FancyToast.ERROR);
            }

            return clAd;
        }


        @Override
        protected void onPostExecute(final CLAd clAd) {


            try {
                // onPostExecute already runs on the main thread; posting defers hiding the
                // progress bar and filling the views to the next main-loop message.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        setData();
                    }
                });
            } catch (Exception exp) {
                ToastUtil.getInstance().showMsg("Somthing went wrong\nPlease try again later", FancyToast.ERROR);
            }

        }

    }


    /**
     * Fills every view from clAd, or shows only the no-details panel when nothing was parsed.
     */
    private void setData() {

        // Nothing was loaded, e.g. no URL or the parsing failed
        if (clAd == null) {
            lyAllDetailsShow.setVisibility(View.GONE);
            lyNoDetailsFound.setVisibility(View.VISIBLE);
            return;
        }

        ArrayList<String> tagStringsList = new ArrayList<>();

        TagGroup mTagGroup = findViewById(R.id.tag_group);


        // Chips keep the source order, while tagsText prepends each entry: [a, b] gives chips a, b
        // and tagsText "b, a, ". An empty or missing group shows one "N/A" chip.
        if (clAd.getAttrgroup() != null && clAd.getAttrgroup().size() > 0) {
            for (String caters : clAd.getAttrgroup()) {
                tagsText = caters + ", " + tagsText;
                tagStringsList.add(caters);
            }
            mTagGroup.setTags(tagStringsList);
            tagsText.replaceAll(", $", "");
        } else {
            tagStringsList.add("N/A");
            mTagGroup.setTags(tagStringsList);
        }


        if (detailsUrl != null || !detailsUrl.equals("")) {
            lyNoDetailsFound.setVisibility(View.GONE);
            lyAllDetailsShow.setVisibility(View.VISIBLE);
        } else {
            lyAllDetailsShow.setVisibility(View.GONE);
            lyNoDetailsFound.setVisibility(View.VISIBLE);
        }

        try {
            // Builds text such as "05-Mar-2021 4:30 PM" followed by the relative time in brackets;
            // if formatting throws, the raw posted-date string is shown instead.
            TimeShow showTime = new TimeShow();
            String time = showTime.covertTimeToText(clAd.getPostedDate());
            String formatedDate = Utils.parseDateToddMMyyyy(clAd.getPostedDate(), "yyy-MM-dd'T'HH:mm:ss", "dd-MMM-yyyy h:mm a") + " (" + time + ")";
            tv_postedAt.setText(formatedDate);
        } catch (Exception e) {
            tv_postedAt.setText(clAd.getPostedDate());
            e.getStackTrace();
        }

        // Concatenating "" turns a null price into the text "null", so this one check covers both
        // a null price and a literal "null".
        String priceN = clAd.getPrice() + "";
        if (priceN.equals("null") || priceN == null) {
            tvPrice.setText("N/A");
        } else {
            tvPrice.setText(clAd.getPrice());
        }

        tvTitle.setText(clAd.getTitle());


        // A null or "null" description leaves the view as it is. On API 24+ the HTML is flattened
        // to plain text and trimmed, and older versions show the styled legacy rendering.
        if (clAd.getDescription() != null && !clAd.getDescription().equals("null")) {
            if (Build.VERSION.SDK_INT >= 24) {
                String result = Html.fromHtml(clAd.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH).toString();
                tvDesciption.setText(result.trim());
            } else {
                tvDesciption.setText(Html.fromHtml(clAd.getDescription()));
            }
        }

        if (clAd.getReplyTo() != null) {
            String replay = clAd.getReplyTo();
            if (replay.equals("null")) {


            }
        }


        // Same "null" conversion as the price; the address row is made visible only when there is
        // a real address.
        String address = clAd.getAddress() + "";
        if (address.equals("") || address == null) {
            tvAddress.setText("N/A");
        } else if (address.equals("null")) {
            tvAddress.setText("N/A");
        } else {
            lyHideAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(address + "");
        }
        // Appends the large image URLs to the list shared with both adapters; with none, the
        // no-image label is shown.
        imagePagerList.addAll(clAd.bigImages);
        if (imagePagerList.size() == 0) {
            tvNoImgFound.setVisibility(View.VISIBLE);
        } else if (imagePagerList.size() == 1) {
            tvNoImgFound.setVisibility(View.GONE);
        }
        // Refreshes the pager so the indicator and pages pick up the new images.
        viewPagerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        // The ad view and its listener go with the screen.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Creates a 300×250 dp MREC converted to pixels, for example 900×750 px at density 3. Its
     * container is shown once an ad loads and hidden if loading or display fails.
     */
    private void loadNativeBannerAd() {
        adView = new MaxAdView("YOUR_AD_UNIT_ID", MaxAdFormat.MREC, this);

        int width = AppLovinSdkUtils.dpToPx(this, 300);

        int height = AppLovinSdkUtils.dpToPx(this, 250);

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        final ViewGroup rootView = findViewById(R.id.mrecAd);
        rootView.addView(adView);

        // Set ad listener to the AdView.
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

                rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                rootView.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rootView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

        });

        // Load the ad
        adView.loadAd();
    }

}
