package com.valletra.iNeo.components.login.api;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.model.HttpRequest;
import com.valletra.iNeo.api.model.HttpResponse;
import com.valletra.iNeo.api.utils.HttpsClientManager;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.common.model.NavigationData;
import com.valletra.iNeo.components.common.model.SubNavigationData;
import com.valletra.iNeo.components.login.interfaces.MenuListServiceCallback;
import com.valletra.iNeo.components.login.model.MenuData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to fetch the Navigation Menu list from the web service
 * and populate data with user roles.
 */

public class GetMenuListAsyncTask extends AsyncTask<HttpRequest, Void, HttpResponse> {

    // Strings
    private final String TAG = getClass().getSimpleName();
    /**
     * Compared case-insensitively with "CUSTOMER" to choose which JSON format to parse.
     */
    private String roleType = "";

    // Array lists
    private ArrayList<NavigationData> loggedInNavigationDataArrayList = new ArrayList<>();

    //Objects
    private HttpsClientManager httpsClientManager = null;
    private MenuListServiceCallback menuListServiceCallback = null;
    //Context
    private Context mContext;

    public GetMenuListAsyncTask(Context context, String roleType, MenuListServiceCallback menuListServiceCallback) {
        //Set the context
        this.mContext = context;
        //set user role
        this.roleType = roleType;
        //Initilize the listener component
        this.menuListServiceCallback = menuListServiceCallback;
        //Initialize the HttpsClientManager
        httpsClientManager = new HttpsClientManager(this.mContext);
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... httpRequest) {
        //Run the service in background
        HttpResponse response = httpsClientManager.execute(httpRequest[0]);
        //set response type
        response.setResponseType(httpRequest[0].getResponseType());

        // Only GET_RESPONSE with status "success" is parsed. Any other response reaches the
        // callback with no MenuData object set.
        if (response.getResponseType().equals("GET_RESPONSE")) {
            //Get response status
            String status = response.getHttpStatus();
            if (status.equals(HttpResponse.SUCCESS)) {
                //Get the response data.
                String res = response.getResponse();
                IpruLogger.Log(TAG, "Response:- " + res);
                try {
                    //Check that the response is a valid json object
                    new JSONObject(res);
                    IpruLogger.Log(TAG, "LandingUrl:- ");
                    if (roleType.equalsIgnoreCase("CUSTOMER")) {
                        MenuData menuData = customerNavigationMenuListJsonParsing(res);
                        //Get the session url of user to log in with out navigate to html login page.
                        menuData.setSessionUrl("");
                        //Set the menu data into response object.
                        response.setObject(menuData);
                    } else {
                        MenuData menuData = nonCustomerNavigationMenuListJsonParsing(res);
                        //Get the session url of user to log in with out navigate to html login page.
                        menuData.setSessionUrl("");
                        //Set the menu data into response object.
                        response.setObject(menuData);
                    }
                } catch (JSONException exp) {
                    IpruLogger.e(TAG, "" + exp.getMessage());
                }
            }
        }
        return response;
    }

