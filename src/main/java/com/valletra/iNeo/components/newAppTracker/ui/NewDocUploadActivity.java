/*
 * Shows the document upload list in a vertical RecyclerView filled through NewAppTrackerPresenter.
 * onCreate binds the list first and then builds the presenter, which calls setPresenter on this
 * activity. It then calls presenter.onCreate, which pushes the lists back through the view
 * methods; only the document upload list reaches the screen.
 */
package com.valletra.iNeo.components.newAppTracker.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletra.iNeo.R;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithMenu;
import com.valletra.iNeo.components.newAppTracker.adapter.DocUploadListAdapter;
import com.valletra.iNeo.components.newAppTracker.model.DocUploadModel;
import com.valletra.iNeo.components.newAppTracker.model.Statusmodel;

import java.util.ArrayList;

public class NewDocUploadActivity extends BaseActivityWithMenu implements NewAppTrackerContract.View {
    RecyclerView statuslist_rcyc;
    NewAppTrackerContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newdocuploadpage, 7);

        // findview must run before presenter.onCreate, because setDocUploadServicesList sets the
        // adapter on statuslist_rcyc.
        findview();
        // The constructor has already set the field through setPresenter; this assignment stores
        // the same object again.
        presenter = new NewAppTrackerPresenter(this,this);

        presenter.onCreate();
    }




    private void findview() {
        statuslist_rcyc = findViewById(R.id.statuslist_rcyc);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        statuslist_rcyc.setLayoutManager(linearLayoutManager);
    }
    @Override
    public void showProgress(int loaderType) {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setDocUploadServicesList(ArrayList<DocUploadModel> list) {
        setDocUploadAdapter(list);

    }

    private void setDocUploadAdapter(ArrayList<DocUploadModel> list) {
        // Each call builds a new adapter that replaces the old one, so a second push shows only
        // the new list.
        DocUploadListAdapter docUploadListAdapter = new DocUploadListAdapter(this,list);
        statuslist_rcyc.setAdapter(docUploadListAdapter);
    }


    @Override
    public void setStatusServicesList(ArrayList<Statusmodel> list) {

    }

    @Override
    public void setPresenter(NewAppTrackerContract.Presenter presenter) {
         this.presenter = presenter;

    }
}
