/*
 * Immutable event payload; Layer.update shows its text.
 */
package com.renrifen.watchface.events;

public class Complication {

    public final String text;

    public Complication(String text) {
        this.text = text;
    }
}
