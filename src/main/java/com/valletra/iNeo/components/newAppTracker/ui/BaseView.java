/*
 * Common view operations, typed by the presenter the view is bound to.
 */
package com.valletra.iNeo.components.newAppTracker.ui;

public interface BaseView<T> {

    void showProgress(int msgId);

    void dismissProgress();

    void setPresenter(T t);

    void showMessage(String message);

}
