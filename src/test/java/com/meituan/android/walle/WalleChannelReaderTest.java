package com.meituan.android.walle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** The update dialog sends the "google" channel to the store: the channel is read from the APK. */
public class WalleChannelReaderTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File apk(byte[] channelJson) throws Exception {
        byte[] entries = new byte[64];
        ByteBuffer block = null;
        if (channelJson != null) {
            int pairs = 8 + 4 + channelJson.length;
            long size = pairs + 8 + 16;
            block = ByteBuffer.allocate((int) (8 + size)).order(ByteOrder.LITTLE_ENDIAN);
            block.putLong(size).putLong(4 + channelJson.length).putInt(WalleChannelReader.CHANNEL_BLOCK_ID)
                    .put(channelJson).putLong(size)
                    .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        }
        int blockLength = block == null ? 0 : block.capacity();
        ByteBuffer eocd = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN);
        eocd.putInt(0x06054b50).putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0)
                .putInt(0).putInt(entries.length + blockLength).putShort((short) 0);
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(entries);
            if (block != null) {
                out.write(block.array());
            }
            out.write(eocd.array());
        }
        return file;
    }

    @Test
    public void readsTheChannelOfTheSigningBlockAndNullWithoutOne() throws Exception {
        assertEquals("google", WalleChannelReader.readChannel(apk("{\"channel\":\"google\"}".getBytes(StandardCharsets.UTF_8))));
        assertNull(WalleChannelReader.readChannel(apk(null)));
    }
}