    /**
     * this method is used to parse the json string for getting menu items
     *
     * @param menuListJSONData json string data.
     */
    private MenuData customerNavigationMenuListJsonParsing(String menuListJSONData) {
        //Menu data array list
        MenuData menuData = new MenuData();
        // Expected shape: {"key":[[{"Parent":{displayText, actionLink, sequenceId},
        // "Children":[{"Parent":{displayText, actionLink}}]}], ...]}. Only the first object of
        // each inner array is read.
        try {
            JSONObject jsonObject = new JSONObject(menuListJSONData);
            JSONArray jsonHeaderArrayList = jsonObject.getJSONArray("key");

            // getJSONArray throws when "key" is missing instead of returning null, so a missing
            // key ends in the catch below.
            if (jsonHeaderArrayList != null) {

                //Hash map data list to ignore duplicate value
                Map<String, Integer> headerIndexByName = new HashMap<>();
                // Maps each header to its insertion index in the list. Those indices stay valid
                // only because the list starts empty for this task and is sorted after the loop,
                // not during it.
                int headerIndex = 0;

                for (int i = 0; i < jsonHeaderArrayList.length(); i++) {

                    JSONArray jsonHeaderResObj = jsonHeaderArrayList.getJSONArray(i);
                    JSONObject tmpObj = jsonHeaderResObj.getJSONObject(0);
                    JSONObject jsonCommonObj = tmpObj.getJSONObject("Parent");


                    JSONArray jsonMemberArrayList = jsonHeaderResObj.getJSONObject(0).getJSONArray("Children");
                    String headerName = jsonCommonObj.getString("displayText");
                    int sequenceId = jsonCommonObj.getInt("sequenceId");

                    // For a repeated header, its children are appended to the first entry. That
                    // entry's link and sequenceId stay as they were.
                    if (headerIndexByName.containsKey(headerName)) {
                        // "Buy Tax Plans", in any letter case, is left out of the menu entirely.
                        if (!headerName.equalsIgnoreCase("Buy Tax Plans")) {
                            //get header data position from array list
                            int index = headerIndexByName.get(headerName);
                            //get navigation data object from array list using index
                            NavigationData navigationData = loggedInNavigationDataArrayList.get(index);
                            //Check whether sub menu is available or not
                            if (jsonMemberArrayList.length() != 0) {
                                //Set has child status true
                                navigationData.setHasChild(true);
                                for (int memberIndex = 0; memberIndex < jsonMemberArrayList.length(); memberIndex++) {
                                    JSONObject jsonMemberResObj = jsonMemberArrayList.getJSONObject(memberIndex);
                                    JSONObject jsonMemberCommonObj = jsonMemberResObj.getJSONObject("Parent");
                                    //Set the sub menu data into navigation sub data list.
                                    SubNavigationData subNavigationData = new SubNavigationData();
                                    subNavigationData.setSubHeaderName(jsonMemberCommonObj.getString("displayText"));
                                    subNavigationData.setLink(jsonMemberCommonObj.getString("actionLink"));
                                    //Add into sub navigation data array list.
                                    navigationData.getSubNavigationDataArrayList().add(subNavigationData);
                                }
                            }
                            //Replace the old value with new value into array list translation data object list
                            loggedInNavigationDataArrayList.set(index, navigationData);
                        }
                    } else {
                        if (!headerName.equalsIgnoreCase("Buy Tax Plans")) {
                            //Set the menu item data into object.
                            NavigationData navigationData = new NavigationData();
                            navigationData.setHeaderName(headerName);
                            navigationData.setLink(jsonCommonObj.getString("actionLink"));
                            navigationData.setSequenceId(sequenceId);
                            //Check whether sub menu is available or not
                            if (jsonMemberArrayList.length() != 0) {
                                //Set has child status true
                                navigationData.setHasChild(true);
                                for (int memberIndex = 0; memberIndex < jsonMemberArrayList.length(); memberIndex++) {
                                    JSONObject jsonMemberResObj = jsonMemberArrayList.getJSONObject(memberIndex);
                                    JSONObject jsonMemberCommonObj = jsonMemberResObj.getJSONObject("Parent");
                                    //Set the sub menu data into navigation sub data list.
                                    SubNavigationData subNavigationData = new SubNavigationData();
                                    subNavigationData.setSubHeaderName(jsonMemberCommonObj.getString("displayText"));
                                    subNavigationData.setLink(jsonMemberCommonObj.getString("actionLink"));
                                    //Add into sub navigation data array list.
                                    navigationData.getSubNavigationDataArrayList().add(subNavigationData);
                                }
                            }
                            //Add item into menu array list
                            loggedInNavigationDataArrayList.add(navigationData);
                            //Set new data key into hash map to ignore from duplicate value
                            headerIndexByName.put(headerName, headerIndex);
                            //Increment the position to add into hash map
                            headerIndex++;
                        }
                    }
                }

                //sort list by sequence id
                Collections.sort(loggedInNavigationDataArrayList, new Comparator<NavigationData>() {
                    @Override
                    public int compare(NavigationData navigationData, NavigationData t1) {
                        return new Long(navigationData.getSequenceId()).compareTo(new Long(t1.getSequenceId()));
                    }
                });

                menuData.setLoggedInNavigationDataArrayList(loggedInNavigationDataArrayList);
            }
        } catch (JSONException e) {
            // On any parse error menuData has no list at all, because the list is only set after
            // the loop completes.
            IpruLogger.e(TAG, "customerNavigationMenuListJsonParsing:- " + e.getMessage());
        } catch (Exception e) {
            IpruLogger.e(TAG, "customerNavigationMenuListJsonParsing:- " + e.getMessage());
        }
        return menuData;
    }

