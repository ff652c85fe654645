/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb.search.event;

import com.navbuilder.nb.data.GPSPoint;

import java.util.Vector;

/**
 * Asks for movies by name, genres and showing type, sorted as asked, or, with a movie's search ID,
 * for the theaters showing it.
 */
public class MovieSearchParameters extends EventSearchParameters {
    private Vector mGenres = new Vector();
    private String mShowingType;
    private String mSorting;

    public MovieSearchParameters(GPSPoint point) {
        super(point);
    }

    public Object clone() {
        MovieSearchParameters copy = (MovieSearchParameters) super.clone();
        copy.mGenres = (Vector) mGenres.clone();
        return copy;
    }

    public void addGenre(String genre) {
        mGenres.addElement(genre);
    }

    public void setShowingType(String showingType) {
        mShowingType = showingType;
    }

    public void setSorting(String sorting) {
        mSorting = sorting;
    }

    public Vector getGenres() {
        return mGenres;
    }

    public String getShowingType() {
        return mShowingType;
    }

    public String getSorting() {
        return mSorting;
    }
}
