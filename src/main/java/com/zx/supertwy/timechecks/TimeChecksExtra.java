/*
 * Continues the same set of standalone helpers as TimeChecks, with letters that pick up where that
 * class leaves off. They are static Hello printers, clock comparisons, wrapped-failure throwers,
 * empty loops and current-Date getters. No field exists and no method calls another, so every call
 * stands alone and ordering between them does not matter.
 */
package com.zx.supertwy.timechecks;

import java.util.Date;

public class TimeChecksExtra {
  /**
   * Static, like every printHello here; each prints one Hello line to System.out and returns
   * nothing.
   */
  public static void printHelloF(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloG(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloH(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloI(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloJ(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloK(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloL(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloM(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Three clock reads feed two comparisons. With reads 7000, 6999 the first test holds and only
   * two reads occur. With 7000, 7000, 7000 the second test holds. With 7000, 7000 and any third
   * read other than 7000, the forward message prints.
   */
  public void checkClockF() {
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
   * The constructor that takes only a cause derives its message from the cause's toString, so the
   * thrown RuntimeException carries java.lang.Exception: Failed.
   */
  public void throwWrappedFailureJ() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockG() {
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
   * i is declared in the loop header, so it is gone when the loop ends, and the method returns
   * nothing observable after ten iterations.
   */
  public void spinLoopI() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopJ() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void throwWrappedFailureK() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockH() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void throwWrappedFailureL() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinLoopK() {
    for (int i=0; i < 10; i++) {
    }
  }

  /**
   * Each getter returns a separate new Date, so a caller may change it with setTime without
   * affecting any other call's result.
   */
  public Date currentDateJ() {
    return new Date();
  }

  public Date currentDateK() {
    return new Date();
  }

  public Date currentDateL() {
    return new Date();
  }

  public void throwWrappedFailureM() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureN() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * currentTimeMillis can return the same value for consecutive reads within one millisecond,
   * which is why the still message is a possible outcome.
   */
  public void checkClockI() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public Date currentDateM() {
    return new Date();
  }

  public Date currentDateN() {
    return new Date();
  }

  public Date currentDateO() {
    return new Date();
  }

  public void throwWrappedFailureO() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureP() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void throwWrappedFailureQ() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The catch block catches the exception thrown just above it, so the try never completes
   * normally and neither does the method.
   */
  public void throwWrappedFailureR() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockJ() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void checkClockK() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public void spinLoopL() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopM() {
    for (int i=0; i < 10; i++) {
    }
  }

  public void spinLoopN() {
    for (int i=0; i < 10; i++) {
    }
  }

  /**
   * This empty loop has a fixed bound of 10, no parameters and no result.
   */
  public void spinLoopO() {
    for (int i=0; i < 10; i++) {
    }
  }
}
