/*
 * Builds a static list of heights from 100 to 255 and a map from each height to its position in
 * that list. The list is filled once, when the class loads.
 */
package com.braviro.amateur.modules.mine.bean;

import android.util.SparseIntArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserHeight implements Serializable {
    private static List<Integer> heights = new ArrayList<>();
    private static SparseIntArray heightIndexes = new SparseIntArray();

    static {
        // The loop adds 156 entries. Each height maps to height - 100, so 170 maps to index 70.
        for (int i = 100; i < 256; i++) {
            heights.add(i);
            heightIndexes.put(i, i - 100);
        }
    }

    public static List<Integer> getHeights() {
        return heights;
    }

    public static int getHeightIndex(int height) {
        // A height outside 100–255 returns SparseIntArray's default of 0, the same index as 100.
        return heightIndexes.get(height);
    }
}
