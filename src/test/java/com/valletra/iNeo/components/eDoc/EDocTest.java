package com.valletra.iNeo.components.eDoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocHomeScreenActivity;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocLandingScreenActivity;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

public class EDocTest extends AppTest {

    @Test
    public void heldApplicationNumberOpensItsDocumentCategories() {
        server();
        launch();
        HomeActivity home = follow(HomeActivity.class);
        clickQuickLink(home, home.getString(R.string.edoc_text));
        EDocHomeScreenActivity eDoc = follow(EDocHomeScreenActivity.class);

        verify(eDoc, "os10000001");
        Intent intent = waitForStarted(EDocLandingScreenActivity.class);
        assertEquals("OS10000001", intent.getStringExtra(eDoc.getString(R.string.intent_edoc_application_number)));
        EDocLandingScreenActivity landing = start(intent);
        assertEquals("OS10000001", ((TextView) landing.findViewById(R.id.application_no_text_view)).getText().toString());
        assertEquals(15, ((GridView) landing.findViewById(R.id.edoc_gridView)).getAdapter().getCount());
    }

    @Test
    public void emptyOrUnknownApplicationNumberIsRefused() {
        server();
        EDocHomeScreenActivity eDoc = start(new Intent(app(), EDocHomeScreenActivity.class));
        View errorRow = eDoc.findViewById(R.id.edoc_login_app_number_error_layout);

        verify(eDoc, "");
        assertEquals(View.VISIBLE, errorRow.getVisibility());
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        verify(eDoc, "OS99999999");
        assertEquals(View.GONE, errorRow.getVisibility());
        waitUntil("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(eDoc.getString(R.string.edoc_alert_E01), shadowOf(refusal).getMessage().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    private static void verify(EDocHomeScreenActivity eDoc, String appNo) {
        ((EditText) eDoc.findViewById(R.id.edit_txt_appno)).setText(appNo);
        eDoc.findViewById(R.id.edoc_app_number_verify_button).performClick();
    }

    /** Scrolls Home's quick links to the one with the text and clicks its icon. */
    private static void clickQuickLink(HomeActivity home, String text) {
        RecyclerView links = home.findViewById(R.id.quick_links_grid_recycler_view);
        waitUntil("the quick links", () -> links.getAdapter() != null && links.getAdapter().getItemCount() > 0);
        for (int i = 0; i < links.getAdapter().getItemCount(); i++) {
            links.scrollToPosition(i);
            idle();
            ArrayList<View> views = new ArrayList<>();
            links.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : views) {
                if (view.getId() == R.id.quick_links_textView) {
                    ((View) view.getParent()).findViewById(R.id.quick_links_image_icon).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no quick link " + text);
    }
}
