/*
 * Serializable result holder that bundles a float score, a message, an int array and a String
 * array; the class only stores, returns and prints them.
 */
package com.brilalin.fortune.models;

import java.io.Serializable;
import java.util.Arrays;

public class SajuBunsuk implements Serializable {
    private float sajuPoint;
    private String sajuMessage;
    private int[] lifeFlowPoints;
    private String[] samjaes;

    /**
     * The arrays are kept by reference, so later changes by the caller show up here, and the
     * getters hand out those same arrays.
     */
    public SajuBunsuk(float sajuPoint, String sajuMessage, int[] lifeFlowPoints, String[] samjaes) {
        this.sajuPoint = sajuPoint;
        this.sajuMessage = sajuMessage;
        this.lifeFlowPoints = lifeFlowPoints;
        this.samjaes = samjaes;
    }

    public int[] getLifeFlowPoints() {
        return lifeFlowPoints;
    }

    public String getSajuMessage() {
        return sajuMessage;
    }

    public float getSajuPoint() {
        return sajuPoint;
    }

    public String[] getSamjaes() {
        return samjaes;
    }

    public void setLifeFlowPoints(int[] lifeFlowPoints) {
        this.lifeFlowPoints = lifeFlowPoints;
    }

    public void setSajuMessage(String sajuMessage) {
        this.sajuMessage = sajuMessage;
    }

    public void setSajuPoint(float sajuPoint) {
        this.sajuPoint = sajuPoint;
    }

    public void setSamjaes(String[] samjaes) {
        this.samjaes = samjaes;
    }

    /**
     * Arrays.toString prints element contents rather than an array's identity hash, and prints
     * null for a null array.
     */
    @Override
    public String toString() {
        return "SajuBunsuk{" +
                "sajuPoint=" + sajuPoint +
                ", sajuMessage='" + sajuMessage + '\'' +
                ", lifeFlowPoints=" + Arrays.toString(lifeFlowPoints) +
                ", samjaes=" + Arrays.toString(samjaes) +
                '}';
    }
}
