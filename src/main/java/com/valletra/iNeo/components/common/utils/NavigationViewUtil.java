/*
 * Builds and caches the app's side-menu entries as NavigationData headers with SubNavigationData
 * children, from header-name lists in Constants: one list for signed-out users and one for
 * signed-in users. A single shared instance, created by getInstance, holds both lists and fills
 * each only while it is empty, so later calls return the same list objects. The signed-in list
 * splices in entries supplied through setLoggedInNavigationDataArrayList, which also clears that
 * list and rebuilds it. The two URL lookups search the built signed-in list and resolve relative
 * links against the base URL in API.URL. The instance also carries an LMS menu list and a session
 * URL that callers set and read.
 */
package com.valletra.iNeo.components.common.utils;

import android.content.Context;
import android.util.Log;

import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.common.model.NavigationData;
import com.valletra.iNeo.components.common.model.SubNavigationData;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class NavigationViewUtil {

	private final String TAG = this.getClass().getSimpleName();
	protected IpruSQLiteOpenHelper ipruSQLiteOpenHelper;
	/**
	 * Static, so the context stored first stays shared by the single instance; list building reads
	 * it for the app version and the user role.
	 */
	private static Context mContext;
	/**
	 * The one shared instance handed out by getInstance; the URL lookups also read the menu
	 * through it.
	 */
	private static NavigationViewUtil navigationViewUtil;
	private ArrayList<NavigationData> defaultNavigationDataArrayList = new ArrayList<NavigationData>();
	/**
	 * Entries supplied by the caller, spliced into the signed-in menu where the "My Dashboard"
	 * header sits.
	 */
	private ArrayList<NavigationData> loggedInNavigationDataArrayList = new ArrayList<NavigationData>();
	/**
	 * The built signed-in menu; an empty list means it has not been built yet.
	 */
	private ArrayList<NavigationData> mainLoggedInNavigationDataArrayList = new ArrayList<NavigationData>();
	private ArrayList<NavigationData> lmsNavigationDataArrayList = new ArrayList<NavigationData>();
	/**
	 * Holds the literal text "empty" until setSessionURL replaces it.
	 */
	private String sessionURL = "empty";

	/**
	 * Builds the signed-out menu eagerly, so the first getDefaultNavigationList call already finds
	 * it filled.
	 */
	private NavigationViewUtil(Context context) {
		mContext = context;
		getDefaultNavigationList();
	}

	/**
	 * Lazy singleton without synchronization. The context argument is used only on the first call,
	 * or later if the stored context is null, so contexts passed on later calls are otherwise
	 * ignored.
	 */
	public static NavigationViewUtil getInstance(Context context) {
		if (navigationViewUtil == null)
			navigationViewUtil = new NavigationViewUtil(context);
		if (mContext == null)
			mContext = context;
		return navigationViewUtil;
	}

	/**
	 * Built once: the list is filled only while it is empty, and the same object is returned
	 * afterward, so changes callers make to it persist.
	 */
	public ArrayList<NavigationData> getDefaultNavigationList() {
		if (defaultNavigationDataArrayList.isEmpty()) {
			int defaultHeaderNavigationListItensSize = Constants.defaultHeaderNavigationListItems
					.size();
			int defaultSubMediaLinksNavigatoionListItemsSize = Constants.defaultSubMediaLinksNavigationListItems
					.size();
			int defaultSubNavigatorNavigatoionListItemsSize = Constants.defaultSubNagivatorNavigationListItems
					.size();
			int defaultSubSettingsNavigationListItemsSize = Constants.defaultSubSettingsNavigationListItems
					.size();

			// Each header's id is its index in the Constants list, not its position in the built
			// menu; if "Notepad" were at index 2, the entries would carry ids 0, 1, 3.
			for (int i = 0; i < defaultHeaderNavigationListItensSize; i++) {
				String headerName = Constants.defaultHeaderNavigationListItems
						.get(i);
				// Header names are matched ignoring case, so "settings" also gets the Settings
				// icon and children.
				if (headerName.equalsIgnoreCase("Settings")) {
					NavigationData navigationData = new NavigationData();
					navigationData.setNavigationDataId(i);
					navigationData.setHeaderName(headerName);
					navigationData
							.setHeaderMenuIcon(R.drawable.settings_menu_img);
					navigationData.setDefault(true);
					for (int j = 0; j < defaultSubSettingsNavigationListItemsSize; j++) {
						navigationData.setHasChild(true);
						SubNavigationData subNavigationData = new SubNavigationData();
						subNavigationData.setSubNavigationDataId(j);
						// The Version child shows the app version after a space, so "Version"
						// becomes "Version " followed by the value from Utils.getAppVersion.
						if (Constants.defaultSubSettingsNavigationListItems
								.get(j).equalsIgnoreCase("Version"))
							subNavigationData
									.setSubHeaderName(Constants.defaultSubSettingsNavigationListItems
											.get(j)
											+ " "
											+ Utils.getAppVersion(mContext));
						else
							subNavigationData
									.setSubHeaderName(Constants.defaultSubSettingsNavigationListItems
											.get(j));

						navigationData.getSubNavigationDataArrayList().add(
								subNavigationData);
					}
					defaultNavigationDataArrayList.add(navigationData);
				} else if (headerName
						.equalsIgnoreCase("Notepad")
						|| headerName
								.equalsIgnoreCase("My Dashboard")) {
					// Notepad and My Dashboard belong only to the signed-in menu, so the
					// signed-out menu leaves them out.
					continue;
				} else {
					NavigationData navigationData = new NavigationData();
					navigationData.setNavigationDataId(i);
					navigationData.setHeaderName(headerName);
					// A header that matches none of these names is still added, but with no icon
					// set.
					if (headerName.equalsIgnoreCase("Home")) {
						navigationData
								.setHeaderMenuIcon(R.drawable.home_menu_img);
					} else if (headerName.equalsIgnoreCase("eDoc")) {
						navigationData
								.setHeaderMenuIcon(R.drawable.edoc_menu_img);
					} else if (headerName.equalsIgnoreCase("Track Policy")) {
						navigationData
								.setHeaderMenuIcon(R.drawable.app_tracker_menu_img);
					} else if (headerName.equalsIgnoreCase("Notifications")) {
						navigationData
								.setHeaderMenuIcon(R.drawable.notification_menu_img);
					} else if (headerName.equalsIgnoreCase("Help Screen")) {
						navigationData
								.setHeaderMenuIcon(R.drawable.help_menu_img);
					}
					defaultNavigationDataArrayList.add(navigationData);
				}
			}
		}
		return defaultNavigationDataArrayList;
	}

	/**
	 * Rebuilt only while the cached list is empty; setLoggedInNavigationDataArrayList empties it
	 * to force a rebuild. Headers are taken in Constants order, and a header that matches none of
	 * the branches below is left out.
	 */
	public ArrayList<NavigationData> getLoggedInNavigationList() {
		ipruSQLiteOpenHelper = IpruSQLiteOpenHelper.getInstance(mContext);
		if (mainLoggedInNavigationDataArrayList.isEmpty()) {

			int defaultHeaderNavigationListItensSize = Constants.LoggedInNavigationDataArrayList
					.size();
			int defaultSubMediaLinksNavigatoionListItemsSize = Constants.defaultSubMediaLinksNavigationListItems
					.size();
			int defaultSubNavigatorNavigatoionListItemsSize = Constants.defaultSubNagivatorNavigationListItems
					.size();
			int defaultSubSettingsNavigationListItemsSize = Constants.defaultSubSettingsNavigationListItems
					.size();

			for (int i = 0; i < defaultHeaderNavigationListItensSize; i++) {
				String headerName = Constants.LoggedInNavigationDataArrayList
						.get(i);
				if (headerName.equalsIgnoreCase("MyNavigator")) {
					NavigationData navigationData = new NavigationData();
					navigationData.setNavigationDataId(i);
					navigationData.setHeaderName(headerName);
					navigationData.setDefault(true);
					// setHasChild is reached only when at least one sub-item exists, so an empty
					// sub-item list leaves the header without children.
					for (int j = 0; j < defaultSubNavigatorNavigatoionListItemsSize; j++) {
						navigationData.setHasChild(true);
						SubNavigationData subNavigationData = new SubNavigationData();
						subNavigationData.setSubNavigationDataId(j);
						subNavigationData
								.setSubHeaderName(Constants.defaultSubNagivatorNavigationListItems
										.get(j));
						// Sub-item names are matched ignoring case; a name that matches none of
						// these gets no icon.
						if (subNavigationData
								.getSubHeaderName()
								.equalsIgnoreCase("PMS")) {
							subNavigationData
									.setSubHeaderMenuIcon(R.drawable.ic_goals_mynavi);
						} else if (subNavigationData
								.getSubHeaderName()
								.equalsIgnoreCase("ECS")) {
							subNavigationData
									.setSubHeaderMenuIcon(R.drawable.ic_ecs_icon);
						} else if (subNavigationData
								.getSubHeaderName()
								.equalsIgnoreCase("Renewal")) {
							subNavigationData
									.setSubHeaderMenuIcon(R.drawable.ic_renewal_icon);
						} else if (subNavigationData
								.getSubHeaderName()
								.equalsIgnoreCase("FSP")) {
							subNavigationData
									.setSubHeaderMenuIcon(R.drawable.ic_fsp_icon);
						} else if (subNavigationData
								.getSubHeaderName()
								.equalsIgnoreCase(
										"Customer meeting")) {
							subNavigationData
									.setSubHeaderMenuIcon(R.drawable.ic_meeting_icon);
						} else if (subNavigationData
								.getSubHeaderName()
								.equalsIgnoreCase(
										"Team")) {
							subNavigationData
									.setSubHeaderMenuIcon(R.drawable.ic_team_icon);
						} else if (subNavigationData
								.getSubHeaderName()
								.equalsIgnoreCase(
										"Opportunity Matrix")) {
							subNavigationData
									.setSubHeaderMenuIcon(R.drawable.ic_matrix_icon);
						}
						navigationData.getSubNavigationDataArrayList().add(
								subNavigationData);
					}

					// The user role is fetched again for each comparison. Inserting at index 2
					// needs at least two entries already built before the MyNavigator header is
					// reached in Constants order; for any other role this header is not added.
					Log.e("USER", Utils.getUserRole(mContext).toString());
					// Navigator menu is shown only for these roles, as the third entry
					if (Utils.getUserRole(mContext).toString().equalsIgnoreCase("UM")||
							Utils.getUserRole(mContext).toString().equalsIgnoreCase("UM_ROLE")||

							Utils.getUserRole(mContext).toString().equalsIgnoreCase("CAPRI")||
							Utils.getUserRole(mContext).toString().equalsIgnoreCase("UNKNOWN") ||
							Utils.getUserRole(mContext).toString().equalsIgnoreCase("DM_FSC") ||
							Utils.getUserRole(mContext).toString().equalsIgnoreCase("DM_FSC_NEW")
							)
						mainLoggedInNavigationDataArrayList.add(2, navigationData);
				}

				else if (headerName.equalsIgnoreCase("Settings")) {
					NavigationData navigationData = new NavigationData();
					navigationData.setNavigationDataId(i);
					navigationData.setHeaderName(headerName);
					navigationData
							.setHeaderMenuIcon(R.drawable.settings_menu_img);
					navigationData.setDefault(true);
					for (int j = 0; j < defaultSubSettingsNavigationListItemsSize; j++) {
						navigationData.setHasChild(true);
						SubNavigationData subNavigationData = new SubNavigationData();
						subNavigationData.setSubNavigationDataId(j);
						if (Constants.defaultSubSettingsNavigationListItems
								.get(j).equalsIgnoreCase("Version"))
							subNavigationData
									.setSubHeaderName(Constants.defaultSubSettingsNavigationListItems
											.get(j)
											+ " "
											+ Utils.getAppVersion(mContext));
						else
							subNavigationData
									.setSubHeaderName(Constants.defaultSubSettingsNavigationListItems
											.get(j));

						navigationData.getSubNavigationDataArrayList().add(
								subNavigationData);
					}
					mainLoggedInNavigationDataArrayList.add(navigationData);
				} else if (headerName
						.equalsIgnoreCase("My Dashboard")) {
					// The supplied entries go in at this point in their given order; if none were
					// supplied, this header adds nothing.
					if (!loggedInNavigationDataArrayList.isEmpty()) {
						mainLoggedInNavigationDataArrayList
								.addAll(loggedInNavigationDataArrayList);
					} else {
						if (!Utils.getUserRoleType(mContext).equalsIgnoreCase(
								"CUSTOMER")) {

						}
					}
				} else if (headerName
						.equalsIgnoreCase("Notepad")) {
					Utils.getUserRoleType(mContext).equalsIgnoreCase(
							"CUSTOMER");
					// Notepad is added only to the signed-in menu, as an entry with no children.
					NavigationData navigationData = new NavigationData();
					navigationData.setNavigationDataId(i);
					navigationData.setHeaderName(headerName);
					navigationData
							.setHeaderMenuIcon(R.drawable.notepad_menu_img);
					navigationData.setDefault(true);
					mainLoggedInNavigationDataArrayList.add(navigationData);
				} else if (headerName
						.equalsIgnoreCase("Notifications")) {
					NavigationData navigationData = new NavigationData();
					navigationData.setNavigationDataId(i);
					navigationData.setHeaderName(headerName);
					navigationData
							.setHeaderMenuIcon(R.drawable.notification_menu_img);
					navigationData.setDefault(true);
					mainLoggedInNavigationDataArrayList.add(navigationData);
				} else if (headerName
						.equalsIgnoreCase("Help Screen")) {
					NavigationData navigationData = new NavigationData();
					navigationData.setNavigationDataId(i);
					navigationData.setHeaderName(headerName);
					navigationData.setHeaderMenuIcon(R.drawable.help_menu_img);
					navigationData.setDefault(true);
					mainLoggedInNavigationDataArrayList.add(navigationData);
				}
			}
		}
		return mainLoggedInNavigationDataArrayList;
	}

	/**
	 * Stores the caller's list, discards the cached menu and rebuilds it at once, so the new
	 * entries appear at the My Dashboard position.
	 */
	public void setLoggedInNavigationDataArrayList(
			ArrayList<NavigationData> loggedInNavigationDataArrayList) {
		this.loggedInNavigationDataArrayList = loggedInNavigationDataArrayList;
		mainLoggedInNavigationDataArrayList = new ArrayList<NavigationData>();
		getLoggedInNavigationList();
	}

	public String getPayPremiumURL() {
		String payPremiumURL = "";
		// Reads through the static instance, which builds the signed-in menu first if it is still
		// empty.
		ArrayList<NavigationData> loggedInNavigationDataArrayList = navigationViewUtil
				.getLoggedInNavigationList();
		if (loggedInNavigationDataArrayList.isEmpty())
			return "";
		for (int i = 0; i < loggedInNavigationDataArrayList.size(); i++) {
			NavigationData navigationData = loggedInNavigationDataArrayList
					.get(i);
			// Only children of a header named "Transactions", matched ignoring case, are searched
			// for the "Pay Premium" entry.
			if (navigationData.getHeaderName().equalsIgnoreCase(
					"Transactions")) {
				ArrayList<SubNavigationData> SubNavigationDataArrayList = navigationData
						.getSubNavigationDataArrayList();
				for (int j = 0; j < SubNavigationDataArrayList.size(); j++) {
					SubNavigationData subNavigationData = SubNavigationDataArrayList
							.get(j);
					if (subNavigationData.getSubHeaderName()
							.equalsIgnoreCase("Pay Premium")) {
						// Links with an http, https or ftp scheme are used as they are; any other
						// link is treated as relative, so "pay/premium" becomes SOLBOL_URL +
						// "/pay/premium".
						if (subNavigationData.getLink().matches(
								"^(https?|ftp)://.*$"))
							payPremiumURL = subNavigationData.getLink();
						else
							payPremiumURL = API.URL.SOLBOL_URL + "/"
									+ subNavigationData.getLink();
						// Ends only the scan of sub-items; the outer loop keeps going, so a later
						// Transactions header with a Pay Premium child replaces the result.
						break;
					}
				}
			}
		}
		// Empty string when no Transactions header holds a Pay Premium child.
		return payPremiumURL;
	}

	/**
	 * Looks for a top-level header named "Our Plans" and resolves that header's own link, with the
	 * same scheme rule as getPayPremiumURL.
	 */
	public String getOurPlansURL() {
		String ourPlansURL = "";
		ArrayList<NavigationData> loggedInNavigationDataArrayList = navigationViewUtil
				.getLoggedInNavigationList();
		if (loggedInNavigationDataArrayList.isEmpty())
			return "";
		for (int i = 0; i < loggedInNavigationDataArrayList.size(); i++) {
			NavigationData navigationData = loggedInNavigationDataArrayList
					.get(i);
			if (navigationData.getHeaderName().equalsIgnoreCase(
					"Our Plans")) {
				if (navigationData.getLink().matches("^(https?|ftp)://.*$"))
					ourPlansURL = navigationData.getLink();
				else
					ourPlansURL = API.URL.SOLBOL_URL + "/"
							+ navigationData.getLink();
				// This break leaves the only loop, so the first "Our Plans" header wins.
				break;
			}
		}
		return ourPlansURL;
	}

	/**
	 * Keeps the caller's list reference as it is; nothing in this class builds or changes it.
	 */
	public void setLMSNavigationDataArrayList(
			ArrayList<NavigationData> lmsNavigationDataArrayList) {
		this.lmsNavigationDataArrayList = lmsNavigationDataArrayList;
	}

	public ArrayList<NavigationData> getLMSNavigationDataArrayList() {
		return lmsNavigationDataArrayList;
	}

	public String getSessionURL() {
		return sessionURL;
	}

	public void setSessionURL(String sessionURL) {
		this.sessionURL = sessionURL;
	}


}
