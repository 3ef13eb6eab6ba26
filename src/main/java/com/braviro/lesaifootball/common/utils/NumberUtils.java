/*
 * Compares two Integer arrays element by element in order, so [1,2] and [2,1] differ. Two null
 * arrays count as equal, while a single null array does not.
 */
package com.braviro.lesaifootball.common.utils;

import com.braviro.commons.utils.Numbers;

public class NumberUtils {
    public static boolean isSameNumbers(Integer[] leftNumbers, Integer[] rightNumbers) {
        if (leftNumbers == null && rightNumbers == null) return true;

        if (leftNumbers == null || rightNumbers == null) return false;

        if (leftNumbers.length != rightNumbers.length) return false;

        for (int i = 0; i < leftNumbers.length; i++) {
            if (!Numbers.isEqual(leftNumbers[i], rightNumbers[i])) return false;
        }

        return true;
    }
}