    /**
     * Method used to mapping the menu data from json into model class object.
     *
     * @param menusListJSONData string data.
     * @return object of MenuData class.
     */
    private MenuData nonCustomerNavigationMenuListJsonParsing(String menusListJSONData) {
        //Menu data array list
        MenuData menuData = new MenuData();
        try {
            JSONObject jsonObject = new JSONObject(menusListJSONData);
            // Expected shape: {"div":{"div":[...]}}. Only the first element of the inner array is
            // walked.
            JSONArray jsonHeaderArrayList = jsonObject.getJSONObject("div").getJSONArray("div");

            if (jsonHeaderArrayList != null) {
                JSONObject data = jsonHeaderArrayList.getJSONObject(0);
                //Parse json data into navigation menu array list.
                findMenuItemFromKeyValue(new JsonParser().parse(data.toString()), "");
                //Set the menu data into response object.
                menuData.setLoggedInNavigationDataArrayList(loggedInNavigationDataArrayList);
            }
        } catch (JSONException e) {
            IpruLogger.e(TAG, "nonCustomerNavigationMenuListJsonParsing:- " + e.getMessage());
        }
        return menuData;
    }

    /**
     * Recursive walk. Objects recurse into every value. Each non-empty array is read as a list of
     * menu items, where every element must be an object with an "a" anchor holding content and
     * href. Primitive values are ignored.
     */
    private void findMenuItemFromKeyValue(JsonElement jsonElement, String key) {
        try {
            if (jsonElement.isJsonObject()) {
                Set<Map.Entry<String, JsonElement>> entrySet = jsonElement.getAsJsonObject().entrySet();
                for (Map.Entry<String, JsonElement> item : entrySet) {
                    findMenuItemFromKeyValue(item.getValue(), item.getKey());
                }
            } else if (jsonElement.isJsonArray()) {
                JsonArray array = jsonElement.getAsJsonArray();
                if (array.size() > 0) {
                    for (JsonElement jEl : array) {
                        JsonObject object = jEl.getAsJsonObject();
                        JsonObject anchor = object.getAsJsonObject("a");

                        IpruLogger.Log(TAG, "Content:- " + anchor.get("content") + ", href:- " + anchor.get("href") + " onClick:- " + anchor.get("onclick"));

                        // toString() on a JSON string keeps its quotes; removing every quote turns
                        // "\"Home\"" into Home, and also strips any quotes inside the text.
                        String item = anchor.get("content").toString().replace("\"", "");
                        String link = anchor.get("href").toString().replace("\"", "");

                        boolean dashboard = false;
                        NavigationData navigationData = new NavigationData();
                        navigationData.setHeaderName(item);
                        // "My Dashboard" takes its link from onclick with all semicolons removed.
                        // It is added at once, followed by eDoc and Track Policy, so these three
                        // stay consecutive. Its sub-items still attach because the same object is
                        // updated afterwards.
                        if (item.equalsIgnoreCase("My Dashboard")) {
                            link = anchor.get("onclick").toString().replace("\"", "").replace(";", "");
                            navigationData.setLink(link);
                            loggedInNavigationDataArrayList.add(navigationData);
                            dashboard = true;
                            //Add edocs menu item.
                            loggedInNavigationDataArrayList.add(new NavigationData("eDoc", R.drawable.edoc_menu_img));
                            //Add Track Policy menu item.
                            loggedInNavigationDataArrayList.add(new NavigationData("Track Policy", R.drawable.app_tracker_menu_img));
                        } else {
                            link = anchor.get("href").toString().replace("\"", "");
                            navigationData.setLink(link);
                            dashboard = false;
                        }

                        if (object.has("div")) {
                            //Set has child status true
                            navigationData.setHasChild(true);

                            JsonObject nestedAttributes = object.getAsJsonObject("div").getAsJsonObject("ul");
                            // "li" may be an array or, for a single child, one object; both forms
                            // produce sub-items.
                            if (nestedAttributes.has("li")) {
                                JsonElement memberItem = nestedAttributes.get("li");
                                if (memberItem.isJsonArray()) {
                                    JsonArray memberArray = memberItem.getAsJsonArray();
                                    if (memberArray.size() > 0) {

                                        for (JsonElement mItem : memberArray) {
                                            JsonObject mObject = mItem.getAsJsonObject();
                                            JsonObject memberAnchor = mObject.getAsJsonObject("a");
                                            String memberItemName = memberAnchor.get("content").toString().replace("\"", "");
                                            String memberItemLink = memberAnchor.get("href").toString().replace("\"", "");
                                            //Set the sub menu data into navigation sub data list.
                                            SubNavigationData subNavigationData = new SubNavigationData();
                                            subNavigationData.setSubHeaderName(memberItemName);
                                            subNavigationData.setLink(memberItemLink);
                                            //Add into sub navigation data array list.
                                            navigationData.getSubNavigationDataArrayList().add(subNavigationData);
                                            IpruLogger.Log(TAG, anchor.get("content") + " has member, Content:- " + memberAnchor.get("content") + ", href:- " + memberAnchor.get("href") + "\n");
                                        }
                                    }
                                } else if (memberItem.isJsonObject()) {
                                    JsonObject mObject = memberItem.getAsJsonObject();
                                    JsonObject memberAnchor = mObject.getAsJsonObject("a");
                                    String memberItemName = memberAnchor.get("content").toString().replace("\"", "");
                                    String memberItemLink = memberAnchor.get("href").toString().replace("\"", "");
                                    //Set the sub menu data into navigation sub data list.
                                    SubNavigationData subNavigationData = new SubNavigationData();
                                    subNavigationData.setSubHeaderName(memberItemName);
                                    subNavigationData.setLink(memberItemLink);
                                    //Add into sub navigation data array list.
                                    navigationData.getSubNavigationDataArrayList().add(subNavigationData);
                                    IpruLogger.Log(TAG, anchor.get("content") + " has member, Content:- " + memberAnchor.get("content") + ", href:- " + memberAnchor.get("href") + "\n");
                                }
                            }
                        }
                        // Skipped for the dashboard entry, which was already added above.
                        if (!dashboard) {
                            //add navigation data into navigation array list.
                            loggedInNavigationDataArrayList.add(navigationData);
                        }
                    }
                }
            }
        } catch (JsonIOException | IllegalStateException | NullPointerException | ClassCastException e) {
            IpruLogger.Log(TAG, "Json exception: " + e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(HttpResponse httpResponse) {
        super.onPostExecute(httpResponse);
        //send response to the listener
        if (menuListServiceCallback != null) {
            // Called for every response, including failures and parse errors, so the receiver must
            // handle a response without a MenuData object.
            menuListServiceCallback.onMenuServiceResult(httpResponse);
        }
    }
}
