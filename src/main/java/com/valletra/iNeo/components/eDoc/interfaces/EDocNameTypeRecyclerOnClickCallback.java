/*
 * Callback reporting the adapter position of a tapped list item.
 */
package com.valletra.iNeo.components.eDoc.interfaces;

public interface EDocNameTypeRecyclerOnClickCallback {

    void onItemClick(int position);
}
