/*
 * Shows navigation items in a drawer as rows with a name and an image, and reports taps back to
 * the caller. The adapter keeps the item list, the drawer and a callback given at construction.
 * Each view holder registers a click handler on its whole row that closes the drawer first, then
 * passes the tapped item and its position to the callback. The list is read directly on every bind
 * and tap, so any change to it must be followed by a notify call.
 */
package com.drareren.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drareren.R;
import com.drareren.model.NavigationItem;

import java.util.List;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder> {
    private List<NavigationItem> navigationItems;
    private String              sSelect  = "";
    private Activity            context;
    private DrawerLayout        drawer;
    private sliderClick         sliderClick;

    public NavigationMenuAdapter(Activity _context, List<NavigationItem> navigationItems, DrawerLayout drawer, final sliderClick listner) {
        this.context = _context;
        this.drawer = drawer;
        this.navigationItems = navigationItems;
        sliderClick = listner;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed in, so that list must not be null.
        return navigationItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        NavigationItem navItem = navigationItems.get(position);
        holder.tvMenuItemName.setText(navItem.itemName);
        holder.ivMenuItem.setImageResource(navItem.itemImg);
    }

    public interface sliderClick {
        /**
         * Called after the drawer has been told to close; the position is the row's adapter
         * position when it was tapped.
         */
        void onSliderItemClickListner(NavigationItem navigationItem, int postion);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView            tvMenuItemName;
        AppCompatImageView  ivMenuItem;
        RelativeLayout      rlItem;

        private ViewHolder(View itemView)  {
            super(itemView);
            tvMenuItemName = itemView.findViewById(R.id.tvMenuItemName);
            ivMenuItem     = itemView.findViewById(R.id.ivMenuItem);
            rlItem         = itemView.findViewById(R.id.rlItem);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Closing the drawer before calling back lets it begin to shut even if the callback
            // opens another screen.
            drawer.closeDrawers();
            sSelect = "";
            // The position is read when the tap happens, so the item matches the row's current
            // place in the list.
            NavigationItem navItem = navigationItems.get(getAdapterPosition());
            sliderClick.onSliderItemClickListner(navItem, getAdapterPosition());
        }
    }
}
