package com.litesuits.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home page's column switches are stored by column key and read back by it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiteOrmTest {

    public static class Column {
        private String id;
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    private static Column column(String id, String status) {
        Column c = new Column();
        c.setId(id);
        c.setStatus(status);
        return c;
    }

    @Test
    public void saveReplacesTheRowOfTheSameIdAndQueryFindsItById() {
        LiteOrm orm = LiteOrm.newSingleInstance(RuntimeEnvironment.getApplication(), "test.db");
        orm.save(column("news", "1"));
        orm.save(column("mall", "1"));
        orm.save(column("news", "0"));

        assertEquals("0", orm.queryById("news", Column.class).getStatus());
        assertEquals("1", orm.queryById("mall", Column.class).getStatus());
        assertNull(orm.queryById("video", Column.class));
    }
}
