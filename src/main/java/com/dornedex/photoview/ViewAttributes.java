/*
 * Holds a single-element int array of attribute ids in a public static field.
 */
package com.dornedex.photoview;

public final class ViewAttributes {
    public static final int[] attributeIds = {2130969046};
}
