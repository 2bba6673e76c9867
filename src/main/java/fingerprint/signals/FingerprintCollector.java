/*
 * Builds one DeviceProperty provider for each distinct InfoType in the SDK config and keeps them
 * in a TreeMap ordered by the given comparator. It then copies the TaskSource providers into
 * collectors. A provider that is also a PermissionsSource must first pass ensureAvailable, and an
 * UnknownStateException drops it without error. System services and helper objects are fetched on
 * each loop pass and handed to the constructor chosen by the switch. On finalization every
 * provider that implements Lifecycle2 is stopped, which for the call-state provider unregisters
 * its broadcast receiver.
 */
package fingerprint.signals;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.TreeMap;

import app.spay.OrderComparator;
import app.spay.SdkConfig;
import zone.bi.mobile.fingerprint.api.InfoType;
import zone.bi.mobile.fingerprint.api.Settings2;

public final class FingerprintCollector {
    /**
     * Holds the providerMap values that are TaskSource and passed the availability check, kept in
     * providerMap's iteration order.
     */
    public final ArrayList collectors;
    public final Context context;
    public final SdkConfig config;
    /**
     * Stored here and passed only to TokenSignal in case 22.
     */
    public final androidx.media3.exoplayer.text.d dataStore;
    public final TokenHeader options;
    /**
     * Keys are ordered by the comparator built in the constructor, so values() iterates in that
     * order rather than in config order.
     */
    public final TreeMap providerMap;

