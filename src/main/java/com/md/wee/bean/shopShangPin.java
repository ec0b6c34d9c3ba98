/*
 * Holds two Drawable references for one product entry. Both start null and are only set and read
 * through the accessors.
 */
package com.md.wee.bean;

import android.graphics.drawable.Drawable;

public class shopShangPin {
    private Drawable chooseGou;
    private Drawable shopPicture;

    public Drawable getChooseGou() {
        return chooseGou;
    }

    public Drawable getShopPicture() {
        return shopPicture;
    }

    public void setChooseGou(Drawable chooseGou) {
        this.chooseGou = chooseGou;
    }

    public void setShopPicture(Drawable shopPicture) {
        this.shopPicture = shopPicture;
    }
}
