/*
 * A template node that also keeps an ordered list of child elements, which subclasses fill through
 * addElements.
 */
package com.netease.nim.uikit.robot.parser.elements.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A template node holding child elements in order.
 */
public abstract class ElementGroup<T extends Element> extends Element {

    protected final List<T> elements = new ArrayList<>();

    protected void addElements(List<T> children) {
        // A null list adds nothing. getElements returns this same list object, not a copy.
        if (children != null) {
            elements.addAll(children);
        }
    }

    public List<T> getElements() {
        return elements;
    }
}
