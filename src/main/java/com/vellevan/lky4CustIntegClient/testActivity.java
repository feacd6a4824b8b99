/*
 * Parses a fixed JSON string whose "type" is "10" and whose "content" field holds another JSON
 * object encoded as an escaped string. The parsed object is not kept, and parse errors are caught.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

public class testActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String ser = "{\n" +
                "    \"content\": \"{\\\"msgId\\\":\\\"27\\\",\\\"html\\\":\\\"145829714382384733.html\\\",\\\"pic\\\":\\\"1.peg\\\",\\\"htmlDesc\\\":\\\"电饭锅案例电饭锅\\\"}\",\n" +
                "    \"type\": \"10\"\n" +
                "}";
        try {
            JSONObject sContent = new JSONObject(ser.toString());

        } catch (Exception ex) {
            ex.toString();
        }

    }
}
