/*
 * Fetches navigation menu data in the background and hands the finished HttpResponse to a
 * MenuListServiceCallback. doInBackground sends the first request through HttpsClientManager. It
 * parses the body only when the response type is GET_RESPONSE and the status is SUCCESS. A
 * roleType of CUSTOMER (any case) uses the "key" array parser; every other role uses the nested
 * "div" parser, which walks a Gson tree recursively. Both parsers append to the instance list
 * loggedInNavigationDataArrayList, which is then attached to a MenuData stored as the response
 * object. Parse failures are only logged, and onPostExecute still delivers the response.
 */
package com.valletra.iNeo.components.web.lmsasynctask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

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
 * This Class is a background service class to get the Navigation menu Data.
 *
 */
public class GetMenuListLMSAsyncTask extends AsyncTask<HttpRequest, Void, HttpResponse> {
    private final String TAG = getClass().getSimpleName();

    /**
     * Chooses the parser in doInBackground and is compared case-insensitively with "CUSTOMER".
     */
    private String roleType = "";

    /**
     * Accumulator shared by both parsers and the recursive walk; it is handed to MenuData as-is
     * and never cleared, so entries build up for the life of this task instance.
     */
    private ArrayList<NavigationData> loggedInNavigationDataArrayList = new ArrayList<>();

    private HttpsClientManager httpsClientManager = null;
    private MenuListServiceCallback menuListServiceCallback = null;
    private Context mContext;

    /**
     * The HTTPS client is built from the context up front, so doInBackground only needs the
     * request.
     */
    public GetMenuListLMSAsyncTask(Context mContext, String roleType, MenuListServiceCallback menuListServiceCallback) {
        this.mContext = mContext;
        this.roleType = roleType;
        this.menuListServiceCallback = menuListServiceCallback;
        httpsClientManager = new HttpsClientManager(this.mContext);
    }

    @Override
    protected HttpResponse doInBackground(HttpRequest... params) {
        // Only the first request is sent, so execute must be called with at least one HttpRequest.
        HttpResponse response = httpsClientManager.execute(params[0]);
        // Copies the request's response type onto the response so the check below can see which
        // kind of call this was.
        response.setResponseType(params[0].getResponseType());

        // Parsing runs only for a successful GET_RESPONSE; any other response is returned with no
        // object attached.
        if ((response.getResponseType().equals("GET_RESPONSE")) && response.getHttpStatus().equals(HttpResponse.SUCCESS)) {
            String responseString = response.getResponse();
            IpruLogger.Log(TAG, "Response:- " + responseString);

            try {
                // Validates that the response is a JSON object
                new JSONObject(responseString);
                // Both branches set this same value as the session URL of the parsed MenuData.
                String landingUrl = "";
                IpruLogger.Log(TAG, "LandingUrl:- " + landingUrl);
                // The role decides which JSON shape is expected: CUSTOMER uses the "key" array
                // layout and any other role uses the nested div layout.
                if (roleType.equalsIgnoreCase("CUSTOMER")) {
                    MenuData serviceData = customerNavigationMenuListJsonParsing(responseString);
                    serviceData.setSessionUrl(landingUrl);
                    response.setObject(serviceData);
                } else {
                    MenuData serviceData = nonCustomerNavigationMenuListJsonParsing(responseString);
                    serviceData.setSessionUrl(landingUrl);
                    response.setObject(serviceData);
                }
            } catch (JSONException exception) {
                IpruLogger.e(TAG, "" + exception.getMessage());
            }
        }

        return response;
    }

