/*
 * Groups independent helpers: some print Hello, some return the current time as a Date, some throw
 * a checked failure wrapped as unchecked, some compare successive wall-clock reads, and some count
 * through empty loops. The class declares no fields, so no state passes between calls and they may
 * run in any order. Only the clock checks and the date getters depend on the system clock; every
 * other method has the same effect on each call.
 */
package com.zx.supertwy.timechecks;

import java.util.Date;

public class TimeChecks {
  /**
   * It is static, so it runs without an instance. println writes Hello followed by the platform
   * line separator to System.out.
   */
  public static void printHelloA(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloB(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloC(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloD(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloE(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * new Date() captures the clock in milliseconds at the moment of the call and builds a new
   * object each time. Two calls that straddle a millisecond tick return Dates that compare
   * unequal.
   */
  public Date currentDateA() {
    return new Date();
  }

  public Date currentDateB() {
    return new Date();
  }

  /**
   * Never returns normally. The checked Exception is caught in the same method and rethrown inside
   * a RuntimeException, so the signature needs no throws clause. A caller reaches the original,
   * with message Failed, through getCause().
   */
  public void throwWrappedFailureA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateC() {
    return new Date();
  }

  public Date currentDateD() {
    return new Date();
  }

  public Date currentDateE() {
    return new Date();
  }

  public void throwWrappedFailureB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateF() {
    return new Date();
  }

  public Date currentDateG() {
    return new Date();
  }

  public void throwWrappedFailureC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The clock is read three times, not once: once into start and again in each comparison.
   * Reads of 1000, 1000, 1001 miss both the first and the second test and print the forward
   * message, even though the second read equalled the first.
   */
  public void checkClockA() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date currentDateH() {
    return new Date();
  }

  /**
   * currentTimeMillis follows the wall clock, which can be set back, so the first branch is
   * reachable. A start of 2000 followed by a read of 1990 prints the travelling message.
   */
  public void checkClockB() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwWrappedFailureD() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureE() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The equality test takes its own read only after the less-than test fails. So a call reads the
   * clock twice when time went back, and three times otherwise.
   */
  public void checkClockC() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwWrappedFailureF() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureG() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureH() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateI() {
    return new Date();
  }

  /**
   * Exactly one of the three messages prints per call; with reads 4000, 4000, 4000 it is the still
   * message.
   */
  public void checkClockD() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwWrappedFailureI() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockE() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * The loop runs i from 0 to 9 with an empty body and touches nothing outside itself, so the call
   * ends with no visible effect.
   */
  public void spinLoopA() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopB() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopC() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopD() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopE() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopF() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopG() {
    for (int i=0; i < 10; i++) {
    }
  }

  /**
   * Same ten-step count as the other spin loops; i is local, so nothing carries over between
   * calls.
   */
  public void spinLoopH() {
    for (int i=0; i < 10; i++) {
    }
  }
}
