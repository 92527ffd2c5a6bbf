// Stand-in for Minecraft's class_3481 (BlockTags): field_15504 is the walls tag, a set of blocks that callers add to.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3481 {
    public static final Set<class_2248> field_15504 = new HashSet<>();
}
