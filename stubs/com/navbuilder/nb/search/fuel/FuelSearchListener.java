/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.fuel;

import com.navbuilder.nb.NBHandlerListener;

public interface FuelSearchListener extends NBHandlerListener {
    void onFuelSearch(FuelSearchInformation information, FuelSearchHandler handler);
}
