// Stand-in for Minecraft's class_265 (VoxelShape): a list of boxes (minX, minY, minZ, maxX, maxY, maxZ) in blocks.
package net.minecraft;

import java.util.List;

public record class_265(List<List<Double>> boxes) {
}
