// Replacement for the support library's GridLayoutManager: RecyclerView lays out rows of spanCount.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