    /**
     * Json Parsing of Customer Navigation response.
     *
     * @param respString JSON response string
     * @return MenuData
     */
    private MenuData customerNavigationMenuListJsonParsing(String respString) {
        // Returned from both the success path and the catch blocks, so the caller gets a MenuData
        // in every case, possibly with no list set.
        MenuData navigationData = new MenuData();

        try {
            JSONObject mainObj = new JSONObject(respString);

            // Expected shape: {"key": [[{"Parent": {...}, "Children": [...]}], ...]}; only the
            // first object of each inner array is read.
            JSONArray jArry = mainObj.getJSONArray("key");

            if (jArry != null) {

                // Maps each header text to its index in the shared list, so a repeated header
                // merges its children into the first entry instead of making a new one.
                Map<String, Integer> menuMap = new HashMap<String, Integer>();
                // loggedInIndex is the index the next new entry will take; it equals the list
                // position only while the shared list started empty.
                int i, loggedInIndex = 0;

                for (i = 0; i < jArry.length(); i++) {

                    JSONArray myarry = jArry.getJSONArray(i);
                    JSONObject mainArr = myarry.getJSONObject(0).getJSONObject("Parent");

                    JSONArray subArr = myarry.getJSONObject(0).getJSONArray("Children");

                    String headerKey = mainArr.getString("displayText");
                    int sequenceId = mainArr.getInt("sequenceId");

                    // A header seen before (other than "Buy Tax Plans") only has its children
                    // appended, and this occurrence's actionLink and sequenceId are ignored. For
                    // example, two "Claims" parents with 2 and 1 children give one entry with 3
                    // sub-items.
                    if (menuMap.containsKey(headerKey) && !headerKey.equalsIgnoreCase("Buy Tax Plans")) {
                        // Update the NavigationData already stored at the index
                        // recorded in the map for this header
                        int index = menuMap.get(headerKey);
                        NavigationData loggedData = loggedInNavigationDataArrayList.get(index);

                        if (subArr.length() != 0) {

                            loggedData.setHasChild(true);

                            for (int k = 0; k < subArr.length(); k++) {
                                JSONObject mainObj1 = subArr.getJSONObject(k).getJSONObject("Parent");

                                SubNavigationData subData = new SubNavigationData();
                                subData.setSubHeaderName(mainObj1.getString("displayText"));
                                subData.setLink(mainObj1.getString("actionLink"));
                                loggedData.getSubNavigationDataArrayList().add(subData);
                            }
                        }
                        // Store the updated item back at the same index
                        loggedInNavigationDataArrayList.set(index, loggedData);
                    } else {
                        // Headers equal to "Buy Tax Plans" (any case) are dropped entirely, with
                        // their children.
                        if (!headerKey.equalsIgnoreCase("Buy Tax Plans")) {

                            NavigationData loggedInData = new NavigationData();
                            loggedInData.setHeaderName(headerKey);
                            loggedInData.setLink(mainArr.getString("actionLink"));
                            loggedInData.setSequenceId(sequenceId);

                            // Each child's text and link come from that child's own "Parent"
                            // object; deeper "Children" levels are not read.
                            if (subArr.length() != 0) {
                                loggedInData.setHasChild(true);
                                for (int m = 0; m < subArr.length(); m++) {
                                    JSONObject mainObj2 = subArr.getJSONObject(m).getJSONObject("Parent");
                                    SubNavigationData subData1 = new SubNavigationData();
                                    subData1.setSubHeaderName(mainObj2.getString("displayText"));
                                    subData1.setLink(mainObj2.getString("actionLink"));
                                    loggedInData.getSubNavigationDataArrayList().add(subData1);
                                }
                            }
                            loggedInNavigationDataArrayList.add(loggedInData);
                            // The index is recorded before it is incremented, so the map points at
                            // the entry just added.
                            menuMap.put(headerKey, loggedInIndex);
                            loggedInIndex++;
                        }
                    }
                }

                // Sorting by ascending sequenceId runs only after all merging, because menuMap's
                // indexes refer to insertion order. Collections.sort is stable, so entries with
                // equal sequenceIds keep their arrival order.
                Collections.sort(loggedInNavigationDataArrayList, new Comparator<NavigationData>() {
                    @Override
                    public int compare(NavigationData s1, NavigationData s2) {
                        return new Long(s1.getSequenceId()).compareTo(new Long(s2.getSequenceId()));
                    }
                });
                navigationData.setLoggedInNavigationDataArrayList(loggedInNavigationDataArrayList);
            }
        } catch (JSONException e) {
            IpruLogger.e(TAG, "customerNavigationMenuListJsonParsing:- " + e.getMessage());
        } catch (Exception e) {
            IpruLogger.e(TAG, "customerNavigationMenuListJsonParsing:- " + e.getMessage());
        }

        return navigationData;
    }

