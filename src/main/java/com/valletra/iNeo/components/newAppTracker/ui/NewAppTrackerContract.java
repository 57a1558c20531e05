/*
 * Pairs the tracker presenter with its view, which receives the status list and the
 * document-upload list.
 */
package com.valletra.iNeo.components.newAppTracker.ui;

import com.valletra.iNeo.components.newAppTracker.model.DocUploadModel;
import com.valletra.iNeo.components.newAppTracker.model.Statusmodel;

import java.util.ArrayList;

public interface NewAppTrackerContract {

    /**
     * The presenter's only entry point is onCreate, which the view calls when it starts.
     */
    interface Presenter extends BasePresenter{
        void onCreate();
    }

    interface View extends BaseView<Presenter> {
        void setStatusServicesList(ArrayList<Statusmodel> services);

        void setDocUploadServicesList(ArrayList<DocUploadModel> services);

    }
}
