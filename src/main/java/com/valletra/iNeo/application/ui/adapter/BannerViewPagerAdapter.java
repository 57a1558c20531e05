/*
 * Supplies one page per drawable resource id. It creates a stretched ImageView for a page when the
 * pager asks for it and removes that view when the pager discards the page.
 */
package com.valletra.iNeo.application.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager of full-size images, one page per drawable (home banners, help screens).
 */
public class BannerViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final int[] drawables;

    public BannerViewPagerAdapter(Context context, int[] drawables) {
        this.context = context;
        this.drawables = drawables;
    }

    @Override
    public int getCount() {
        // A null array counts as no pages instead of failing.
        return drawables == null ? 0 : drawables.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object for each page is the ImageView itself, so a plain identity check matches
        // them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(drawables[position]);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same ImageView that instantiateItem returned as the page's key.
        container.removeView((View) object);
    }
}
