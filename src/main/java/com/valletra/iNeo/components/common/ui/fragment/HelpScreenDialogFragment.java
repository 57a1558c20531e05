/*
 * Shows a full-screen dialog that pages through a set of help images and closes only when its OK
 * button is tapped. The caller picks the image set with setHelpScreen before the view is created;
 * onViewCreated hands that array to a BannerViewPagerAdapter. The array and type string are saved
 * in the instance state and read back in onCreate, so a recreated fragment shows the same pages.
 */
package com.valletra.iNeo.components.common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.adapter.BannerViewPagerAdapter;
import com.valletra.iNeo.common.utils.Constants;

public class HelpScreenDialogFragment extends DialogFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Null until setHelpScreen matches one of its two type strings or a saved state restores it.
     */
    private int[] helpScreen;
    private ViewPager viewPager;
    /**
     * Kept so it can be saved and restored together with the images.
     */
    private String helpScreenType = "";
    private Button help_screen_ok_btn;

    public void setHelpScreen(String type)
    {
        helpScreenType = type;

        // Only two fixed type strings are recognised; any other value leaves helpScreen as it was.
        // type must not be null.
        if(type.equals("app_tracker_help_screen"))
        {
            helpScreen = Constants.APP_TRACKER_HELP_SCREEN_IMAGE;
        }
        else if(type.equals("edoc_help_screen"))
        {
            helpScreen = Constants.EDOC_HELP_SCREEN_IMAGE;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No title bar and a full-screen theme; with setCancelable(false), back presses and
        // outside taps don't dismiss, leaving the OK button as the way out.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);

        // After recreation setHelpScreen is not called again, so these saved values are what keeps
        // the image set.
        if (savedInstanceState != null) {
            helpScreen = savedInstanceState.getIntArray("help_screen");
            helpScreenType = savedInstanceState.getString("help_screen_type", "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntArray("help_screen", helpScreen);
        outState.putString("help_screen_type", helpScreenType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.help_screen_dialog_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewPager = view.findViewById(R.id.viewPager);
        // The adapter is built with whatever helpScreen holds at this point.
        BannerViewPagerAdapter bannerViewPagerAdapter = new BannerViewPagerAdapter(getContext(),helpScreen);
        viewPager.setAdapter(bannerViewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        help_screen_ok_btn = view.findViewById(R.id.help_screen_ok_btn);
        help_screen_ok_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The OK button is the only view registered with this listener.
        dismiss();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
