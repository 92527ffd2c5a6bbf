// Stand-in for Fabric API's FabricItemGroupEntries: a tab's ordered entries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;

public class FabricItemGroupEntries {
    public final List<class_1792> entries;

    public FabricItemGroupEntries(List<class_1792> entries) {
        this.entries = entries;
    }

    // Puts the items right after the anchor, or at the end where the anchor is not there.
    public void addAfter(class_1792 anchor, class_1792... items) {
        int index = entries.indexOf(anchor);
        entries.addAll(index < 0 ? entries.size() : index + 1, List.of(items));
    }
}