    public FingerprintCollector(Context context, SdkConfig config, androidx.media3.exoplayer.text.d dataStore, TokenHeader options) {
        this.context = context;
        this.config = config;
        this.dataStore = dataStore;
        this.options = options;
        OrderComparator comparator = new OrderComparator(1);
        TreeMap treeMap = new TreeMap(comparator);
        // Copying parameterTypes into a HashSet drops duplicate types, so each type gets exactly
        // one provider.
        for (InfoType infoType : new HashSet<InfoType>(config.parameterTypes)) {
            Context context2 = this.context;
            SdkConfig config2 = this.config;
            androidx.media3.exoplayer.text.d dataStore2 = this.dataStore;
            TokenHeader options2 = this.options;
            // The same Settings2 value is shared by every location sub-signal, and
            // LatitudeProvider reads its cacheTtl.
            Settings2 settings = Settings2.TWO_DAYS;
            // These handles are fetched on every pass, even when the chosen case does not use
            // them. getSystemService can return null, which is why providers such as
            // HardwareIdProvider test for a missing TelephonyManager.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            WifiManager wifiManager = (WifiManager) context2.getSystemService("wifi");
            TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
            LocationManager locationManager = (LocationManager) context2.getSystemService("location");
            ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
            DisplayManagerSource displayManagerWrapper = new DisplayManagerSource();
            displayManagerWrapper.displayManager = (DisplayManager) context2.getSystemService("display");
            // Lazy creation of the shared UtilHolder. The second check runs under the class lock,
            // so even when several constructors race, at most one holder is created.
            if (SignalUtils.utilHolder == null) {
                synchronized (SignalUtils.class) {
                    if (SignalUtils.utilHolder == null) {
                        androidx.media3.common.util.b_2 logUtil = new androidx.media3.common.util.b_2();
                        SignalUtils.utilHolder = new UtilHolder(logUtil);
                    }
                }
            }
            UtilHolder utilHolder = SignalUtils.utilHolder;
            EnvironmentInspector inspector = new EnvironmentInspector(context2, utilHolder);
            DataHolder dataHolder = new DataHolder(context2);
            // The switch map turns the enum ordinal into a case number. A type with no case throws
            // IllegalArgumentException, which aborts construction of the whole collector.
            DeviceProperty provider = switch (InfoTypeSwitchMap.$SwitchMap$zone$bi$mobile$fingerprint$api$InfoType[infoType.ordinal()]) {
                case 1 -> new DeveloperModeSignal(context2);
                case 2 -> new UnknownSourcesSignal(infoType);
                case 3 -> new ConfigDrivenSignal(context2, config2);
                case 4 -> new ResultCallback(context2, CacheFactory.create(1, context2));
                case 5 -> {
                    // Reading this static field forces TelephonyStoreSignal's class initialization
                    // before the instance is built.
                    Object lock = TelephonyStoreSignal.lock;
                    yield new TelephonyStoreSignal(context2, CacheFactory.create(1, context2), telephonyManager, config2);
                }
                case 6 -> {
                    Object obj = TimestampSignal.dateFormat;
                    TimestampSignal timestampSignal = new TimestampSignal(infoType);
                    // dateFormat is static, so setting it to UTC here affects every
                    // TimestampSignal, not only this instance.
                    TimestampSignal.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    yield timestampSignal;
                }
                case 7 -> new HardwareIdProvider(context2, telephonyManager);
                case 8 -> new SubscriberIdSignal(context2, telephonyManager);
                case 9 -> new DeviceRadioSignal(context2, telephonyManager);
                case 10 -> new BuildInfoSignal(infoType, 2);
                case 11 -> new DeviceRadioSignal(context2, adapter);
                case 12 -> new BuildInfoSignal(infoType, 0);
                case 13 -> new SdkVersionSignal(infoType);
                case 14 -> new SystemInfoSignal(infoType, 0);
                case 15 -> new TelephonyInfoSignal(context2, telephonyManager);
                case 16 -> new TelephonyStateSignal(context2, telephonyManager);
                case 17 -> new DisplayInfo2(context2);
                case 18 -> new TelephonyNetworkSignal(context2, telephonyManager);
                case 19 -> new TelephonyServiceSignal(context2, telephonyManager);
                case 20 -> new UuidSignal(CacheFactory.create(2, context2));
                // Cases 21, 23 and 32 share ConfigValueProvider and differ only by mode 0, 1 and
                // 2, giving the constant string, TRUE and the UTC offset respectively.
                case 21 -> new ConfigValueProvider(infoType, 0);
                case 22 -> new TokenSignal(context2, inspector, dataHolder, dataStore2, options2);
                case 23 -> new ConfigValueProvider(infoType, 1);
                case 24 -> new StoredContextSignal(context2, CacheFactory.create(2, context2));
                case 25 -> new ExtendedSignal(infoType, context2, CacheFactory.create(2, context2));
                case 26 -> new StandardSignal(infoType, context2, CacheFactory.create(2, context2));
                case 27 -> new AndroidIdSource(context2);
                case 28 -> {
                    // store (created with argument 2) is shared by the coordinate sub-signals,
                    // while store2 (argument 1) goes to LocationInfo itself. All of them share the
                    // same settings and locationManager.
                    EncryptedCache store = CacheFactory.create(2, context2);
                    EncryptedCache store2 = CacheFactory.create(1, context2);
                    yield new LocationInfo(context2, store2, settings, locationManager, new LongitudeSignal(context2, store, locationManager, settings), new LatitudeProvider(context2, store, locationManager, settings), new AltitudeSignal(context2, store, locationManager, settings), new NetworkSource(context2, store, locationManager, settings), new VerticalAccuracySignal(context2, store, locationManager, settings), new HeadingSignal(context2, store, locationManager, settings), new SpeedSignal(context2, store, locationManager, settings), new LocationStatusProvider(context2, locationManager), new LocationTimeSignal(context2, store, locationManager, settings));
                }
                case 29 -> new AppContextSignal(context2);
                case 30 -> new DeviceNameSource(infoType);
                case 31 -> new ElapsedTimeSignal(infoType);
                case 32 -> new ConfigValueProvider(infoType, 2);
                case 33 -> new SdkVersionInfo(infoType);
                case 34 -> new BuildInfoSignal(infoType, 1);
                case 35 -> new AgentAppInfoSignal(context2, config2);
                case 36 -> new ScanHost(context2, CacheFactory.create(1, context2), config2);
                case 37 -> new StoreBackedSignal(CacheFactory.create(1, context2));
                case 38 -> new OsFontsHashInfo(CacheFactory.create(1, context2));
                case 39 -> new NetworkDensitySignal(context2, 1);
                case 40 -> new TimeZoneDstOffsetProvider(infoType);
                case 41 -> new SimCardSignal(CacheFactory.create(1, context2), telephonyManager);
                case 42 -> new StoredTelephonySignal(context2, CacheFactory.create(1, context2), telephonyManager);
                case 43 -> new ConnectivitySignal(connectivityManager);
                case 44 -> new CachedValueSignal(CacheFactory.create(1, context2));
                case 45 -> new LocalIpv4Signal(infoType);
                case 46 -> new SystemInfoSignal(infoType, 1);
                case 47 -> new NetworkStateSignal(connectivityManager);
                case 48 -> new RdpSessionSignal(context2);
                case 49 -> {
                    // The duration provider gets its own RdpSessionSignal, separate from the one
                    // built for case 48.
                    RdpSessionSignal session = new RdpSessionSignal(context2);
                    yield new RdpConnectionDurationProvider(session);
                }
                case 50 -> new SystemInfoSignal(infoType, 2);
                case 51 -> new ApplicationMd5Signal(context2, CacheFactory.create(1, context2), config2);
                case 52 -> new ContextInfoSignal(context2);
                case 53 -> new PhoneCallStateProvider(context2);
                case 54 -> new PhoneCallDirectionSignal(context2);
                case 55 -> new CachedContextSignal(context2, CacheFactory.create(1, context2));
                case 56 -> new AccessibilityServicesProvider(context2);
                case 57 -> new ContextStateSignal(context2);
                case 58 -> new DisplaySignal(displayManagerWrapper);
                case 59 -> new DisplayInfo(displayManagerWrapper);
                case 60 -> new DebuggerSignal(context2);
                case 61 -> new NetworkDensitySignal(context2, 0);
                case 62 -> new BootIdSignal(infoType);
                case 63 -> new DisplaySignal(context2);
                default -> throw new IllegalArgumentException("Not found provider for parameter type: " + infoType);
            };
            treeMap.put(infoType, provider);
        }
        this.providerMap = treeMap;
        ArrayList arrayList = new ArrayList();
        // Providers that are not TaskSource stay only in providerMap, where finalize still reaches
        // them.
        for (DeviceProperty deviceProperty : (Collection<DeviceProperty>) this.providerMap.values()) {
            if (deviceProperty instanceof TaskSource) {
                // providers that fail their availability check are skipped
                try {
                    // Only PermissionsSource providers are checked; any other TaskSource provider
                    // is added without a check.
                    if (deviceProperty instanceof PermissionsSource) {
                        deviceProperty.ensureAvailable();
                    }
                    arrayList.add(deviceProperty);
                } catch (UnknownStateException unused) {
                }
            }
        }
        this.collectors = arrayList;
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        try {
            // This walks every provider, not just collectors. super.finalize runs in the finally
            // block even if a stop call throws.
            for (DeviceProperty deviceProperty : (Collection<DeviceProperty>) this.providerMap.values()) {
                Lifecycle2 lifecycle2 = deviceProperty instanceof Lifecycle2 ? (Lifecycle2) deviceProperty : null;
                if (lifecycle2 != null) {
                    lifecycle2.stop();
                }
            }
        } finally {
            super.finalize();
        }
    }
}
