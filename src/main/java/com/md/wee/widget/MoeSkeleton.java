/*
 * Skeleton subclass that adds nothing; both constructors pass their argument straight to Spine's
 * Skeleton.
 */
package com.md.wee.widget;

import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;

public class MoeSkeleton extends Skeleton {
    public MoeSkeleton(SkeletonData data) {
        super(data);
    }

    public MoeSkeleton(Skeleton copy) {
        super(copy);
    }
}
