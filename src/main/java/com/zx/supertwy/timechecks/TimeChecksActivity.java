/*
 * An Android screen whose only framework-driven work is onCreate, which inflates one layout from
 * com.zx.box.R. Every other method is a standalone helper of the same form as those in TimeChecks:
 * printing Hello, returning the current Date, throwing a wrapped failure, comparing clock reads,
 * or running an empty loop. onCreate calls none of them and the class has no fields, so they share
 * no state with the activity's lifecycle.
 */
package com.zx.supertwy.timechecks;

import android.app.Activity;
import android.os.Bundle;

import com.zx.box.R;

import java.util.Date;

public class TimeChecksActivity extends Activity {
  /**
   * A static helper can be reached without an Activity instance. That matters because the
   * framework, not a call to new, normally creates activities.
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

  public static void printHelloF(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloG(final String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloH(final String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing. The inner Exception is wrapped in a RuntimeException, so callers
   * compile without a try block yet still see the failure at run time, with the original as its
   * cause.
   */
  public void throwWrappedFailureA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * start holds the first of three clock reads. With reads 5000, 5000, 5001 the equality test
   * misses on its fresh read and the forward message prints.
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

  /**
   * If the wall clock is set back between the first two reads, say 6000 then 5990, the first
   * branch prints the travelling message.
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

  /**
   * Built at call time, so the Date reflects when this method ran, not when the activity was
   * created.
   */
  public Date currentDateA() {
    return new Date();
  }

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

  public void throwWrappedFailureB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateB() {
    return new Date();
  }

  public void throwWrappedFailureC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateC() {
    return new Date();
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

  public void throwWrappedFailureF() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs on whatever thread calls it. On Android, System.out output goes to the system log rather
   * than a console.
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

  public Date currentDateD() {
    return new Date();
  }

  public Date currentDateE() {
    return new Date();
  }

  /**
   * The framework calls this when the activity is created. savedInstanceState is null on a first
   * start and carries saved state when the activity is recreated.
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // Must run first. Activity checks that the superclass onCreate was called and fails the start
    // with an exception if it was not.
    super.onCreate(savedInstanceState);

    // The id is a constant from com.zx.box.R, so renaming or removing that layout breaks
    // compilation here rather than failing at run time.
    // Inflates the layout as this activity's views. Any view lookup must come after this call, or
    // it finds nothing.
    setContentView(R.layout.twy_res_junt_com_zx_supertwy_cysnpf5_activity_aguirlb37);
  }

  public Date currentDateF() {
    return new Date();
  }

  public Date currentDateG() {
    return new Date();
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

  /**
   * Only the stored start outlives the first line; the later reads exist just inside the
   * conditions, so each branch compares a different moment against start.
   */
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

  public Date currentDateH() {
    return new Date();
  }

  public void throwWrappedFailureI() {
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
   * Like the other clock checks, it prints one line per call and returns nothing.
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

  /**
   * Ten empty iterations with i local to the loop; the method returns without touching the
   * activity or its views.
   */
  public void spinLoopD() {
    for (int i=0; i < 10; i++) {
    }
  }
}
