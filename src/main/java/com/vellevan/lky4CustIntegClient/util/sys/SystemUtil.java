package com.vellevan.lky4CustIntegClient.util.sys;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Facts about the device that requests carry.
 */
public class SystemUtil {
    /** What Android reports when apps may not read the MAC address. */
    public static final String UNKNOWN_MAC = "02:00:00:00:00:00";

    /**
     * The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff", or UNKNOWN_MAC when it cannot be read.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return UNKNOWN_MAC;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xFF));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // fall through
        }
        return UNKNOWN_MAC;
    }
}
