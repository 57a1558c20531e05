/*
 * Callback that hands the WebLinks of a clicked navigation item to its listener.
 */
package com.valletra.iNeo.components.common.interfaces;

import com.valletra.iNeo.components.web.model.WebLinks;

public interface NavigationViewOnClickInterface {
    void onNavigationItemClick(WebLinks webLinks);
}
