package com.valletra.iNeo.components.appForm;

import android.database.Cursor;

import com.valletra.iNeo.application.IpruApplication;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.ui.activity.ApplicationFormBaseActivity;
import com.valletra.iNeo.components.home.HomeTest;
import com.valletra.iNeo.components.home.ui.activity.HomeActivity;
import com.valletra.iNeo.testing.AppTest;

/** The way into the application form that the app-form tests share. */
public abstract class AppFormSteps extends AppTest {

    /** Starts the app with the session it keeps after an advisor's login, and taps Home's Buy Now. */
    protected ApplicationFormBaseActivity openFormFromHome() {
        server();
        ((IpruApplication) app()).setLoggedIn(true);
        Utils.storeUsername(app(), "ADV0001");
        Utils.storeUserRoleType(app(), "ADVISOR");
        Utils.setIsLoggedIn(app(), true);
        launch();
        HomeTest.clickQuickLink(follow(HomeActivity.class), "Buy Now");
        return follow(ApplicationFormBaseActivity.class);
    }

    /** Rows of an app-form table matching the where clause, as "column=value;" lines. */
    protected String rows(int table, String where, String... args) {
        Cursor c = IpruSQLiteOpenHelper.getInstance(app()).getReadableDatabase().rawQuery(
                "SELECT * FROM " + app().getString(table) + (where == null ? "" : " WHERE " + where), args);
        StringBuilder sb = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) sb.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(';');
            sb.append('\n');
        }
        c.close();
        return sb.toString();
    }
}
