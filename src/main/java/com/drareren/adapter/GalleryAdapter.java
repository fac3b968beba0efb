/*
 * Binds CLListElement listings into cards showing title, hood, date, price, thumbnail and a
 * favourite star, and sends taps to DetailsActivity and long presses to an onLongPressClick
 * callback. Each tap also raises an app-wide click counter in SmartApplication; when the counter
 * is three or more and isTwoMinutesComplete is set, MainActivity's interstitial is shown and its
 * timer reset. onCreateViewHolder makes only ViewHolder rows. The native-ad members build a bound
 * MaxNativeAdView and keep the last loaded ad and its container in adapter-wide fields.
 */
package com.drareren.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.drareren.DetailsActivity;
import com.drareren.MainActivity;
import com.drareren.R;
import com.drareren.app.SmartApplication;
import com.drareren.roomDatabase.model.CLListElement;
import com.drareren.utils.Constant;
import com.drareren.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int POST_TYPE = 0;
    private static final int AD_TYPE = 1;
    private static final int AD_DISPLAY_FREQUENCY = 12;
    /**
     * The caller's list, read by position on each bind and each click.
     */
    private List<CLListElement> clListElementList;
    private Context context;
    private onLongPressClick onLongPressClick;

    public GalleryAdapter(List<CLListElement> clListElementList, Context context, onLongPressClick onLongPressClick) {
        this.clListElementList = clListElementList;
        this.context = context;
        this.onLongPressClick = onLongPressClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read; each row inflates gallery_item_layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {

            // The cast holds because onCreateViewHolder only returns ViewHolder instances.
            ViewHolder viewHolder = (ViewHolder) holder;


            final CLListElement clListElement = clListElementList.get(position);


            // Concatenation turns a null price into the text "null", which the price check below
            // tests for.
            String price = "" + clListElementList.get(position).getPrice();
            viewHolder.tvTitie.setText(clListElementList.get(position).getTitle());

            viewHolder.tvDescription.setText(clListElementList.get(position).getHood());

            // A null or empty hood hides the description view with GONE, so it takes no space.
            if (clListElementList.get(position).getHood() != null && !clListElementList.get(position).getHood().equals("")) {
                viewHolder.tvDescription.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvDescription.setVisibility(View.GONE);
            }

            try {


                // The stored date is parsed as yyyy-MM-dd HH:mm and shown as dd-MMM-yyyy; if
                // parsing throws, the catch shows the raw string unchanged.
                viewHolder.tvDate.setText(Utils.parseDateToddMMyyyy(clListElementList.get(position).getDate(), "yyyy-MM-dd HH:mm", "dd-MMM-yyyy"));

            } catch (Exception e) {

                viewHolder.tvDate.setText(clListElementList.get(position).getDate());
                e.getStackTrace();
            }

            // The same thumbnail goes into both image views, with app_logo shown until it arrives.
            Picasso.get().load(clListElementList.get(position).getThumbnail()).placeholder(R.drawable.app_logo).into(viewHolder.ivPostImage);
            Picasso.get().load(clListElementList.get(position).getThumbnail()).placeholder(R.drawable.app_logo).into(viewHolder.iv_postimage_horizonal);

            // A price of "0" shows as "Price NA", and a null price shows none.
            if (!price.equals("null") && price != null) {
                if (clListElementList.get(position).getPrice().equals("0")) {
                    viewHolder.tvPrice.setText("Price NA");
                } else {
                    viewHolder.tvPrice.setText("" + clListElementList.get(position).getPrice());
                }

            } else {
                viewHolder.tvPrice.setText("");
            }


            // A favourite shows the star and its container; otherwise the image is set to
            // transparent and the container collapses.
            if (clListElement.isfavroit) {

                viewHolder.ivIsFavorite.setImageResource(R.drawable.ic_star);
                viewHolder.ly_fav.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivIsFavorite.setImageResource(R.color.transparent);
                viewHolder.ly_fav.setVisibility(View.GONE);
            }

            // The handler captures the bind-time position; a later bind of this view replaces it
            // with a new one.
            viewHolder.cvMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    String detailsUrl = clListElementList.get(position).getAdURL();
                    Intent intent = new Intent(context, DetailsActivity.class);
                    // DetailsActivity gets the position, the detail URL under Constant.DETAIL_URL
                    // and the element itself, so CLListElement has to be Serializable or
                    // Parcelable to fit a putExtra overload.
                    intent.putExtra("adapterPosition", position);
                    intent.putExtra(Constant.DETAIL_URL, detailsUrl);
                    intent.putExtra("clListElement", clListElementList.get(position));
                    context.startActivity(intent);


                    // The check runs before the increment: with the two-minute flag set, counts 0,
                    // 1 and 2 show nothing, and the fourth tap, at count 3, shows the ad. The
                    // counter is not reset here.
                    if (SmartApplication.isTwoMinutesComplete && SmartApplication.GalleryItemClickCount >= 3) {

                        MainActivity.adsHandler.showInterstitial();
                        MainActivity.resetTimer();
                    }
                    SmartApplication.GalleryItemClickCount++;
                }
            });

            viewHolder.cvMainLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    // Returning true consumes the long press, so no ordinary click follows it.
                    onLongPressClick.onClickAd(clListElementList.get(position), position);


                    return true;
                }
            });
        } catch (Exception e) {
            // Any exception ends the bind for this row, leaving views not yet set as the recycled
            // view had them; getStackTrace only reads the trace, so nothing is printed.
            e.getStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return clListElementList.size();
    }


    /**
     * Builds a native ad view from the custom ad layout
     */
    private MaxNativeAdView createNativeAdView() {
        // Maps each ad asset to a view id in native_custom_ad_view, so the SDK can fill title,
        // body, advertiser, icon, media, options and call-to-action.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_custom_ad_view)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();

        return new MaxNativeAdView(binder, context);
    }

    public interface onLongPressClick {


        void onClickAd(CLListElement clListElement, int position);

    }


    /**
     * An adapter field, not a holder field, so it points at the container of whichever AdHolder
     * was built last; onNativeAdLoaded puts ad views into it.
     */
    private ViewGroup nativeAdContainerView;

    /**
     * onNativeAdLoaded and onNativeAdLoadFailed both set it to false.
     */
    private boolean isAdLoaded;

    /**
     * Each ad passed to onNativeAdLoaded overwrites it, whether or not one was already held.
     */
    private MaxAd loadedNativeAd;

    /**
     * Default view holder for normal item
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitie, tvDescription, tvPrice, tvDate;
        ImageView ivPostImage, ivIsFavorite;

        RelativeLayout ly_fav;
        ImageView iv_postimage_horizonal;



        CardView cvMainLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            tvTitie = itemView.findViewById(R.id.tv_title);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDate = itemView.findViewById(R.id.tv_date);
            ivPostImage = itemView.findViewById(R.id.iv_postimage);
            ivIsFavorite = itemView.findViewById(R.id.iv_isfav);
            ly_fav = itemView.findViewById(R.id.ly_fav);
            iv_postimage_horizonal = itemView.findViewById(R.id.iv_postimage_horizonal);

            // Both the click and the long-click handlers set in onBindViewHolder attach to this
            // card.
            cvMainLayout = itemView.findViewById(R.id.cvMainLayout);
        }
    }

    /**
     * Native view holder for ad item
     */
    private class AdHolder extends RecyclerView.ViewHolder {
        Context context;

        AdHolder(@NonNull View itemView, Context context) {
            super(itemView);

            this.context = context;

            nativeAdContainerView = itemView.findViewById(R.id.native_ad_layout);
        }
    }


    private class NativeAdListener extends MaxNativeAdListener {
        @Override
        public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
            // A previously loaded ad is left as it is
            if (loadedNativeAd != null) {
                // Do nothing
            }

            // Keep the loaded ad
            loadedNativeAd = ad;

            // Add ad view to view.
            nativeAdContainerView.removeAllViews();
            // removeAllViews just before keeps the container at a single ad view.
            nativeAdContainerView.addView(adView);

            // Reset ad loaded flag
            isAdLoaded = false;
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            // Native ad load failed
            isAdLoaded = false;
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            // Optional click callback
        }
    }
}
