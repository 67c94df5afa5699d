// Stand-in for Skeleton (com.ethanhua.skeleton): entry point.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {
    /** A builder for a skeleton that stands in the place of view while shown. */
    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