    private MenuData nonCustomerNavigationMenuListJsonParsing(String respString) {
        MenuData navigationData = new MenuData();
        try {
            Log.e("responseString", respString);
            JSONObject mainObj = new JSONObject(respString);

            // Expected shape: {"div": {"div": [...]}}; only the first element of the inner array
            // is walked.
            JSONArray jArry = mainObj.getJSONObject("div").getJSONArray("div");

            if (jArry != null) {
                JSONObject object = jArry.getJSONObject(0);
                // Re-serialises the org.json object into a Gson tree, because the recursive walk
                // below works on Gson types.
                JsonElement element = new JsonParser().parse(object.toString());
                // The walk starts with an empty key and adds its results straight into the shared
                // list.
                findMenuItemFromKeyValue(element, "");

                navigationData.setLoggedInNavigationDataArrayList(loggedInNavigationDataArrayList);
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; failures during the walk are caught inside
            // findMenuItemFromKeyValue.
            IpruLogger.e(TAG, "nonCustomerNavigationMenuListJsonParsing:- " + e.getMessage());
        }

        return navigationData;
    }

    /**
     * This Method is used to get MenuList from Json.
     *
     * @param jsonElement
     * @param myKey
     */
    private void findMenuItemFromKeyValue(JsonElement jsonElement, String myKey) {
        try {
            // A fresh item is made on each call; the object branch uses it only for an
            // "iRecommend" anchor.
            NavigationData menuItemVO = new NavigationData();
            // Objects are searched depth-first: each value is recursed into before its own key is
            // checked, so menu arrays nested deeper are turned into items before a sibling anchor
            // is examined.
            if (jsonElement.isJsonObject()) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                Log.e("jsonObject", "" + jsonObject);
                Set<java.util.Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                for (java.util.Map.Entry<String, JsonElement> entry : entrySet) {
                    JsonElement childValue = entry.getValue();
                    findMenuItemFromKeyValue(childValue, entry.getKey());
                    // An "a" entry whose content is exactly "iRecommend" becomes a top-level item
                    // with its href, and the loop then stops, so later keys of this object are not
                    // visited.
                    if (entry.getKey().equals("a")) {

                        JsonObject anchor = childValue.getAsJsonObject();
                        JsonElement contentElement = anchor.get("content");
                        JsonElement hrefElement = anchor.get("href");

                        // toString on a JSON string primitive keeps the surrounding quotes;
                        // removing every quote character strips them, along with any quotes inside
                        // the text.
                        String content = contentElement.toString().replace("\"", "");
                        String href = hrefElement.toString().replace("\"", "");

                        if (content.equals("iRecommend")) {
                            menuItemVO.setHeaderName(content);
                            menuItemVO.setLink(href);
                            loggedInNavigationDataArrayList.add(menuItemVO);
                            break;
                        }
                    }
                }

            } else if (jsonElement.isJsonArray()) {
                // Every array element must be an object with an "a" anchor holding content and
                // href. Otherwise a RuntimeException ends the walk for the whole array, and items
                // added before that point are kept.
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                Log.e("jsonArray:-", "" + jsonArray);
                for (JsonElement itemElement : jsonArray) {
                    JsonObject itemObject = itemElement.getAsJsonObject();
                    JsonObject anchor = itemObject.getAsJsonObject("a");
                    JsonElement contentElement = anchor.get("content");
                    JsonElement hrefElement = anchor.get("href");
                    JsonElement onClickElement = anchor.get("onclick");

                    IpruLogger.Log(TAG, "Content:- " + contentElement + ", href:- " + hrefElement + " onClick:- " + onClickElement);

                    String content = contentElement.toString().replace("\"", "");
                    String href = hrefElement.toString().replace("\"", "");

                    NavigationData menuItem = new NavigationData();
                    menuItem.setHeaderName(content);


                    boolean isMyDashboard = false;
                    // "My Dashboard" (any case) takes its link from the onclick attribute with
                    // quotes and semicolons removed, so onclick "go();" becomes go(). It is
                    // followed by two fixed local entries, eDoc and Track Policy, each with a
                    // drawable.
                    if (content.equalsIgnoreCase("My Dashboard")) {
                        isMyDashboard = true;
                        {
                            String clickEventString = onClickElement.toString();

                            String clickData = clickEventString.toString().replace("\"", "");
                            clickData = clickData.replace(";", "");

                            menuItem.setLink(clickData);
                            NavigationData eDocVO = new NavigationData("eDoc", R.drawable.edoc_menu_img);

                            NavigationData trackNavigationData = new NavigationData("Track Policy", R.drawable.app_tracker_menu_img);

                            // The dashboard item is added before its children are parsed below;
                            // because the same object is still changed afterwards, its sub-items
                            // and hasChild flag still show up in the list.
                            loggedInNavigationDataArrayList.add(menuItem);
                            loggedInNavigationDataArrayList.add(eDocVO);
                            loggedInNavigationDataArrayList.add(trackNavigationData);


                        }
                    } else {
                        menuItem.setLink(href);
                    }

                    // Child links sit under "div" > "ul" > "li", where "li" is an array when there
                    // are several children and a single object when there is one; both forms give
                    // the same sub-items.
                    if (itemObject.has("div")) {
                        menuItem.setHasChild(true);

                        JsonObject div = itemObject.getAsJsonObject("div");
                        JsonObject ul = div.getAsJsonObject("ul");

                        if (ul.has("li")) {
                            JsonElement liElement = ul.get("li");

                            if (liElement.isJsonArray()) {
                                JsonArray liArray = liElement.getAsJsonArray();
                                for (JsonElement liItem : liArray) {
                                    JsonObject liObject = liItem.getAsJsonObject();
                                    JsonObject childAnchor = liObject.getAsJsonObject("a");
                                    JsonElement childContent = childAnchor.get("content");
                                    JsonElement childHref = childAnchor.get("href");

                                    String contentChild = childContent.toString().replace("\"", "");
                                    String hrefChild = childHref.toString().replace("\"", "");

                                    SubNavigationData subItem = new SubNavigationData();
                                    subItem.setSubHeaderName(contentChild);
                                    subItem.setLink(hrefChild);
                                    menuItem.getSubNavigationDataArrayList().add(subItem);


                                    IpruLogger.Log(TAG, "" + contentElement.toString() + " has member, Content:- " + childContent + ", href:- " + childHref + "\n");
                                }
                            } else if (liElement.isJsonObject()) {

                                JsonObject liObject = liElement.getAsJsonObject();
                                JsonObject childAnchor = liObject.getAsJsonObject("a");
                                JsonElement childContent = childAnchor.get("content");
                                JsonElement childHref = childAnchor.get("href");

                                String contentChild = childContent.toString().replace("\"", "");
                                String hrefChild = childHref.toString().replace("\"", "");

                                SubNavigationData subItem = new SubNavigationData();
                                subItem.setSubHeaderName(contentChild);
                                subItem.setLink(hrefChild);
                                menuItem.getSubNavigationDataArrayList().add(subItem);


                                IpruLogger.Log(TAG, "" + contentElement.toString() + " has member, Content:- " + childContent + ", href:- " + childHref + "\n");
                            }
                        }
                    }

                    // The dashboard item was already added together with its extras, so it is
                    // skipped here to avoid a duplicate.
                    if (!isMyDashboard)
                        loggedInNavigationDataArrayList.add(menuItem);

                }
            }
        } catch (JsonIOException ie) {
            IpruLogger.Log(TAG, "Json exception: " + ie.getMessage());
        } catch (RuntimeException re) {
            IpruLogger.Log(TAG, "Json exception: " + re.getMessage());
        }
    }

    @Override
    protected void onPostExecute(HttpResponse httpResponse) {
        super.onPostExecute(httpResponse);
        if (menuListServiceCallback != null) {
            menuListServiceCallback.onMenuServiceResult(httpResponse);
        }
    }

}
