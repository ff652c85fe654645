package com.alvatec.search;

import com.alvatec.common.NBIContext;
import com.alvatec.common.data.Coordinates;
import com.alvatec.common.data.SearchRegion;

import org.junit.After;

/**
 * Base of the request tests: a context for each test, destroyed after it, and a search region
 * around the center of Seattle, where the stand-in's catalogues lie.
 */
public abstract class RequestTest {
    protected final NBIContext mContext = new NBIContext("en-US");
    protected final SearchRegion mSeattle = new SearchRegion(new Coordinates(47.6062, -122.3321));

    @After
    public void destroyContext() {
        mContext.destroy();
    }
}
