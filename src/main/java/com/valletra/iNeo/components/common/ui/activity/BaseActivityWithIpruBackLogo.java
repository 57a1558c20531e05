/*
 * Base activity that places a subclass's layout inside a shared frame with a toolbar and an
 * optional back arrow. The setContentView overloads record the back-button, title and scroll flags
 * and then call the one-argument version. That version picks the outer frame, inflates the given
 * layout into either a scroll view or a plain container, and sets up the action bar from the
 * recorded flags. The flags must therefore be set before that call. Pressing the toolbar's home
 * arrow hides the keyboard and then goes back.
 */
package com.valletra.iNeo.components.common.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.valletra.iNeo.R;
import com.valletra.iNeo.application.ui.activity.BaseActivity;
import com.valletra.iNeo.common.logger.IpruLogger;

public class BaseActivityWithIpruBackLogo extends BaseActivity {
	private String TAG = this.getClass().getSimpleName();
	private Toolbar toolbar;
	private boolean showBackButton;
	private boolean showTitle = true;
	private String title;
	private LinearLayout linearLayout;
	private boolean noScroll;
	private ImageView ipruLogoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Leaves showTitle and noScroll as they are, so their defaults (true and false) or values from
	 * an earlier call still apply.
	 */
	protected void setContentView(int layoutId , boolean showBackButton, String title) {
		this.showBackButton = showBackButton;
		this.title = title;
		setContentView(layoutId);
	}

	protected void setContentView(int layoutId , boolean showBackButton, String title, boolean showTitle) {
		this.showBackButton = showBackButton;
		this.title = title;
		this.showTitle = showTitle;
		setContentView(layoutId);
	}

	public void setContentView(int layoutId, boolean showBackButton, boolean noScroll,boolean showTitle, String title) {
		this.showBackButton = showBackButton;
		this.noScroll = noScroll;
		this.showTitle = showTitle;
		this.title = title;
		setContentView(layoutId);
	}


	@Override
	public void setContentView(int layoutId) {

		// The launcher layout gets the non-logged-in frame; every other layout gets the standard
		// frame.
		if (layoutId==R.layout.launcher_main)
		super.setContentView(R.layout.activity_base_with_back_logo_non_logged_in);
		else
		super.setContentView(R.layout.activity_base_with_back_logo);

		// Inflating with a null parent means the root layout parameters of the child layout are
		// not resolved against a parent.
		View layout = getLayoutInflater().inflate(layoutId, null);
		ScrollView scrollView = findViewById(R.id.main_scroll_layout);

		// These layouts (or noScroll) go into the plain container instead of the scroll view
		if ((layoutId == R.layout.activity_multiple_image_upload) || (layoutId == R.layout.activity_edoclandingscreen) ||
				(layoutId == R.layout.activity_edoc_upload_status) || (layoutId == R.layout.launcher_main)|| (layoutId == R.layout.doc_name_list) || (noScroll) ) {
			linearLayout = findViewById(R.id.activity_with_back_logo_main_layout);
			linearLayout.addView(layout);
		} else {
			// Otherwise the content goes into the scroll view, which the code then makes visible.
			scrollView.addView(layout);
			scrollView.setVisibility(View.VISIBLE);
		}

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();

		// When showBackButton is false the action bar keeps its defaults and the recorded title is
		// never applied.
		if (showBackButton) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			if (showTitle) {
				actionBar.setDisplayShowTitleEnabled(true);
				actionBar.setTitle(title);
			} else {
				actionBar.setDisplayShowTitleEnabled(false);
			}
			toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
		}

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int id = item.getItemId();
		switch (id) {
			// This id is what the toolbar's up arrow sends when it is pressed.
			case android.R.id.home:
				hideKeyBoard();
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	protected void hideKeyBoard() {
		try {
			// runOnUiThread runs the body at once on the UI thread, so this try only catches
			// failures in the body then; when called from another thread, the body runs later,
			// outside the try.
			this.runOnUiThread(new Runnable() {
				public void run() {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});
		} catch (Exception e) {
			IpruLogger.e(TAG, "hideKeyBoard:- " + e.getMessage());
		}
	}

	private void handleIpruLogoClick() {
	}

}
