/*
 * Callback that receives the AppFormProduct chosen by a click.
 */
package com.valletra.iNeo.components.appForm.interfaces;

import com.valletra.iNeo.components.appForm.model.AppFormProduct;

public interface AppFormProductListener {

    void onProductClick(AppFormProduct appFormProduct);

}
