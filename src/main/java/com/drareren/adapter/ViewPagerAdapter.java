/*
 * Pages through a list of image strings and loads each one into a zoomable image view. Each page
 * is inflated on demand, filled by Glide with a placeholder until loading finishes, and added to
 * the container. The inflated view is also the page's key object, which is why isViewFromObject
 * compares by identity and destroyItem removes that view directly. A tap on an image opens
 * SliderImageActivity with the whole list.
 */
package com.drareren.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.ablanco.zoomy.TapListener;
import com.ablanco.zoomy.Zoomy;
import com.bumptech.glide.Glide;
import com.drareren.R;
import com.drareren.SliderImageActivity;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    Context                 context;
    ArrayList<String>       ImagesList;
    LayoutInflater          mLayoutInflater;

    public ViewPagerAdapter(Context context, ArrayList<String> ImagesList) {
        this.context = context;
        this.ImagesList = ImagesList;
        // The inflater is fetched once here and reused for every page.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return ImagesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the right match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_layout, container, false);
        ImageView imageView = itemView.findViewById(R.id.post_image);

        Glide.with(context)
                .load(ImagesList.get(position))
                .placeholder(R.drawable.image_place_holder)
                .into(imageView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The context must be an Activity, because it is cast here for the zoom builder and the
        // cast throws otherwise.
        new Zoomy.Builder((Activity) context)
                .target(imageView)
                .tapListener(new TapListener() {
                    @Override
                    public void onTap(View view) {
                        Intent imageIntent = new Intent(context,SliderImageActivity.class);
                        // The whole list, not just the tapped image, is sent under the key
                        // "imagelist", so the receiving screen must read that key.
                        imageIntent.putStringArrayListExtra("imagelist", ImagesList);
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
                        context.startActivity(imageIntent);
                    }
                })
                .register();

        // The page must be added to the container before it is returned, as the pager expects
        // instantiateItem to do.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }
}
