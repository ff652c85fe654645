/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.geocode;

import com.navbuilder.nb.NBHandlerListener;

public interface ReverseGeocodeListener extends NBHandlerListener {
    void onReverseGeocode(ReverseGeocodeInformation information, ReverseGeocodeHandler handler);
}
