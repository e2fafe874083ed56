/*
 * Groups a set of numbers under one tribe_id: an int calc_type, an int is_trial_enabled, and five
 * doubles f, t, x, y and z. Each field is read and written on its own; the class does no
 * calculation with them and checks no ranges.
 */
package com.torsalor.bean;

import java.io.Serializable;

public class MindParam implements Serializable {

    private int calc_type;
    private double f;
    /**
     * An int rather than a boolean, so any value can be stored; nothing limits it to 0 or 1.
     */
    private int is_trial_enabled;
    private double t;
    private long tribe_id;
    private double x;
    private double y;
    private double z;

    public int getCalc_type() {
        return calc_type;
    }

    public double getF() {
        return f;
    }

    public int getIs_trial_enabled() {
        return is_trial_enabled;
    }

    public double getT() {
        return t;
    }

    public long getTribe_id() {
        return tribe_id;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public void setCalc_type(int calc_type) {
        this.calc_type = calc_type;
    }

    public void setF(double f) {
        this.f = f;
    }

    public void setIs_trial_enabled(int is_trial_enabled) {
        this.is_trial_enabled = is_trial_enabled;
    }

    public void setT(double t) {
        this.t = t;
    }

    public void setTribe_id(long tribe_id) {
        this.tribe_id = tribe_id;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setZ(double z) {
        this.z = z;
    }

}
