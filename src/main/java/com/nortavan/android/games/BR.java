/*
 * Holds one static int constant, _all, whose value is zero.
 */
package com.nortavan.android.games;

public class BR {
	public static final int _all = 0;
}
