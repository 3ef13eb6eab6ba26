/*
 * Random integers in a half-open range.
 */
package com.braviro.commons.utils;

import java.util.Random;

/**
 * Utility class of Randoms
 */
public final class Randoms {

  private Randoms() {
    throw new Error("this is static util.");
  }

  public static int randomBelow(int n) {
    return randomBetween(0, n);
  }

  /**
   * The result is in [small, big): randomBetween(3, 7) yields 3 to 6, reversed bounds give 0 and
   * equal bounds give small.
   */
  public static int randomBetween(int small, int big) {
    if (small > big) {
      return 0;
    }
    if (small == big) {
      return small;
    }
    return small + new Random().nextInt(big - small);
  }
}
