// Stand-in for Skeleton's SkeletonScreen: a placeholder that is shown and can be hidden again.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
