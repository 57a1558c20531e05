/*
 * Drives HomeActivity under Robolectric. Each test opens the home screen, finds quick links and
 * tab items by their label text, clicks them, and checks which activity starts and the extras of
 * its intent. Before a test reads the quick-links grid, the openHome override waits for that grid
 * to lay out children. Lookups by position go through holderView, which scrolls the item into
 * place first, so items off screen can still be read and clicked. clickTabItem searches only the
 * pages the tab pager currently holds, so a tab must be selected before its items can be found.
 */
package com.valletra.iNeo.components.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.components.appForm.ui.activity.ApplicationFormBaseActivity;
import com.valletra.iNeo.components.eDoc.ui.activity.EDocHomeScreenActivity;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.components.ocr.ui.activity.OcrProcessingActivity;
import com.valletra.iNeo.components.web.ui.activity.WebPageActivity;
import com.valletra.iNeo.components.common.ScreenTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Home's banner pager, quick links and tabs, each opening its target. */
public class HomeTest extends ScreenTest {

    @Test
    public void payPremiumFormChecksItsFieldsThenOpensThePageWithThem() {
        // This is the override in this class, so the quick-links grid already has children when it
        // returns.
        HomeActivity home = openHome();
        ViewPager banners = home.findViewById(R.id.banner_pager);
        assertEquals(3, banners.getAdapter().getCount());
        // List equality compares position by position, so the order of the links matters.
        // quickLinks reads every adapter position, not only the children that are laid out.
        assertEquals("logged out: every link but the last", List.of("Pay Premium", "Download Statements", "Buy Now",
                "Claims Registration", "Meet Advisor", "eDoc", "Track Policy"), quickLinks(home));

        // This link does not start an activity. It reveals the inline form that the following
        // steps fill in.
        clickQuickLink(home, "Pay Premium");
        View form = home.findViewById(R.id.quick_layout);
        assertEquals(View.VISIBLE, form.getVisibility());
        // Submitting with both fields empty sets both field errors. The assertNull that follows
        // shows that nothing was started.
        home.findViewById(R.id.submit_btn).performClick();
        assertEquals("Enter a policy number of at least 8 digits",
                ((TextInputLayout) home.findViewById(R.id.policy_no_layout)).getError().toString());
        assertEquals("Enter the date of birth",
                ((TextInputLayout) home.findViewById(R.id.date_of_birth_layout)).getError().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());

        ((EditText) home.findViewById(R.id.policy_no)).setText("12345678");
        // Months count from 0, as in java.util.Calendar: 4 gives May, and the field then reads
        // "23-May-1980".
        pickDate(home.findViewById(R.id.date_of_birth), 1980, 4, 23);
        assertEquals("23-May-1980", ((TextView) home.findViewById(R.id.date_of_birth)).getText().toString());
        home.findViewById(R.id.submit_btn).performClick();

        Intent page = waitForStarted(WebPageActivity.class);
        assertEquals(API.HOMEPAGE_URL.PAY_PREMIUM_URL, page.getStringExtra("url"));
        assertEquals("12345678", page.getStringExtra("policyNo"));
        // The extra carries the same date as the field, but with spaces instead of hyphens:
        // "23-May-1980" becomes "23 May 1980".
        assertEquals("23 May 1980", page.getStringExtra("dob"));
        assertEquals("ePayPremium", page.getStringExtra("function"));
        assertEquals("", page.getStringExtra("subFunc"));
        // The key of this extra is read from a string resource rather than written as a literal.
        assertEquals("pay_premium_download_statements", page.getStringExtra(home.getString(R.string.urlFuction)));
    }

    @Test
    public void quickLinksOpenTheirTargets() {
        HomeActivity home = openHome();
        // While logged out, Buy Now opens a web page. In the advisor test, the same link opens
        // ApplicationFormBaseActivity instead.
        clickQuickLink(home, "Buy Now");
        assertEquals("https://www.insurer.example/testing/mobile_app_prefill/iprotect-smart-term-insurance-calculator.html?",
                waitForStarted(WebPageActivity.class).getStringExtra("url"));
        clickQuickLink(home, "Claims Registration");
        assertEquals(API.HOMEPAGE_URL.CLAIMS_REGISTRATION_URL, waitForStarted(WebPageActivity.class).getStringExtra("url"));
        clickQuickLink(home, "Meet Advisor");
        assertEquals(API.HOMEPAGE_URL.MEET_ADVISOR_PAGE, waitForStarted(WebPageActivity.class).getStringExtra("url"));
        clickQuickLink(home, "eDoc");
        // eDoc opens a native screen, so only the activity class is checked.
        waitForStarted(EDocHomeScreenActivity.class);
        clickQuickLink(home, "Track Policy");
        assertEquals(API.WebService.APP_TRACKER_URL, waitForStarted(WebPageActivity.class).getStringExtra("url"));

        clickQuickLink(home, "Download Statements");
        // Download Statements reuses the policy-number and date-of-birth form, and it is submitted
        // empty once before the valid values are entered.
        home.findViewById(R.id.submit_btn).performClick();
        ((EditText) home.findViewById(R.id.policy_no)).setText("87654321");
        // Month 0 is January, so this picks 2 January 1975.
        pickDate(home.findViewById(R.id.date_of_birth), 1975, 0, 2);
        home.findViewById(R.id.submit_btn).performClick();
        Intent statements = waitForStarted(WebPageActivity.class);
        // The function and subFunc extras are what set this request apart from Pay Premium, which
        // sends "ePayPremium" and an empty subFunc.
        assertEquals("eStatements", statements.getStringExtra("function"));
        assertEquals("PPC", statements.getStringExtra("subFunc"));
    }

