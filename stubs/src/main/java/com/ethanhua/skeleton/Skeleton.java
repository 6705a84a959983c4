// Stand-in for Skeleton's entry point: Skeleton.bind(recyclerView) starts the builder of a placeholder
// list (RecyclerViewSkeletonScreen).
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
