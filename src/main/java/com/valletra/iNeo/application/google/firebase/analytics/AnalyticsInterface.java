/*
 * Declares string constants that pair each tracked screen's name with a numeric ID string, plus
 * the activity-change event name. It also declares a contract for logging an event with an
 * activity name, screen name and screen ID.
 */
package com.valletra.iNeo.application.google.firebase.analytics;

public interface AnalyticsInterface {

    String CHANGE_ACTIVITY_EVENT = "activity_change";

    //Login activity
    String APPTRACKERLOGINACTIVITY = "apptracker";
    String APPTRACKERLOGINACTIVITY_ID = "1";

    //eDoc Landing screen
    String EDocLandingScreenActivity = "eDocLandingScreen";
    String EDocLandingScreenActivity_ID = "2";

    //appTrackerLandingScreen
    String AppTrackerATSLAndingScreenActivity = "appTrackerLandingScreen";
    String AppTrackerATSLAndingScreenActivity_ID = "3";

    //eDoc Home screen
    String EDocHomeScreenActivity = "eDocHomeScreen";
    String EDocHomeScreenActivity_ID = "4";

    void FirebaseLogEvents(String activityName, String activityScreen, String activityScreenID);
}
