package com.drareren.customListner;

/**
 * Hands a favourite change made on the details screen to the listener the gallery has set.
 */
public class CustomeClick {
    private static CustomeClick mInctance;
    private ExploreSearchListener listner;

    /**
     * Created on first use without locking. The one instance holds a single listener at a time.
     */
    public static CustomeClick getmInctance() {
        if (mInctance == null) {
            mInctance = new CustomeClick();
        }
        return mInctance;
    }

    /**
     * Replaces any earlier listener; passing null stops delivery.
     */
    public void setListner(ExploreSearchListener listner) {
        this.listner = listner;
    }

    /**
     * With no listener set, the change is dropped.
     */
    public void onFavChange(boolean fevChanged, int position) {
        if (listner != null) {
            listner.onFavChange(fevChanged, position);
        }
    }

    public interface ExploreSearchListener {
        void onFavChange(boolean fevChanged, int position);
    }
}
