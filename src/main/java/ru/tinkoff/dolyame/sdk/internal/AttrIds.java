/*
 * Shared public int arrays of identifiers in three groups, named corner, indicator and icon, all
 * fixed at class load.
 */
package ru.tinkoff.dolyame.sdk.internal;

public final class AttrIds {
	public static final int[] cornerAttrs = { 2130969041, 2130969042 };

  public static final int[] indicatorAttrs =
			{ 16843296, 2130969824, 2130969825, 2130969826,
					2130969827, 2130969828 };

  public static final int[] iconAttrs =
			{ 2130970211, 2130970212, 2130970213,
					2130970214, 2130970215 };
}
