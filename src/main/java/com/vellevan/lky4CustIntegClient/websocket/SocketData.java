package com.vellevan.lky4CustIntegClient.websocket;

/**
 * A message of the live show socket: {"data": {"contents": ..., "count": ...}}. contents carries
 * chat text or a status code, count the number of viewers.
 */
public class SocketData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String contents;
        private int count;

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
