package com.md.wee.adapter.Shop;

import android.content.Context;

/**
 * The clothes shop grid (ClothesShopActivity): the same priced cells as FacesAdapter, with a
 * listener that takes the tapped position as an int.
 */
public class ClothesAdapter extends FacesAdapter {

    public interface OnPositionListener {
        /**
         * position indexes the list given to update, padding cells included.
         */
        void onPosition(int position);
    }

    public ClothesAdapter(Context context) {
        super(context);
    }

    public void setListener(final OnPositionListener positionListener) {
        super.setListener(new listener.OnPositionListener() {
            @Override
            public void onPosition(Object object) {
                positionListener.onPosition((Integer) object);
            }
        });
    }
}
