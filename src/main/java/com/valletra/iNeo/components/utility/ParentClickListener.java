/*
 * Callback reporting a click on a parent item by its integer position.
 */
package com.valletra.iNeo.components.utility;

public interface ParentClickListener {
    void clickParent(int pos);
}
