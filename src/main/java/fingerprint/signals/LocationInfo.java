/*
 * Collects a geolocation record. fetch() yields an empty DataList; fetchValue() takes the list
 * from the base class, builds one DataMap from the nine sub-signals keyed by their InfoType names,
 * and appends it. When no best location is available and the altitude signal loads no cached
 * value, a location status of "0" is rewritten to "2", and if the GPS provider is enabled a
 * MainThreadRunnable for this object is run. The LocationListener callbacks do nothing, and
 * createTask() returns a MainThreadRunnable for this object.
 */
package fingerprint.signals;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import zone.bi.mobile.fingerprint.api.InfoType;
import zone.bi.mobile.fingerprint.api.Settings2;
import zone.bi.mobile.fingerprint.api.serialize.model.DataList;
import zone.bi.mobile.fingerprint.api.serialize.model.DataMap;

public final class LocationInfo extends DeviceProperty implements TaskSource, LocationListener {
    public final Context context;
    public final EncryptedCache cache;
    public final LocationManager locationManager;
    public final Settings2 settings;
    /**
     * Sub-signals kept in insertion order, so the record is filled in this order. Both scans in
     * fetchValue cast each element to DeviceProperty.
     */
    public final ArrayList subCollectors = new ArrayList();

    public LocationInfo(Context context, EncryptedCache cache, Settings2 settings, LocationManager locationManager, LongitudeSignal longitudeSignal, LatitudeProvider latitudeProvider, AltitudeSignal altitudeSignal, NetworkSource networkCollector, VerticalAccuracySignal verticalAccuracySignal, HeadingSignal headingSignal, SpeedSignal speedSignal, LocationStatusProvider locationStatusProvider, LocationTimeSignal locationTimeSignal) {
        super(InfoType.GeoLocationInfo);
        this.context = context;
        this.cache = cache;
        this.settings = settings;
        this.locationManager = locationManager;
        this.subCollectors.add(longitudeSignal);
        this.subCollectors.add(latitudeProvider);
        this.subCollectors.add(altitudeSignal);
        this.subCollectors.add(networkCollector);
        this.subCollectors.add(verticalAccuracySignal);
        this.subCollectors.add(headingSignal);
        this.subCollectors.add(speedSignal);
        this.subCollectors.add(locationStatusProvider);
        this.subCollectors.add(locationTimeSignal);
    }

    @Override
    public final EncryptedCache getStore() {
        return cache;
    }

    @Override
    public final Serializable fetch() {
        // Starts an empty DataList; fetchValue adds one record to the list the base class returns.
        return new DataList(1);
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public final void onProviderEnabled(String s) {
    }

    @Override
    public final void onProviderDisabled(String s) {
    }

    /**
     * Location updates are ignored; none of the listener callbacks store anything.
     */
    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final BackgroundTask createTask() {
        return new MainThreadRunnable(this);
    }

    @Override
    public final Serializable fetchValue() {
        boolean hasCachedAltitude;
        DataList dataList = (DataList) super.fetchValue();
        // Fails with NullPointerException if the base class returned no list.
        Objects.requireNonNull(dataList);
        DataMap item = new DataMap();
        Iterator subCollectorIterator = this.subCollectors.iterator();
        while (true) {
            if (subCollectorIterator.hasNext()) {
                DeviceProperty subCollector = (DeviceProperty) subCollectorIterator.next();
                // Only an AltitudeSignal whose value loads within settings.cacheTtl counts, and
                // the first match ends the scan.
                if ((subCollector instanceof AltitudeSignal) && ((CachedValue) subCollector).load(this.settings.cacheTtl) != null) {
                    hasCachedAltitude = true;
                    break;
                }
            } else {
                hasCachedAltitude = false;
                break;
            }
        }
        Iterator iterator2 = this.subCollectors.iterator();
        while (iterator2.hasNext()) {
            DeviceProperty signal = (DeviceProperty) iterator2.next();
            InfoType infoType = signal.infoType;
            String key3 = infoType.name();
            try {
                if (false) {
                    throw (NamedParam) null;
                }
                Serializable value2 = signal.getSerializableValue();
                // Null values are left out, so a signal with nothing to report has no key in the
                // record.
                if (value2 != null) {
                    item.put(key3, value2);
                }
            } catch (NamedParam serializableExc) {
                // On failure, the key gets an error value when the signal's InfoType asks for
                // errors; otherwise no key is left for that signal.
                if (infoType.reportErrors) {
                    item.put(key3, serializableExc.errorValue(infoType));
                } else {
                    item.remove(key3);
                }
            }
        }
        LocationManager locationManager2 = this.locationManager;
        // Enters when the manager is null or has no best location, and in both cases only if no
        // cached altitude was found.
        if ((locationManager2 == null || LocationHelper.getBestLocation(locationManager2) == null) && !hasCachedAltitude) {
            // No known fix yet: mark the status as pending and request one when GPS is on.
            for (DeviceProperty signal2 : (ArrayList<DeviceProperty>) this.subCollectors) {
                if (signal2 instanceof LocationStatusProvider) {
                    String key = signal2.infoType.name();
                    String status = (String) item.get(key);
                    // Only a status already reported as "0" is changed: "0" becomes "2", while any
                    // other value, or a missing status, stays as it is.
                    if (status != null && status.equals("0")) {
                        item.put(key, "2");
                        LocationManager locationManager3 = this.locationManager;
                        // Checked again because the outer condition also passes when the manager
                        // is null.
                        if (locationManager3 != null && locationManager3.isProviderEnabled("gps")) {
                            new MainThreadRunnable(this).run();
                        }
                    }
                }
            }
        }
        // The record is appended even when every signal failed or returned null, in which case the
        // map is empty.
        dataList.add(item);
        return dataList;
    }
}
