/*
 * Holds one biorhythm entry made of a title, three float rhythm values and a result text, all set
 * through the constructor and changeable by setters. No value is checked or clamped, so any float,
 * including a negative value or NaN, is stored as given.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class Biorhythms implements DisplayableItem {
    /**
     * Title shown with the entry; it may be null, and toString then prints the word null.
     */
    private String title;
    private float physical; // 신체리듬
    private float emotion; // 감성리듬
    private float intelligence; // 지성리듬
    private String result; // 결과 텍스트

    // 생성자
    public Biorhythms(String title, float physical, float emotion, float intelligence, String result) {
        this.title = title;
        this.physical = physical;
        this.emotion = emotion;
        this.intelligence = intelligence;
        this.result = result;
    }

    // Getter 및 Setter
    public float getEmotion() {
        return emotion;
    }

    public float getIntelligence() {
        return intelligence;
    }

    public float getPhysical() {
        return physical;
    }

    public String getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public void setEmotion(float emotion) {
        this.emotion = emotion;
    }

    public void setIntelligence(float intelligence) {
        this.intelligence = intelligence;
    }

    public void setPhysical(float physical) {
        this.physical = physical;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Floats print in Java's default form, so 0.5f appears as 0.5 and 1.0E-5f keeps its
        // exponent, while both strings are wrapped in single quotes.
        return "Biorhythms{" +
                "title='" + title + '\'' +
                ", physical=" + physical +
                ", emotion=" + emotion +
                ", intelligence=" + intelligence +
                ", result='" + result + '\'' +
                '}';
    }
}
