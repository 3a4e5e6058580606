/*
 * Holds one custom permission name as a string constant.
 */
package com.telvinia.fun.battle.simulator;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.pritatec.kfsjdzz.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
