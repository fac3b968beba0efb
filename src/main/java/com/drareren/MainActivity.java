/*
 * Runs the main screen: a bottom bar of icons swaps four fragments into one container, a side
 * drawer lists two entries that open other screens, and the ad helper handles banner and
 * interstitial ads. onCreate sets things up in order: init installs the home fragment and the
 * click listeners, the drawer list is filled, drawer sliding moves the content, then a repeating
 * timer marks interstitial gaps and the policy dialog may appear. The timer, its task and its
 * handler are static, so resetTimer can stop them from anywhere, and onDestroy calls it. Back
 * presses return to the home tab first and leave only on a second press within two seconds.
 */
package com.drareren;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.fernandodev.easyratingdialog.library.EasyRatingDialog;
import com.google.android.material.navigation.NavigationView;
import com.drareren.adapter.NavigationMenuAdapter;
import com.drareren.app.SmartApplication;
import com.drareren.applovin.ApplovinAdHelper;
import com.drareren.fcm.SendPuchNotificationActivity;
import com.drareren.fragment.FavorateFragment;
import com.drareren.fragment.HomeFragment;
import com.drareren.fragment.SearchFragment;
import com.drareren.fragment.SettingsFragment;
import com.drareren.model.NavigationItem;
import com.drareren.session.PreferenceConnector;
import com.drareren.utils.Constant;
import com.drareren.utils.ToastUtil;
import com.safedk.android.utils.Logger;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity listens for clicks on its own bottom-bar and exit icons, and onClick dispatches on
 * the view id.
 */
