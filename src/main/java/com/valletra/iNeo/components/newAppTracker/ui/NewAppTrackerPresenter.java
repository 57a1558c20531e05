/*
 * Loads the service lists for the new app tracker screen and pushes them to its view. The
 * constructor registers the presenter with the view through setPresenter and builds the
 * NewAppTrackerApiHelper. onCreate then runs getOTO, the status list and the document upload list
 * in that order. Each list comes back from a direct helper call and goes straight to the matching
 * view setter.
 */
package com.valletra.iNeo.components.newAppTracker.ui;

import android.content.Context;

import com.valletra.iNeo.components.newAppTracker.api.NewAppTrackerApiHelper;
import com.valletra.iNeo.components.newAppTracker.api.NewApptrackerCallback;
import com.valletra.iNeo.components.newAppTracker.model.DocUploadModel;
import com.valletra.iNeo.components.newAppTracker.model.Statusmodel;

import java.util.ArrayList;

public class NewAppTrackerPresenter implements NewAppTrackerContract.Presenter, NewApptrackerCallback {
    private final NewAppTrackerContract.View view;
    private NewAppTrackerApiHelper newAppTrackerApiHelper;
    private String loginUserId;
    private Context context;


    NewAppTrackerPresenter(NewAppTrackerContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);

        newAppTrackerApiHelper = new NewAppTrackerApiHelper();
        this.context =context;

    }

    @Override
    public void onCreate() {
        // getOTO has an empty body, so onCreate's work is the two list loads.
        getOTO();

        getStatusListServicesList();

        getDocUploadServiceList();
    }



    private void getDocUploadServiceList() {

        // Only this list needs the Context, which is why the constructor keeps it.
        ArrayList<DocUploadModel> list = newAppTrackerApiHelper.getDocUploadServiceList(context);

        view.setDocUploadServicesList(list);
    }



    private void getStatusListServicesList() {

        ArrayList<Statusmodel> list = newAppTrackerApiHelper.getStatusList();

        view.setStatusServicesList(list);
    }


    private void getOTO() {
    }

}