    @Test
    public void loggedInAdvisorBuysThroughTheApplicationFormAndScansWithOcr() {
        HomeActivity home = openHomeLoggedIn(2, "ADV2001", "Adv@2024");
        assertEquals("Logout", ((TextView) home.findViewById(R.id.logout_text_view)).getText().toString());
        List<String> links = quickLinks(home);
        assertFalse("an advisor does not pay premiums", links.contains("Pay Premium"));
        clickQuickLink(home, "Buy Now");
        waitForStarted(ApplicationFormBaseActivity.class);
        // OCR is absent from the logged-out list, so this link is reached only when logged in.
        clickQuickLink(home, "OCR");
        waitForStarted(OcrProcessingActivity.class);
    }

    @Test
    public void tabsOpenTheQuickQuoteCalculatorsAndServicePages() throws Exception {
        HomeActivity home = openHome();
        TabLayout tabs = home.findViewById(R.id.home_tab_layout);
        assertEquals("Purchase a Policy", tabs.getTabAt(0).getText().toString());
        assertEquals("Customer Service", tabs.getTabAt(1).getText().toString());

        // Waits for the item, because the tab pages load their grids after they show.
        clickTabItem(home, "Get a Quick Quote");
        assertEquals(View.VISIBLE, home.findViewById(R.id.quick_quote_product_selection_layout).getVisibility());
        home.findViewById(R.id.iprotect_product_view).performClick();
        // The quick-quote calculator loads from the app's bundled assets, not from the web.
        assertEquals("file:///android_asset/www/quickQuote/IPS/IPScalc.html",
                waitForStarted(WebPageActivity.class).getStringExtra("url"));
        // Picking a product hides the product selection layout again.
        assertEquals(View.GONE, home.findViewById(R.id.quick_quote_product_selection_layout).getVisibility());
        // Opening the asset throws IOException if the file is not bundled, which is why this test
        // declares throws Exception.
        app().getAssets().open("www/quickQuote/IPS/IPScalc.html").close();

        tabs.getTabAt(1).select();
        // Lets the pager lay out the newly selected page before clickTabItem searches it.
        idle();
        clickTabItem(home, "Top Up");
        assertEquals(API.HOMEPAGE_URL.TOP_UP, waitForStarted(WebPageActivity.class).getStringExtra("url"));
        clickTabItem(home, "Standing Instruction");
        assertEquals(API.HOMEPAGE_URL.STANDING_INSTRUCTION, waitForStarted(WebPageActivity.class).getStringExtra("url"));
    }

    @Override
    protected HomeActivity openHome() {
        HomeActivity home = super.openHome();
        RecyclerView links = home.findViewById(R.id.quick_links_grid_recycler_view);
        // The grid's adapter fills after the activity starts. Without this wait, the tests could
        // see an empty grid.
        waitUntil("the quick links", () -> links.getChildCount() > 0);
        return home;
    }

    private static List<String> quickLinks(HomeActivity home) {
        RecyclerView links = home.findViewById(R.id.quick_links_grid_recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < links.getAdapter().getItemCount(); i++) names.add(text(links, i));
        return names;
    }

    public static void clickQuickLink(HomeActivity home, String name) {
        RecyclerView links = home.findViewById(R.id.quick_links_grid_recycler_view);
        // Waits again here, because callers may reach this method without going through this
        // class's openHome.
        waitUntil("the quick links", () -> links.getChildCount() > 0);
        clickGridItem(links, name);
    }

    /** Clicks the item of the shown tab page (the pages load their items a moment after they show). */
    private static void clickTabItem(HomeActivity home, String name) {
        ViewPager pager = home.findViewById(R.id.home_menu_viewpager);
        // tabGrid is polled until some page the pager holds shows a label equal to the name.
        waitUntil("the tab item " + name, () -> tabGrid(pager, name) != null);
        // tabGrid runs a second time to get the grid itself, since the wait only checks for a
        // non-null result.
        clickGridItem(tabGrid(pager, name), name);
    }

    private static RecyclerView tabGrid(ViewPager pager, String name) {
        // Only pages attached as pager children, and only grid children already laid out, are
        // searched. Every page must contain grid_recycler_view and every item must contain
        // quick_links_textView, or this loop throws NullPointerException. When nothing matches, it
        // returns null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView grid = pager.getChildAt(i).findViewById(R.id.grid_recycler_view);
            for (int j = 0; j < grid.getChildCount(); j++) {
                TextView label = grid.getChildAt(j).findViewById(R.id.quick_links_textView);
                if (name.equals(label.getText().toString())) return grid;
            }
        }
        return null;
    }

    private static void clickGridItem(RecyclerView grid, String name) {
        // Walks the adapter positions in order, and the first label that matches is clicked, so
        // with duplicate names the earliest position wins.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (name.equals(text(grid, i))) {
                holderView(grid, i).performClick();
                // Runs the looper so the effects of the click happen before the caller asserts.
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    private static String text(RecyclerView grid, int position) {
        return ((TextView) holderView(grid, position).findViewById(R.id.quick_links_textView)).getText().toString();
    }

    private static View holderView(RecyclerView grid, int position) {
        // Scrolls and then idles, so the layout creates a holder for the position. Otherwise
        // findViewHolderForAdapterPosition returns null, which becomes the AssertionError below.
        grid.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("item " + position + " is not shown");
        return holder.itemView;
    }

    /** Touches the date field and picks the date in the picker it opens. */
    private static void pickDate(View field, int year, int month, int day) {
        touch(field);
        setDate(year, month, day);
    }
}
