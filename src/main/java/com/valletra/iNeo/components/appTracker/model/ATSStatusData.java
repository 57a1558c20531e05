/*
 * Plain holder of three display flags with no logic; unlike the tracker models beside it, it is
 * not Serializable.
 */
package com.valletra.iNeo.components.appTracker.model;

public class ATSStatusData {

    /**
     * The two progress flags start true and the circle flag starts false, so a new instance
     * already reports both progress stages as set.
     */
    private boolean firstProgress = true;
    private boolean secondProgress = true;
    private boolean progressCircle = false;

    public boolean isFirstProgress() {
        return firstProgress;
    }

    public void setFirstProgress(boolean firstProgress) {
        this.firstProgress = firstProgress;
    }

    public boolean isSecondProgress() {
        return secondProgress;
    }

    public void setSecondProgress(boolean secondProgress) {
        this.secondProgress = secondProgress;
    }

    public boolean isProgressCircle() {
        return progressCircle;
    }

    public void setProgressCircle(boolean progressCircle) {
        this.progressCircle = progressCircle;
    }
}
