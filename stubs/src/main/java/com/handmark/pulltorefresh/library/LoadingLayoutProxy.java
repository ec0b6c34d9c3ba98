/*
 * Stand-in for the handmark pull-to-refresh library: what getLoadingLayoutProxy(...) returns; each
 * label setter is passed on to the label rows it was made for.
 */
package com.handmark.pulltorefresh.library;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayoutProxy {

    private final List<LoadingLayout> layouts = new ArrayList<LoadingLayout>();

    LoadingLayoutProxy() {
    }

    void add(LoadingLayout layout) {
        layouts.add(layout);
    }

    /** Shown while pulling, before the threshold. */
    public void setPullLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setPullLabel(label);
        }
    }

    /** Shown while pulling, past the threshold. */
    public void setReleaseLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setReleaseLabel(label);
        }
    }

    /** Shown while refreshing. */
    public void setRefreshingLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setRefreshingLabel(label);
        }
    }

    /** A second line under the label. */
    public void setLastUpdatedLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setLastUpdatedLabel(label);
        }
    }
}
