/*
 * Decides whether the app is running on an emulator and reports 1 or 0 through config.report. The
 * checks run in stages, and each stage runs only when the earlier ones found nothing. First come
 * build-property matches against decoded strings. Next is a labelled block of telephony,
 * marker-list, file-content, network-interface and shell-command probes. Last is a package-install
 * task run through config.invoke. Inside the block the flag starts true and any match breaks out
 * with the flag still set. Reaching the end of the block clears the flag only when fewer than five
 * command checks scored.
 */
package fingerprint.signals;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Objects;

public final class DeviceEmulatorCheck extends BackgroundTask {

    public final EmulatorConfig config;

    public DeviceEmulatorCheck(EmulatorConfig config) {
        this.config = config;
    }

    /**
     * Returns nothing; the verdict leaves this method only through config.report.
     */
    @Override
    public final void run() {

        final Context context = config.context;


        // First stage compares the build fingerprint and model with decoded strings. Any hit skips
        // every later stage.
        boolean mayEmulator = Build.FINGERPRINT.contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                Build.FINGERPRINT.startsWith(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                Build.MODEL.contains(EncryptedCache.decryptWithKeyB(new byte[]{}));
        if (!mayEmulator) {
            // Some of these comparisons lower-case the field with Locale.ROOT so the result does
            // not depend on the device locale. The others compare case-sensitively.
            mayEmulator =
                    Build.MODEL.toLowerCase(Locale.ROOT).contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.MODEL.contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.MODEL.contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.MODEL.contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.MANUFACTURER.contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.HARDWARE.equals(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.HARDWARE.equals(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.DEVICE.equals(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.PRODUCT.equals(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.PRODUCT.equals(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.PRODUCT.equals(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.PRODUCT.equals(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.BOARD.toLowerCase(Locale.ROOT).contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.BOOTLOADER.toLowerCase(Locale.ROOT).contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.HARDWARE.toLowerCase(Locale.ROOT).contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.PRODUCT.toLowerCase(Locale.ROOT).contains(EncryptedCache.decryptWithKeyB(new byte[]{})) ||
                            Build.SERIAL.toLowerCase(Locale.ROOT).contains(EncryptedCache.decryptWithKeyB(new byte[]{}));
        }
        if (!mayEmulator) {
            // This stage counts only when both the brand prefix and the device prefix match.
            mayEmulator = Build.BRAND.startsWith(EncryptedCache.decryptWithKeyB(new byte[]{}))
                    && Build.DEVICE.startsWith(EncryptedCache.decryptWithKeyB(new byte[]{}));
        }
        if (!mayEmulator) {
            TelephonyManager tm = config.telephonyManager;
            // Any check below that matches leaves the device marked as an emulator;
            // only passing all of them clears the flag at the end.
            mayEmulator = true;
            // Every break out of this block keeps mayEmulator true, so the package check below is
            // skipped.
            checks:
            {
                // Without READ_PHONE_STATE the telephony probes are skipped and checking goes on
                // to the marker lists.
                if (EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    boolean phoneChecksEnabled;
                    // Above API 28 the phone identifiers are never read. On older releases a task
                    // run through config.invoke decides, and a null result throws
                    // NullPointerException out of run.
                    if (Build.VERSION.SDK_INT > 28) {
                        phoneChecksEnabled = false;
                    } else {
                        PackageManager packageManager = context.getPackageManager();
                        Boolean enabled = (Boolean) config.invoke(new CrashMarkerCheckTask(packageManager, 0));
                        Objects.requireNonNull(enabled);
                        phoneChecksEnabled = enabled;
                    }
                    if (phoneChecksEnabled) {
                        // Reading the line number needs both phone permissions as well as a
                        // non-null TelephonyManager.
                        if (tm != null && EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")
                                && EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_NUMBERS")) {
                            String p0 = tm.getLine1Number();
                            for (String pN : EmulatorConfig.blockedLine1Numbers) {
                                // equalsIgnoreCase returns false for a null argument, so a missing
                                // value never matches.
                                if (pN.equalsIgnoreCase(p0)) {
                                    break checks;
                                }
                            }
                        }

                        if (tm != null && EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                            @SuppressWarnings("deprecation") String imei = tm.getDeviceId();
                            for (String bannedIMEI : EmulatorConfig.blockedDeviceIds) {
                                if (bannedIMEI.equalsIgnoreCase(imei)) {
                                    break checks;
                                }
                            }
                        }

                        if (tm != null && EncryptedCache.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                            String imsi = tm.getSubscriberId();
                            for (String bannedIMSI : EmulatorConfig.blockedSubscriberIds) {
                                if (bannedIMSI.equalsIgnoreCase(imsi)) {
                                    break checks;
                                }
                            }
                        }

                        // An operator name equal to "android", ignoring case, counts as an
                        // emulator.
                        if (tm != null && tm.getNetworkOperatorName().equalsIgnoreCase("android")) {
                            break checks;
                        }
                    }
                }

                String[] firstMarkers = EmulatorConfig.firstMarkers;
                EncryptedCache.decryptWithKeyB(new byte[]{});
                // Each list is judged by EmulatorConfig.anyMatch; a hit ends the block.
                if (EmulatorConfig.anyMatch(firstMarkers)) {
                    break checks;
                }
                String[] secondMarkers = EmulatorConfig.secondMarkers;
                EncryptedCache.decryptWithKeyB(new byte[]{});
                if (EmulatorConfig.anyMatch(secondMarkers)) {
                    break checks;
                }
                String[] thirdMarkers = EmulatorConfig.thirdMarkers;
                EncryptedCache.decryptWithKeyB(new byte[]{});
                if (EmulatorConfig.anyMatch(thirdMarkers)) {
                    break checks;
                }

                // Look for known markers in the contents of readable files
                for (File f : EmulatorConfig.emulatorFiles) {
                    // Missing or unreadable files are skipped, and so is a file whose reading
                    // fails part way, so only fully read content is searched.
                    if (!f.exists() || !f.canRead()) continue;
                    StringBuilder text = new StringBuilder();
                    try (BufferedReader reader = new BufferedReader(
                            new FileReader(f))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Each line gets a '\n' again, so the searched text keeps its line
                            // breaks.
                            text.append(line).append('\n');
                        }
                    } catch (IOException ignore) {
                        continue;
                    }
                    String content = text.toString();
                    for (String marker : EmulatorConfig.fileContentMarkers) {
                        if (content.contains(marker)) {
                            break checks;
                        }
                    }
                }

                String[] fourthMarkers = EmulatorConfig.fourthMarkers;
                EncryptedCache.decryptWithKeyB(new byte[]{});
                if (EmulatorConfig.anyMatch(fourthMarkers)) {
                    break checks;
                }

                // This probe runs only with the INTERNET permission. It merges stderr into stdout
                // and collects every output line.
                if (EncryptedCache.hasPermission(context, "android.permission.INTERNET")) {
                    String[] args = {};
                    StringBuilder run = new StringBuilder();
                    Process process = null;
                    BufferedReader reader = null;
                    try {
                        ProcessBuilder builder = new ProcessBuilder(args);
                        builder.directory(new File(EncryptedCache.decryptWithKeyB(new byte[]{})));
                        builder.redirectErrorStream(true);
                        process = builder.start();
                        reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        String line;
                        try {
                            while ((line = reader.readLine()) != null) {
                                run.append(line).append('\n');
                            }
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // The process is destroyed and the reader closed on every path. A failure
                        // while starting or reading leaves the output empty or partial.
                        EncryptedCache.destroyProcess(process);
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException ignore) {
                            }
                        }
                    }

                    String output = run.toString();

                    // Empty output skips the interface scan entirely.
                    if (!TextUtils.isEmpty(output)) {
                        // An interface line that carries the known network marker
                        for (String data : output.split(EncryptedCache.decryptWithKeyB(new byte[]{}))) {
                            if ((data.contains("wlan0") || data.contains("tunl0")
                                    || data.contains("")) && data.contains(EmulatorConfig.networkMarker)) {
                                break checks;
                            }
                        }
                    }
                }

                // Count commands whose output is present and, if given, contains the expected value
                int count = 0;

                // For each pair, the first element is appended to a decoded prefix to form the
                // command, and the second is an optional expected substring. Only the first output
                // line is read, and an empty line counts as no output.
                for (Pair pair : EmulatorConfig.commandChecks) {
                    String out = null;
                    Process pt = null;
                    try {
                        pt = Runtime.getRuntime().exec(EncryptedCache.decryptWithKeyB(new byte[]{}) + (String) pair.first);
                        out = new BufferedReader(new InputStreamReader(pt.getInputStream())).readLine();

                        if (out != null && out.length() <= 0) {
                            out = null;
                        }
                    } catch (IOException ignored) {
                        out = null;
                    } finally {
                        EncryptedCache.destroyProcess(pt);
                    }
                    // A pair with no expected value scores on any output; a pair with one scores
                    // only if the line contains it. For example, six commands answering with five
                    // scoring keeps the flag, while four scoring clears it.
                    if (out != null) {
                        String expected = (String) pair.second;
                        if (expected == null) {
                            count += 1;
                        }
                        if (expected != null && out.contains(expected)) {
                            count += 1;
                        }
                    }
                }
                // Control gets here only when no earlier probe matched.
                if (count < 5) {
                    mayEmulator = false;
                }
            }
        }
        // Last stage runs a package-install task through config.invoke. A null result would throw
        // NullPointerException on unboxing.
        if (!mayEmulator) {
            PackageManager packageManager = context.getPackageManager();
            mayEmulator = ((Boolean) config.invoke(new PackageInstallCheckTask(packageManager, 0))).booleanValue();
        }
        // The verdict is boxed as an Integer, 1 for emulator and 0 otherwise.
        final int result = mayEmulator ? 1 : 0;
        config.report(Integer.valueOf(result));
    }
}
