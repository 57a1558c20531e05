package com.valletra.iNeo.components.home.model;

import android.view.View;

import java.io.Serializable;

/**
 * One tile of the home grids (quick links and tab pages). It is kept in the saved instance
 * state, so the anchor view, which only positions the arrow under the tapped tile, is transient.
 */
public class HomeGridViewListData implements Serializable {

    private int itemId;                     // index into the Constants arrays the tile came from
    private int itemResourceString;
    private int itemResourceDrawable;
    private int itemResourceDrawablePressed;
    private int id;                         // adapter position of the tile
    private transient View anchorView;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getItemResourceString() {
        return itemResourceString;
    }

    public void setItemResourceString(int itemResourceString) {
        this.itemResourceString = itemResourceString;
    }

    public int getItemResourceDrawable() {
        return itemResourceDrawable;
    }

    public void setItemResourceDrawable(int itemResourceDrawable) {
        this.itemResourceDrawable = itemResourceDrawable;
    }

    public int getItemResourceDrawablePressed() {
        return itemResourceDrawablePressed;
    }

    public void setItemResourceDrawablePressed(int itemResourceDrawablePressed) {
        this.itemResourceDrawablePressed = itemResourceDrawablePressed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }
}
