package app.util;

import java.util.Random;

/** Gives every thread its own Random instance. */
public final class RandomThreadLocal extends ThreadLocal<Random> {

  public RandomThreadLocal() {}

  /**
   * Runs once per thread on its first get, so threads never share one Random.
   */
  @Override public final Random initialValue() {
    return new Random();
  }

  public RandomThreadLocal(int i) {}
}
