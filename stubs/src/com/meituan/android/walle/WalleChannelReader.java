/*
 * Stand-in for Walle (com.meituan.android.walle; not served by a registry): reads the channel
 * written into the installed APK's signing block (the block with id 0x71777777 holding JSON such
 * as {"channel":"google"}). Null when the APK carries none.
 */
package com.meituan.android.walle;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class WalleChannelReader {

    static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            String apk = context.getApplicationInfo().sourceDir;
            return apk == null ? null : readChannel(new File(apk));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The channel of the APK file, or null. */
    static String readChannel(File apk) {
        try {
            String json = readBlock(apk, CHANNEL_BLOCK_ID);
            if (json == null) {
                return null;
            }
            JSONObject map = JSON.parseObject(json);
            return map == null ? null : map.getString("channel");
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String readBlock(File apk, int wantedId) throws IOException {
        RandomAccessFile file = new RandomAccessFile(apk, "r");
        try {
            long length = file.length();
            // end of central directory: at least 22 bytes, its comment at most 65535
            long eocd = -1;
            for (long pos = length - 22; pos >= Math.max(0, length - 22 - 0xFFFF); pos--) {
                file.seek(pos);
                // Walle's own reader also requires the record's comment-length field to match the
                // bytes that follow it, but this stub takes the first signature found while
                // scanning back from the end.
                if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                    eocd = pos;
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            file.seek(eocd + 16);
            long centralDir = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
            if (centralDir < 32) {
                return null;
            }
            // the signing block ends just before the central directory: size (8), magic (16)
            ByteBuffer footer = read(file, centralDir - 24, 24);
            long blockSize = footer.getLong();
            if (footer.getLong() != APK_SIG_BLOCK_MAGIC_LO || footer.getLong() != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            // Walle's reader also checks that the size stored at the block's start equals this
            // footer size, but this stub skips that check and reads the pairs directly.
            long blockStart = centralDir - blockSize - 8;
            if (blockSize < 24 || blockStart < 0) {
                return null;
            }
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long pairLength = pairs.getLong();
                if (pairLength < 4 || pairLength > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) pairLength - 4];
                pairs.get(value);
                if (id == wantedId) {
                    return new String(value, Charset.forName("UTF-8"));
                }
            }
            return null;
        } finally {
            file.close();
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long position, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(position);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
