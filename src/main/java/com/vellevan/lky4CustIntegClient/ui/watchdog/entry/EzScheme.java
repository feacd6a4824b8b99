package com.vellevan.lky4CustIntegClient.ui.watchdog.entry;

import android.text.TextUtils;

public class EzScheme {
    private static final String EZ_SCHEME = "ezopen";
    private static final String HOST = "open.ezviz.com";
    private String url;

    public enum Clarity {HD, STANDARD}

    public enum PlayType {LIVE, REC}

    public static class Builder {

        private String deviceSerial = "";
        private int channelNo = 1;
        private String password = "";
        private Clarity clarity = Clarity.HD;
        private PlayType playType = PlayType.LIVE;

        public Builder setDeviceSerial(String deviceSerial) {
            this.deviceSerial = deviceSerial;
            return this;
        }

        public Builder setChannelNo(int channelNo) {
            this.channelNo = channelNo;
            return this;
        }

        public Builder setClarity(Clarity clarity) {
            this.clarity = clarity;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public String build() {
            StringBuilder ezScheme = new StringBuilder();
            ezScheme.append(EZ_SCHEME)
                    .append("://")
                    .append(TextUtils.isEmpty(password) ? "" :String.format("%1$s@", password))
                    .append(HOST)
                    .append("/")
                    .append(deviceSerial)
                    .append("/")
                    .append(channelNo);
            // STANDARD adds no clarity segment, so the same example becomes .../ABC123/1.live,
            // while HD adds ".hd".
            if (!Clarity.STANDARD.equals(clarity)) {
                ezScheme.append(".")
                        .append(clarity.name().toLowerCase());
            }
            ezScheme.append(".")
                    .append(playType.name().toLowerCase());
            return ezScheme.toString();
        }
    }
}
