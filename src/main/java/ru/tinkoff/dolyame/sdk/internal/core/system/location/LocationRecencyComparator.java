package ru.tinkoff.dolyame.sdk.internal.core.system.location;

import android.location.Location;

import java.util.Comparator;

/** Orders locations from the most recent fix to the oldest. */
public final class LocationRecencyComparator implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		Location location1 = (Location) o1;
		Location location2 = (Location) o2;

		// getElapsedRealtimeNanos counts from boot, so wall-clock changes do not affect the order.
		// location2 is passed first.
		return Long.compare(location2.getElapsedRealtimeNanos(), location1.getElapsedRealtimeNanos());
	}
}