@SuppressLint("NonConstantResourceId")
@SuppressWarnings("deprecation")
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The static timer task calls createInterstitialAd on this field, so it must be assigned
     * before serTimerForAdGap schedules that task.
     */
    @SuppressLint("StaticFieldLeak")
    public static ApplovinAdHelper adsHandler;
    /**
     * The handler, timer and task are shared across instances: serTimerForAdGap overwrites them,
     * and resetTimer only reaches the latest set.
     */
    private static Handler handler;
    private static Timer timer;
    private static TimerTask doAsynchronousTask;
    /**
     * These are the tab highlight backgrounds; after any tab click exactly one of the four holds
     * the rectangular_shap drawable.
     */
    private LinearLayout ly_homeBG, ly_searchBG, ly_favBG, ly_settingBG;
    private ImageView iv_home;
    private DrawerLayout drawer;
    private List<NavigationItem> navigationItems;
    private EasyRatingDialog easyRatingDialog;
    /**
     * The first back press on the home tab sets this, and a delayed runnable clears it 2000 ms
     * later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        // When launched with a non-empty detail URL extra, the landing screen is opened on top
        // while this activity stays beneath it.
        if (getIntent().getStringExtra(Constant.DETAIL_URL) != null && !TextUtils.isEmpty(getIntent().getStringExtra(Constant.DETAIL_URL))) {
            Intent intent = new Intent(this, NotificationLandingActivity.class);
            intent.putExtra(Constant.DETAIL_URL, getIntent().getStringExtra(Constant.DETAIL_URL));
            safedkStartActivity(this, intent);
        }
        // The list must exist before the adapter is built around it; addItems fills it after the
        // adapter is attached.
        navigationItems = new ArrayList<>();
        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.getHeaderView(0);
        // A null tint list keeps the menu icons in their own drawable colors.
        navigationView.setItemIconTintList(null);
        drawer = findViewById(R.id.drawer_layout);
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        });
        RecyclerView rvSlider = findViewById(R.id.rycslidermenu);
        rvSlider.setLayoutManager(new LinearLayoutManager(this));
        final NavigationMenuAdapter navAdpter = new NavigationMenuAdapter(this, navigationItems, drawer, new NavigationMenuAdapter.sliderClick() {
            @Override
            public void onSliderItemClickListner(NavigationItem navigationItem, int pos) {
                // Positions match the order addItems builds: 0 opens the login web page in the web
                // screen, 1 opens city info.
                switch (pos) {
                    case 0:
                        Intent intent = new Intent(MainActivity.this, CommanWebActivity.class);
                        intent.putExtra(Constant.URL, "https://accounts.craigslist.org/login/");
                        intent.putExtra(Constant.TITLE, "Login");
                        safedkStartActivity(MainActivity.this, intent);
                        break;

                    case 1:
                        Intent statesIntent = new Intent(MainActivity.this, SelectedCityInfoActivity.class);
                        safedkStartActivity(MainActivity.this, statesIntent);
                        break;
                }
            }
        });
        rvSlider.setAdapter(navAdpter);
        addItems(navAdpter);
        final RelativeLayout rlContent = findViewById(R.id.rootLayout);
        // The content moves by drawer width times slide offset in negative x, so a 300 px drawer
        // at offset 0.5 shifts the content by -150 px; bringChildToFront keeps the drawer drawn
        // above it.
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
                float slideX = drawerView.getWidth() * slideOffset;
                rlContent.setTranslationX(-slideX);
            }
        });
        // The helper is created before the timer because the task's first run is scheduled with no
        // delay.
        adsHandler = new ApplovinAdHelper(this);
        adsHandler.handleBannerAds(Constant.BANNER_AD);
        serTimerForAdGap();
        signUGCDialog();
        // onStart uses this dialog, and it runs only after onCreate returns, so the field is set
        // by then.
        easyRatingDialog = new EasyRatingDialog(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The rating library is told of each start here, and onResume lets it decide through
        // showIfNeeded whether to appear.
        easyRatingDialog.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        easyRatingDialog.showIfNeeded();
    }

    @Override
    protected void onDestroy() {
        // A recreated activity schedules a timer of its own, so this one's stops here.
        resetTimer();
        super.onDestroy();
    }

    private void init() {
        // Home is installed as the default tab without a back-stack entry.
        addFragment(new HomeFragment(), false, R.id.fragment_place);
        ImageView iv_addPost = findViewById(R.id.iv_addPost);
        ImageView iv_exit = findViewById(R.id.iv_exit);
        ImageView iv_fav = findViewById(R.id.iv_fav);
        ImageView iv_search = findViewById(R.id.iv_save_search);
        iv_home = findViewById(R.id.iv_home);
        ImageView iv_setting = findViewById(R.id.iv_setting);
        ly_homeBG = findViewById(R.id.ly_homeBG);
        ly_searchBG = findViewById(R.id.ly_searchBG);
        ly_favBG = findViewById(R.id.ly_favBG);
        ly_settingBG = findViewById(R.id.ly_settingBG);

        // In an admin build the exit icon shows the admin image, and onClick opens the
        // push-notification sender instead of the exit dialog.
        if (Config.isAdminBuild) {
            iv_exit.setImageResource(R.drawable.ic_administrator);
        } else {
            iv_exit.setImageResource(R.drawable.ic_exit_1);
        }
        iv_addPost.setOnClickListener(this);
        iv_exit.setOnClickListener(this);
        iv_fav.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_home.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
    }

    private void addItems(NavigationMenuAdapter navigationMenuAdapter) {
        // Clearing first keeps a repeated call from doubling the two entries.
        navigationItems.clear();
        for (int i = 0; i < 2; i++) {
            NavigationItem navigationItem = new NavigationItem();
            switch (i) {
                case 0:
                    navigationItem.itemName = "Login with craigslist";
                    navigationItem.itemImg = R.drawable.ic_user;
                    break;

                case 1:
                    navigationItem.itemName = "Selected City Info";
                    navigationItem.itemImg = R.drawable.ic_city;
                    break;
            }
            navigationItems.add(navigationItem);
        }
        // The adapter holds this same list and was attached while it was empty, so it must be told
        // the data changed.
        navigationMenuAdapter.notifyDataSetChanged();
    }

    /**
     * The tag is the fragment's full class name. If a back-stack entry has that tag,
     * popBackStackImmediate with flags 0 pops back to it and no transaction runs; otherwise the
     * container's content is replaced. Every call in this class passes false, so these
     * replacements never enter the back stack.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, int tabId) {
        String tag = fragment.getClass().getName();
        FragmentManager manager = getSupportFragmentManager();
        // The text of the current fragment list is captured before popping, and the later contains
        // check is a substring test on that text.
        String fragList = String.valueOf(manager.getFragments());
        if (manager.popBackStackImmediate(tag, 0)) {
            // fragment already exist in the stack
        } else {
            // show the new fragment
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(tabId, fragment, tag)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (!fragList.contains(tag) && addToBackStack) {
                ft.addToBackStack(tag);
            }
            // commit schedules the transaction, so the new fragment is not yet attached when this
            // method returns.
            ft.commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab case swaps in a new fragment and then highlights only its own background,
        // clearing the other three.
        switch (v.getId()) {

            case R.id.iv_addPost:
                safedkStartActivity(this, new Intent(this, AddPostActivity.class));
                break;

            // The same icon opens the notification sender or the exit dialog depending on the
            // build flag.
            case R.id.iv_exit:
                if (Config.isAdminBuild) {
                    safedkStartActivity(this, new Intent(this, SendPuchNotificationActivity.class));
                } else {
                    exitDialog();
                }
                break;

            case R.id.iv_home:
                addFragment(new HomeFragment(), false, R.id.fragment_place);
                ly_homeBG.setBackgroundResource(R.drawable.rectangular_shap);
                ly_searchBG.setBackground(null);
                ly_favBG.setBackground(null);
                ly_settingBG.setBackground(null);
                break;

            case R.id.iv_save_search:
                addFragment(new SearchFragment(), false, R.id.fragment_place);
                ly_homeBG.setBackground(null);
                ly_searchBG.setBackgroundResource(R.drawable.rectangular_shap);
                ly_favBG.setBackground(null);
                ly_settingBG.setBackground(null);
                break;

            case R.id.iv_fav:
                addFragment(new FavorateFragment(), false, R.id.fragment_place);
                ly_homeBG.setBackground(null);
                ly_searchBG.setBackground(null);
                ly_favBG.setBackgroundResource(R.drawable.rectangular_shap);
                ly_settingBG.setBackground(null);
                break;

            case R.id.iv_setting:
                addFragment(new SettingsFragment(), false, R.id.fragment_place);
                ly_homeBG.setBackground(null);
                ly_searchBG.setBackground(null);
                ly_favBG.setBackground(null);
                ly_settingBG.setBackgroundResource(R.drawable.rectangular_shap);
                break;
        }
    }

    public void exitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.item_exit_dialog);
        // A transparent window background lets the layout's own shape show at the dialog's edges.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        AppCompatButton buttonExit, buttonNo;
        buttonExit = dialog.findViewById(R.id.buttonExit);
        buttonNo = dialog.findViewById(R.id.buttonNo);
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Exit launches the home screen with a MAIN plus HOME intent, which sends the app
                // to the background rather than finishing this activity.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                safedkStartActivity(MainActivity.this, intent);
            }
        });
        dialog.show();
    }

    public void signUGCDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so only the agree text closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.google_policy);
        TextView tv_agree = dialog.findViewById(R.id.tv_agree);

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Storing "shown" on agreement makes every later launch skip the dialog.
                PreferenceConnector.writeString(PreferenceConnector.UCG_DIALOG, "shown");
            }
        });

        // The dialog is built on every call, but with the empty default it is shown until the flag
        // has been written.
        String tag = PreferenceConnector.readString(PreferenceConnector.UCG_DIALOG, "");
        if (!tag.equals("shown")) {
            dialog.show();
        }
    }

    public static void resetTimer() {
        // Cancelling is skipped when no timer was ever scheduled.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            doAsynchronousTask.cancel();
            handler.removeCallbacks(doAsynchronousTask);
        }
        // The gap flag is cleared even when there was no timer to cancel.
        SmartApplication.isTwoMinutesComplete = false;
    }

    private static void serTimerForAdGap() {
        // The handler binds to the calling thread's looper, the main thread when called from
        // onCreate, so the timer thread's work is posted back there.
        handler = new Handler();
        timer = new Timer();
        doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //create interstitial ad
                        adsHandler.createInterstitialAd();
                        // Each run sets the gap flag after requesting an interstitial; resetTimer
                        // sets it back to false.
                        SmartApplication.isTwoMinutesComplete = true;
                    }
                });
            }
        };
        // With a start delay of 0 the first run happens at once, then repeats at the fixed period
        // until cancelled.
        timer.schedule(doAsynchronousTask, 0, 120000); // execute every 2 minutes
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        Fragment f = getTopFragment();
        String tag = f.getTag();
        Log.d("fragment", "" + tag);
        // The tag matches the full class name because addFragment tags each fragment with
        // getClass().getName().
        if (tag.equals("com.drareren.fragment.HomeFragment")) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            doubleBackToExitPressedOnce = true;
            ToastUtil.getInstance().showMsg("Please click BACK again to exit", FancyToast.ERROR);
            // A new Handler on the main thread clears the flag after 2000 ms, so a second press
            // later than that only re-arms it.
            new Handler().postDelayed(new Runnable() {

                @SuppressLint("WrongConstant")
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        } else {
            // Clicking the home icon in code runs onClick, which swaps in the home tab and resets
            // the highlights.
            iv_home.callOnClick();
        }
    }

    public Fragment getTopFragment() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Scanning from the end returns the last non-null entry of the manager's list; an empty or
        // all-null list gives null.
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            Fragment fragment = fragmentList.get(i);
            if (fragment != null) {
                return fragment;
            }
        }
        return null;
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void safedkStartActivity(MainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/drareren/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The method is static, so the activity is passed in explicitly; anonymous listeners pass
        // MainActivity.this.
        activity.startActivity(intent);
    }
}
